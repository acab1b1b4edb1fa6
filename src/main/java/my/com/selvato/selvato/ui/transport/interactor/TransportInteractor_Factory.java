/*
 * Builds TransportInteractor objects for Dagger. It holds one javax.inject Provider for each
 * constructor dependency. The constructor and create only store those providers, so no dependency
 * is resolved until get() runs. Each get() call then takes a value from every provider and passes
 * them to newInstance, which is the shared construction step and can also be called directly when
 * the caller already has the seven values. The providers are the factory's only state, and
 * newInstance always calls new, so each get() returns a different TransportInteractor.
 */
package my.com.selvato.selvato.ui.transport.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class TransportInteractor_Factory implements Factory<TransportInteractor> {
  /**
   * The seven provider fields are final and set once in the constructor. Their declaration order
   * matches the argument order that get() uses for the TransportInteractor constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  private final Provider<FavouriteLocationRepo> favLocationRepoHelperProvider;

  private final Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider;

  public TransportInteractor_Factory(Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
    this.favLocationRepoHelperProvider = favLocationRepoHelperProvider;
    this.paymentMethodRepoHelperProvider = paymentMethodRepoHelperProvider;
  }

  /**
   * Static creator with the same effect as the constructor. It calls no provider, so no dependency
   * is created when the factory is wired.
   */
  public static TransportInteractor_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    return new TransportInteractor_Factory(contextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider, serverJSONApiHelperProvider, favLocationRepoHelperProvider, paymentMethodRepoHelperProvider);
  }

  /**
   * Passes the seven values by position to TransportInteractor's constructor, so any change to
   * that constructor's parameter list must be mirrored here and in get().
   */
  public static TransportInteractor newInstance(Context context,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      PassengerRepo passengerRepoHelper, ServerJSONApiHelper serverJSONApiHelper,
      FavouriteLocationRepo favLocationRepoHelper, PaymentMethodRepo paymentMethodRepoHelper) {
    return new TransportInteractor(context, preferenceHelper, serverXMLApiHelper, passengerRepoHelper, serverJSONApiHelper, favLocationRepoHelper, paymentMethodRepoHelper);
  }

  @Override
  public TransportInteractor get() {
    // Asks every provider exactly once per call, in field order. Whether interactors share a
    // Context, helper or repository depends on how each provider is bound, not on this factory.
    return newInstance(contextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), passengerRepoHelperProvider.get(), serverJSONApiHelperProvider.get(), favLocationRepoHelperProvider.get(), paymentMethodRepoHelperProvider.get());
  }
}
