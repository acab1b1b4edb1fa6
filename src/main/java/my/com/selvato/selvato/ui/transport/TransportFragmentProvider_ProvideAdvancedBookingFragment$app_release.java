/*
 * Declares a Dagger module that attaches a child subcomponent for injecting
 * AdvancedBookingFragment instances, with AdvancedBookingModule adding bindings on top of whatever
 * the parent component provides.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.advancedbooking.AdvancedBookingModule;
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingFragment;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release
        .AdvancedBookingFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release {

    private TransportFragmentProvider_ProvideAdvancedBookingFragment$app_release() {
    }

    @Subcomponent(modules = AdvancedBookingModule.class)
    public interface AdvancedBookingFragmentSubcomponent extends AndroidInjector<AdvancedBookingFragment> {

        /**
         * Each create call takes the fragment being injected and returns a new subcomponent bound
         * to it, so every fragment instance gets its own.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdvancedBookingFragment> {
        }
    }
}
