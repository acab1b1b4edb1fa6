package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class only registers the
   * PaymentMethodFragment subcomponent.
   */
  private DeliveryFragmentProvider_ProvidePaymentMethodFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment}. */
  @Subcomponent(
      modules = PaymentMethodModule.class
  )
  public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
    /**
     * Builds a subcomponent per PaymentMethodFragment, adding PaymentMethodModule bindings on top
     * of the parent's.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {}
  }
}
