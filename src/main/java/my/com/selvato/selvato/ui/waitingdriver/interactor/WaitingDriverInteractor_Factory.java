/*
 * Builds WaitingDriverInteractor instances for Dagger from four providers: a Context, a
 * PreferenceHelper, and the XML and JSON server API helpers. get() draws one value from each
 * provider and passes them, in constructor order, to newInstance, which only calls the
 * constructor. newInstance can also be used directly when the four values are already at hand.
 */
package my.com.selvato.selvato.ui.waitingdriver.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class WaitingDriverInteractor_Factory implements Factory<WaitingDriverInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  public WaitingDriverInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
  }

  @Override
  public WaitingDriverInteractor get() {
    // Arguments go to the constructor by position (context, preferences, XML helper, JSON helper),
    // so reordering them here or in the constructor without the other would mismatch the two
    // server helpers. Every get() builds a new interactor. There is no null check because a
    // constructor cannot return null.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), serverJSONApiHelperProvider.get());
  }

  public static WaitingDriverInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    return new WaitingDriverInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, serverJSONApiHelperProvider);
  }

  public static WaitingDriverInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      ServerJSONApiHelper serverJSONApiHelper) {
    return new WaitingDriverInteractor(mContext, preferenceHelper, serverXMLApiHelper, serverJSONApiHelper);
  }
}
