/*
 * Declares a Dagger module that attaches a child subcomponent for injecting LoyaltyCardsFragment
 * instances, with LoyaltyCardsModule supplying bindings beyond the parent component's.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release
        .LoyaltyCardsFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release {

    private TransportFragmentProvider_ProvideLoyaltyCardsFragment$app_release() {
    }

    /**
     * Extending AndroidInjector gives the subcomponent an inject method, which fills the
     * fragment's injectable fields and methods from this subcomponent's bindings.
     */
    @Subcomponent(modules = LoyaltyCardsModule.class)
    public interface LoyaltyCardsFragmentSubcomponent extends AndroidInjector<LoyaltyCardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoyaltyCardsFragment> {
        }
    }
}
