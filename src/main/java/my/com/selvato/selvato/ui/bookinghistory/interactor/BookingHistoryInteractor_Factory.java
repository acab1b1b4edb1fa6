/*
 * Constructs a BookingHistoryInteractor for Dagger from a Context, a PreferenceHelper and a
 * ServerXMLApiHelper. get() pulls one value from each of the three providers and passes them to
 * newInstance, which calls the interactor's constructor. The arguments are passed on without any
 * null check.
 */
package my.com.selvato.selvato.ui.bookinghistory.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class BookingHistoryInteractor_Factory implements Factory<BookingHistoryInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  public BookingHistoryInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
  }

  @Override
  public BookingHistoryInteractor get() {
    // Providers are read in constructor-argument order: the context, then the preferences, then
    // the XML API helper.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get());
  }

  public static BookingHistoryInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider) {
    return new BookingHistoryInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider);
  }

  /**
   * newInstance lets other code build the interactor from chosen arguments without going through
   * providers.
   */
  public static BookingHistoryInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper) {
    return new BookingHistoryInteractor(mContext, preferenceHelper, serverXMLApiHelper);
  }
}
