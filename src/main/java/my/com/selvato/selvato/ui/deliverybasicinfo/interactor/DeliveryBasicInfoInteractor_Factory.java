/*
 * Builds DeliveryBasicInfoInteractor objects for Dagger. The factory holds one Provider per
 * constructor dependency. On each get call it pulls a context, a preference helper, an XML server
 * API helper and a passenger repository from those providers and passes them to the constructor in
 * that order. create wraps the providers into a factory, while newInstance skips providers and
 * takes values the caller already holds.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class DeliveryBasicInfoInteractor_Factory implements Factory<DeliveryBasicInfoInteractor> {
  /**
   * The providers are stored, not resolved, so no dependency is obtained until get runs. Whether
   * repeated get calls share instances depends on how each dependency is scoped.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  public DeliveryBasicInfoInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
  }

  @Override
  public DeliveryBasicInfoInteractor get() {
    // A new interactor is built on every call, because this factory keeps no instance between
    // calls.
    return new DeliveryBasicInfoInteractor(
        mContextProvider.get(),
        preferenceHelperProvider.get(),
        serverXMLApiHelperProvider.get(),
        passengerRepoHelperProvider.get());
  }

  public static DeliveryBasicInfoInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider) {
    return new DeliveryBasicInfoInteractor_Factory(
        mContextProvider,
        preferenceHelperProvider,
        serverXMLApiHelperProvider,
        passengerRepoHelperProvider);
  }

  /** Proxies {@link DeliveryBasicInfoInteractor#DeliveryBasicInfoInteractor(Context, PreferenceHelper, ServerXMLApiHelper, PassengerRepo)}. */
  public static DeliveryBasicInfoInteractor newInstance(
      Context context,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper,
      PassengerRepo passengerRepo) {
    return new DeliveryBasicInfoInteractor(context, preferenceHelper, serverXMLApiHelper, passengerRepo);
  }
}
