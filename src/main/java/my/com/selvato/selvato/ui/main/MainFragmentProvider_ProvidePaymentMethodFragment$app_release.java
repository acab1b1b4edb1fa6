/*
 * Declares a Dagger module whose subcomponent injects PaymentMethodFragment, with
 * PaymentMethodModule supplying its bindings on top of the parent graph.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvidePaymentMethodFragment$app_release.PaymentMethodFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvidePaymentMethodFragment$app_release {
  private MainFragmentProvider_ProvidePaymentMethodFragment$app_release() {
  }

  /**
   * Keeping PaymentMethodModule inside this subcomponent limits its bindings to the payment method
   * fragment.
   */
  @Subcomponent(modules = PaymentMethodModule.class)
  public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
    /**
     * The factory receives a PaymentMethodFragment instance and returns the injector that fills
     * its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {
    }
  }
}
