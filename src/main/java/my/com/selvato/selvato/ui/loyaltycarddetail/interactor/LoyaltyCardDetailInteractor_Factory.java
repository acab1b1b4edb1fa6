/*
 * Builds LoyaltyCardDetailInteractor objects for Dagger from five dependency providers. The
 * factory keeps the providers, and each get() call resolves all five and passes the results to the
 * interactor constructor in a fixed order: context, preference helper, XML API helper, JSON API
 * helper, payment method repository. create() wraps the providers in a factory. newInstance()
 * takes values that are already resolved and calls the same constructor, so the argument order
 * appears in two places and must match in both.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;
import my.com.selvato.selvato.helper.PreferenceHelper;
import my.com.selvato.selvato.network.ServerJSONApiHelper;
import my.com.selvato.selvato.network.ServerXMLApiHelper;

public final class LoyaltyCardDetailInteractor_Factory implements Factory<LoyaltyCardDetailInteractor> {
  /**
   * Providers are stored unresolved, so building the factory fetches nothing and does not need the
   * dependencies to exist yet.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<ServerXMLApiHelper> serverXMLApiHelperProvider;

  private final Provider<ServerJSONApiHelper> serverJSONApiHelperProvider;

  private final Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider;

  public LoyaltyCardDetailInteractor_Factory(Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.serverXMLApiHelperProvider = serverXMLApiHelperProvider;
    this.serverJSONApiHelperProvider = serverJSONApiHelperProvider;
    this.paymentMethodRepoHelperProvider = paymentMethodRepoHelperProvider;
  }

  @Override
  public LoyaltyCardDetailInteractor get() {
    // Every call resolves each provider again and builds a new interactor, so whether helpers are
    // shared between interactors depends on each provider's scope, not on this factory.
    return new LoyaltyCardDetailInteractor(
        contextProvider.get(),
        preferenceHelperProvider.get(),
        serverXMLApiHelperProvider.get(),
        serverJSONApiHelperProvider.get(),
        paymentMethodRepoHelperProvider.get());
  }

  /**
   * Does the same as the constructor; this static entry point lets callers build the factory
   * without naming the constructor.
   */
  public static LoyaltyCardDetailInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<ServerXMLApiHelper> serverXMLApiHelperProvider,
      Provider<ServerJSONApiHelper> serverJSONApiHelperProvider,
      Provider<PaymentMethodRepo> paymentMethodRepoHelperProvider) {
    return new LoyaltyCardDetailInteractor_Factory(
        contextProvider,
        preferenceHelperProvider,
        serverXMLApiHelperProvider,
        serverJSONApiHelperProvider,
        paymentMethodRepoHelperProvider);
  }

  /** Proxies {@link LoyaltyCardDetailInteractor#LoyaltyCardDetailInteractor(Context, PreferenceHelper, ServerXMLApiHelper, ServerJSONApiHelper, PaymentMethodRepo)}. */
  public static LoyaltyCardDetailInteractor newInstance(
      Context context,
      PreferenceHelper preferenceHelper,
      ServerXMLApiHelper serverXMLHelper,
      ServerJSONApiHelper serverJSONApiHelper,
      PaymentMethodRepo paymentMethodRepoHelper) {
    // Argument order must follow the constructor's parameter list. Swapping the two API helpers
    // here would fail to compile only because their types differ.
    return new LoyaltyCardDetailInteractor(
        context, preferenceHelper, serverXMLHelper, serverJSONApiHelper, paymentMethodRepoHelper);
  }
}
