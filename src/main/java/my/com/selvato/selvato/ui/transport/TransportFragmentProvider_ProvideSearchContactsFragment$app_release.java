/*
 * Declares a Dagger module that attaches a child subcomponent for injecting SearchContactsFragment
 * instances, with SearchContactsModule supplying bindings beyond the parent component's.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.searchcontacts.SearchContactsModule;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideSearchContactsFragment$app_release
        .SearchContactsFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideSearchContactsFragment$app_release {

    /**
     * The private constructor keeps the class from being instantiated, since it exists only to
     * carry annotations for Dagger to read.
     */
    private TransportFragmentProvider_ProvideSearchContactsFragment$app_release() {
    }

    @Subcomponent(modules = SearchContactsModule.class)
    public interface SearchContactsFragmentSubcomponent extends AndroidInjector<SearchContactsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchContactsFragment> {
        }
    }
}
