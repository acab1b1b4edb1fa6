package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.delivery.view.ConfirmDeliveryBottomSheet;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release.ConfirmDeliveryBottomSheetSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class exists only to carry the module
   * annotation.
   */
  private DeliveryFragmentProvider_ProvideConfirmDeliveryDialogFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.delivery.view.ConfirmDeliveryBottomSheet}. */
  @Subcomponent
  public interface ConfirmDeliveryBottomSheetSubcomponent extends AndroidInjector<ConfirmDeliveryBottomSheet> {
    /**
     * Builds the subcomponent for each ConfirmDeliveryBottomSheet; it has no modules, so only
     * parent bindings are visible.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmDeliveryBottomSheet> {}
  }
}
