/*
 * Builds BookingHistoryDetailInteractor objects from four providers: the Android Context,
 * PreferenceHelper, and the XML and JSON server API helpers. create stores the providers without
 * resolving them. get resolves all four on each call and passes them in constructor order, and
 * newInstance does the same with values the caller already holds.
 */
package my.com.selvato.selvato.ui.bookinghistorydetail.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class BookingHistoryDetailInteractor_Factory
    implements Factory<BookingHistoryDetailInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  public BookingHistoryDetailInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
  }

  @Override
  public BookingHistoryDetailInteractor get() {
    // Nothing is cached, so two get calls give two separate interactor objects. Each one is built
    // from whatever the providers return at that moment.
    return new BookingHistoryDetailInteractor(
        contextProvider.get(),
        preferenceHelperProvider.get(),
        serverXMLApiHelperProvider.get(),
        serverJSONApiHelperProvider.get());
  }

  public static BookingHistoryDetailInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    return new BookingHistoryDetailInteractor_Factory(
        contextProvider,
        preferenceHelperProvider,
        serverXMLApiHelperProvider,
        serverJSONApiHelperProvider);
  }

  /**
   * Skips the providers entirely, so a caller can build an interactor from fixed values without
   * any Provider wrappers.
   */
  public static BookingHistoryDetailInteractor newInstance(
      Context context,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper,
      ServerJSONApiHelper serverJSONApiHelper) {
    return new BookingHistoryDetailInteractor(
        context, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper);
  }
}
