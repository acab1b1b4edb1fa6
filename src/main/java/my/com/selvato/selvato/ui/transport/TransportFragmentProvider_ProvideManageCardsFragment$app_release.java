/*
 * Declares a Dagger module that attaches a child subcomponent for injecting ManageCardsFragment
 * instances, with ManageCardsModule supplying bindings beyond the parent component's.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.managecards.ManageCardsModule;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideManageCardsFragment$app_release
        .ManageCardsFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideManageCardsFragment$app_release {

    private TransportFragmentProvider_ProvideManageCardsFragment$app_release() {
    }

    /**
     * The subcomponent can use every binding of its parent component, but the parent cannot see
     * the bindings that ManageCardsModule adds here.
     */
    @Subcomponent(modules = ManageCardsModule.class)
    public interface ManageCardsFragmentSubcomponent extends AndroidInjector<ManageCardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageCardsFragment> {
        }
    }
}
