/*
 * Declares a Dagger module that registers a subcomponent for injecting OtherPanelBottomSheet.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.class)
public abstract class MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment {
  private MainFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment() {
  }

  /**
   * No modules are listed, so the sheet can receive only bindings already visible from the parent
   * component.
   */
  @Subcomponent
  public interface OtherPanelBottomSheetSubcomponent extends AndroidInjector<OtherPanelBottomSheet> {
    /**
     * Creates the injector for one OtherPanelBottomSheet instance passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtherPanelBottomSheet> {
    }
  }
}
