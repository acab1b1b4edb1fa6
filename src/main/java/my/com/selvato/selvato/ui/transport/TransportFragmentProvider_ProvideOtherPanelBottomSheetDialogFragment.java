/*
 * Declares a Dagger module that attaches a child subcomponent for injecting OtherPanelBottomSheet
 * instances.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment
        .OtherPanelBottomSheetSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment {

    private TransportFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment() {
    }

    @Subcomponent
    public interface OtherPanelBottomSheetSubcomponent extends AndroidInjector<OtherPanelBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OtherPanelBottomSheet> {
        }
    }
}
