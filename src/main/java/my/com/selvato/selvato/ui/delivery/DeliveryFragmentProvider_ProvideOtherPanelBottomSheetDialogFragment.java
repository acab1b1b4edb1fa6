package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment.OtherPanelBottomSheetSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment {
  /**
   * The private constructor blocks instantiation; the class only registers the
   * OtherPanelBottomSheet subcomponent.
   */
  private DeliveryFragmentProvider_ProvideOtherPanelBottomSheetDialogFragment() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.otherpanelbottomsheet.OtherPanelBottomSheet}. */
  @Subcomponent
  public interface OtherPanelBottomSheetSubcomponent extends AndroidInjector<OtherPanelBottomSheet> {
    /**
     * This subcomponent lists no modules, so OtherPanelBottomSheet can only receive bindings from
     * its parent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtherPanelBottomSheet> {}
  }
}
