/*
 * Declares a Dagger module that attaches a child subcomponent for injecting CreditCardsFragment
 * instances, with CreditCardsModule adding bindings beyond those of the parent component.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.creditcards.CreditCardsModule;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideCreditCardsFragment$app_release
        .CreditCardsFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideCreditCardsFragment$app_release {

    /**
     * The private constructor keeps the class from being instantiated, since it exists only to
     * carry annotations for Dagger to read.
     */
    private TransportFragmentProvider_ProvideCreditCardsFragment$app_release() {
    }

    @Subcomponent(modules = CreditCardsModule.class)
    public interface CreditCardsFragmentSubcomponent extends AndroidInjector<CreditCardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreditCardsFragment> {
        }
    }
}
