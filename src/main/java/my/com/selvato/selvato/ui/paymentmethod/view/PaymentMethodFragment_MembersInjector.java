/*
 * Fills the three injectable fields of a PaymentMethodFragment from providers that the injector
 * holds. The presenter and the section adapter are resolved once per injectMembers call. For the
 * layout manager, the provider itself is stored on the fragment. Each static inject method writes
 * one field directly, so callers that already hold a value can reuse it. The create method only
 * wraps the constructor.
 */
package my.com.selvato.selvato.ui.paymentmethod.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor;
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodMVPPresenter;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  /**
   * Supplies the presenter typed by this screen's view and interactor interfaces; get() is called
   * on each injection, and whatever instance it yields is assigned to the fragment.
   */
  private final Provider<PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>> presenterProvider;

  private final Provider<PaymentSectionAdapter> paymentSectionAdapterProvider;

  private final Provider<LinearLayoutManager> paymentLayoutManagerProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>> presenterProvider,
      Provider<PaymentSectionAdapter> paymentSectionAdapterProvider,
      Provider<LinearLayoutManager> paymentLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentSectionAdapterProvider = paymentSectionAdapterProvider;
    this.paymentLayoutManagerProvider = paymentLayoutManagerProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>> presenterProvider,
      Provider<PaymentSectionAdapter> paymentSectionAdapterProvider,
      Provider<LinearLayoutManager> paymentLayoutManagerProvider) {
    return new PaymentMethodFragment_MembersInjector(presenterProvider, paymentSectionAdapterProvider, paymentLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // Each provider's get() runs here, at injection time, so an exception thrown by one provider
    // stops the later fields from being set.
    injectPresenter(instance, presenterProvider.get());
    injectPaymentSectionAdapter(instance, paymentSectionAdapterProvider.get());
    // The layout manager is injected as a Provider so the fragment can obtain a fresh instance on demand
    injectPaymentLayoutManager(instance, paymentLayoutManagerProvider);
  }

  public static void injectPresenter(PaymentMethodFragment instance,
      PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  public static void injectPaymentSectionAdapter(PaymentMethodFragment instance,
      PaymentSectionAdapter paymentSectionAdapter) {
    instance.paymentSectionAdapter = paymentSectionAdapter;
  }

  /**
   * Unlike the other two setters, this one takes the Provider rather than a value, so no
   * LinearLayoutManager is created during injection.
   */
  public static void injectPaymentLayoutManager(PaymentMethodFragment instance,
      Provider<LinearLayoutManager> paymentLayoutManager) {
    instance.paymentLayoutManager = paymentLayoutManager;
  }
}
