/*
 * Declares a Dagger module that attaches a child subcomponent for injecting SearchLocationFragment
 * instances, with SearchLocationModule supplying bindings beyond the parent component's.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideSearchLocationFragment$app_release
        .SearchLocationFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideSearchLocationFragment$app_release {

    private TransportFragmentProvider_ProvideSearchLocationFragment$app_release() {
    }

    /**
     * The subcomponent can use every binding of its parent component, but the parent cannot see
     * the bindings that SearchLocationModule adds here.
     */
    @Subcomponent(modules = SearchLocationModule.class)
    public interface SearchLocationFragmentSubcomponent extends AndroidInjector<SearchLocationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchLocationFragment> {
        }
    }
}
