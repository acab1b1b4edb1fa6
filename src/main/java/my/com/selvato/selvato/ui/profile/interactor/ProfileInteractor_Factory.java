/*
 * Builds ProfileInteractor objects from six dependencies, each pulled from its own provider and
 * passed to the constructor. They are an Android Context, a preference helper, an XML server API
 * helper, and passenger, favourite-location and payment-method repositories. A provider backed by
 * this factory can feed ProfileModule_ProvideProfileInteractor$app_releaseFactory, which exposes
 * the result as a ProfileMVPInteractor. newInstance performs the same construction for callers
 * that already hold all six values.
 */
package my.com.selvato.selvato.ui.profile.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  /**
   * The fields hold providers rather than resolved values, so each get call resolves all six
   * dependencies again and nothing is kept between calls.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  private final Provider<FavouriteLocationRepo> favLocationRepoHelperProvider;

  private final Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider;

  public ProfileInteractor_Factory(Provider<Context> mContextProvider,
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

  @Override
  public ProfileInteractor get() {
    // Java evaluates the arguments left to right. The six providers are therefore queried in
    // constructor order: context, preferences, API helper, then the passenger, favourite-location
    // and payment-method repositories. Reordering the fields does not change this, but the
    // argument order must match ProfileInteractor's constructor.
    return new ProfileInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), passengerRepoHelperProvider.get(), favLocationRepoHelperProvider.get(), paymentMethodRepoHelperProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    return new ProfileInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider, favLocationRepoHelperProvider, paymentMethodRepoHelperProvider);
  }

  /**
   * Uses no providers at all, so callers supply every argument themselves, and nothing here checks
   * them for null.
   */
  public static ProfileInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      PassengerRepo passengerRepoHelper, FavouriteLocationRepo favLocationRepoHelper,
      PaymentMethodRepo paymentMethodRepoHelper) {
    return new ProfileInteractor(mContext, preferenceHelper, serverXMLApiHelper, passengerRepoHelper, favLocationRepoHelper, paymentMethodRepoHelper);
  }
}
