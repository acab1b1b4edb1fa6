/*
 * Declares a Dagger module that attaches a child subcomponent for injecting PaymentMethodFragment
 * instances, with PaymentMethodModule supplying bindings beyond the parent component's.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.paymentmethod.PaymentMethodModule;
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvidePaymentMethodFragment$app_release
        .PaymentMethodFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvidePaymentMethodFragment$app_release {

    private TransportFragmentProvider_ProvidePaymentMethodFragment$app_release() {
    }

    @Subcomponent(modules = PaymentMethodModule.class)
    public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {

        /**
         * create receives the fragment to inject and returns a new subcomponent bound to it, whose
         * inject call then fills that fragment's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {
        }
    }
}
