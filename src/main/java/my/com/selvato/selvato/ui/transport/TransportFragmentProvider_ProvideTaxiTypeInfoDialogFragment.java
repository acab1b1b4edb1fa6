/*
 * Declares a Dagger module that attaches a child subcomponent for injecting
 * TaxiTypeInfoDialogFragment instances, with TaxiTypeInfoModule supplying bindings beyond the
 * parent component's.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment
        .TaxiTypeInfoDialogFragmentSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment {

    private TransportFragmentProvider_ProvideTaxiTypeInfoDialogFragment() {
    }

    /**
     * Extending AndroidInjector gives the subcomponent an inject method, which fills the dialog's
     * injectable fields and methods from this subcomponent's bindings.
     */
    @Subcomponent(modules = TaxiTypeInfoModule.class)
    public interface TaxiTypeInfoDialogFragmentSubcomponent extends AndroidInjector<TaxiTypeInfoDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaxiTypeInfoDialogFragment> {
        }
    }
}
