/*
 * Builds DeliveryInteractor objects from six dependencies: an Android Context, a preference
 * helper, XML and JSON server API helpers, and passenger and payment-method repositories. The
 * factory keeps one Provider per dependency. On each get call it pulls a value from every provider
 * and passes them to the constructor. newInstance does the same with values the caller already
 * holds. No null checks are made here, so whatever the providers return reaches the constructor as
 * is.
 */
package my.com.selvato.selvato.ui.delivery.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.passenger.PassengerRepo;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class DeliveryInteractor_Factory implements Factory<DeliveryInteractor> {
  /**
   * Each field keeps a Provider rather than a value, so dependencies are resolved only when get
   * runs, not when the factory is created.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<PassengerRepo> passengerRepoHelperProvider;

  private final Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  public DeliveryInteractor_Factory(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.passengerRepoHelperProvider = passengerRepoHelperProvider;
    this.paymentMethodRepoHelperProvider = paymentMethodRepoHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
  }

  @Override
  public DeliveryInteractor get() {
    // The argument order must match the DeliveryInteractor constructor: the JSON helper comes
    // last, after the two repositories, not next to the XML helper.
    return new DeliveryInteractor(mContextProvider.get(), preferenceHelperProvider.get(), serverXMLApiHelperProvider.get(), passengerRepoHelperProvider.get(), paymentMethodRepoHelperProvider.get(), serverJSONApiHelperProvider.get());
  }

  public static DeliveryInteractor_Factory create(Provider<Context> mContextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<PassengerRepo> passengerRepoHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider) {
    return new DeliveryInteractor_Factory(mContextProvider, preferenceHelperProvider, serverXMLApiHelperProvider, passengerRepoHelperProvider, paymentMethodRepoHelperProvider, serverJSONApiHelperProvider);
  }

  /**
   * Builds an interactor directly from ready values, bypassing the providers, for callers that
   * already hold every dependency.
   */
  public static DeliveryInteractor newInstance(Context mContext, PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLApiHelper, PassengerRepo passengerRepoHelper,
      PaymentMethodRepo paymentMethodRepoHelper, ServerJSONApiHelper serverJSONApiHelper) {
    return new DeliveryInteractor(mContext, preferenceHelper, serverXMLApiHelper, passengerRepoHelper, paymentMethodRepoHelper, serverJSONApiHelper);
  }
}
