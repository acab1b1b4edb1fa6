/*
 * Builds LandingInteractor objects for Dagger from six providers, one for each constructor
 * argument. The constructor and create only store the providers and resolve nothing. Each get()
 * call takes one value from every provider and passes them to newInstance, which calls the
 * LandingInteractor constructor. Whether two interactors share a dependency depends on how each
 * provider is bound, not on this class.
 */
package my.com.selvato.selvato.ui.landing.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class LandingInteractor_Factory implements Factory<LandingInteractor> {
  /**
   * Each field feeds one constructor argument, and the order of the six matches the
   * LandingInteractor constructor's parameter order, which newInstance relies on by position.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  private final Provider<FavouriteLocationRepo> favLocationRepoHelperProvider;

  private final Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider;

  public LandingInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
    this.favLocationRepoHelperProvider = favLocationRepoHelperProvider;
    this.paymentMethodRepoHelperProvider = paymentMethodRepoHelperProvider;
  }

  /**
   * Static twin of the constructor with the same arguments in the same order; no provider is
   * checked here, so a null one only fails with a NullPointerException when get() calls it.
   */
  public static LandingInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    return new LandingInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider, favLocationRepoHelperProvider, paymentMethodRepoHelperProvider);
  }

  /**
   * Lets a caller that already holds the six values build an interactor without providers; nothing
   * is cached, so every call returns a new LandingInteractor.
   */
  public static LandingInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper, PassengerRepo passengerRepoHelper, FavouriteLocationRepo favLocationRepoHelper, PaymentMethodRepo paymentMethodRepoHelper) {
    return new LandingInteractor(mContext, preferenceHelper, serverXMLApiHelper, passengerRepoHelper, favLocationRepoHelper, paymentMethodRepoHelper);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order, and a
   * provider that throws stops the later ones from being asked.
   */
  @Override
  public LandingInteractor get() {
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), passengerRepoHelperProvider.get(), favLocationRepoHelperProvider.get(), paymentMethodRepoHelperProvider.get());
  }
}
