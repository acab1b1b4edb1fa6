/*
 * Declares a Dagger module that attaches a child subcomponent for injecting TaxiTypeBottomSheet
 * instances, with TaxiTypeBottomModule supplying bindings beyond the parent component's.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment
        .TaxiTypeBottomSheetSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment {

    private TransportFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment() {
    }

    @Subcomponent(modules = TaxiTypeBottomModule.class)
    public interface TaxiTypeBottomSheetSubcomponent extends AndroidInjector<TaxiTypeBottomSheet> {

        /**
         * create receives the bottom sheet to inject and returns a new subcomponent bound to it,
         * whose inject call then fills that sheet's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TaxiTypeBottomSheet> {
        }
    }
}
