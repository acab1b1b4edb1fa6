/*
 * Builds ActivationInteractor objects for the Dagger graph from four injected providers. The
 * constructor only stores the providers. Each call to get asks every provider for a value, in the
 * order context, preferences, XML API helper and passenger repository, and passes them to the
 * ActivationInteractor constructor. create is the static way to wrap the four providers, and
 * newInstance skips the providers and takes ready values instead.
 */
package my.com.selvato.selvato.ui.activation.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ActivationInteractor_Factory implements Factory<ActivationInteractor> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  public ActivationInteractor_Factory(
      Provider<Context> mContextProvider, 
      Provider<PreferenceHelper> preferenceHelperProvider, 
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, 
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
  }

  @Override
  public ActivationInteractor get() {
    // Nothing is cached here, so each call returns a new interactor. Whether its four arguments
    // are shared between interactors depends on what the providers themselves return.
    return new ActivationInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), passengerRepoHelperProvider.get());
  }

  public static ActivationInteractor_Factory create(
      Provider<Context> mContextProvider, 
      Provider<PreferenceHelper> preferenceHelperProvider, 
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider, 
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    return new ActivationInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider);
  }

  /** Proxies {@link ActivationInteractor#ActivationInteractor(Context, PreferenceHelper, ServerXMLApiHelper, PassengerRepo)}. */
  public static ActivationInteractor newInstance(Context context, PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper, PassengerRepo passengerRepo) {
    // Lets a caller that already holds the four values build an interactor without going through
    // any Provider.
    return new ActivationInteractor(context, preferenceHelper, serverXMLApiHelper, passengerRepo);
  }
}
