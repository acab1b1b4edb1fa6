/*
 * Builds SplashInteractor objects for Dagger from seven dependencies: an Android Context, a
 * PreferenceHelper, a ServerXMLApiHelper, an SQLiteDatabase and three repositories for passengers,
 * favourite locations and payment methods. Each dependency arrives as its own Provider held in a
 * field. get() resolves all seven and passes them to newInstance, which calls the SplashInteractor
 * constructor in the same order. create and newInstance are static, so a component can build the
 * factory, or an interactor, without already holding a factory.
 */
package my.com.selvato.selvato.ui.splash.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.SQLiteDatabase;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;
import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class SplashInteractor_Factory implements Factory<SplashInteractor> {
  /**
   * Providers are stored unresolved; nothing is fetched until get(), so creating the factory
   * creates none of the seven dependencies.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<SQLiteDatabase> sqliteHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  private final Provider<FavouriteLocationRepo> favLocationRepoHelperProvider;

  private final Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider;

  public SplashInteractor_Factory(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<SQLiteDatabase> sqliteHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.sqliteHelperProvider = sqliteHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
    this.favLocationRepoHelperProvider = favLocationRepoHelperProvider;
    this.paymentMethodRepoHelperProvider = paymentMethodRepoHelperProvider;
  }

  @Override
  public SplashInteractor get() {
    // Arguments are fetched left to right on every call, so each get() constructs a new
    // SplashInteractor. A provider that throws aborts the whole build, and the argument order must
    // match the constructor's parameter list.
    return newInstance(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), sqliteHelperProvider.get(), passengerRepoHelperProvider.get(), favLocationRepoHelperProvider.get(), paymentMethodRepoHelperProvider.get());
  }

  public static SplashInteractor_Factory create(
      Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<SQLiteDatabase> sqliteHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<FavouriteLocationRepo> favLocationRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    return new SplashInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, sqliteHelperProvider, passengerRepoHelperProvider, favLocationRepoHelperProvider, paymentMethodRepoHelperProvider);
  }

  /**
   * Usable without a factory when the caller already holds all seven dependencies, for example
   * when building the interactor by hand.
   */
  public static SplashInteractor newInstance(Context mContext,
      PreferenceHelper preferenceHelper, ServerXMLApiHelper serverXMLApiHelper,
      SQLiteDatabase sqliteHelper, PassengerRepo passengerRepoHelper,
      FavouriteLocationRepo favLocationRepoHelper,
      PaymentMethodRepo paymentMethodRepoHelper) {
    // The dependencies are passed straight through with no checks, so a null argument reaches
    // SplashInteractor unchanged.
    return new SplashInteractor(mContext, preferenceHelper, serverXMLApiHelper, sqliteHelper, passengerRepoHelper, favLocationRepoHelper, paymentMethodRepoHelper);
  }
}
