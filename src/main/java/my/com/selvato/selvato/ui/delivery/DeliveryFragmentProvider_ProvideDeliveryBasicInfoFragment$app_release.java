package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.deliverybasicinfo.DeliveryBasicInfoModule;
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release.DeliveryBasicInfoFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class only registers the
   * DeliveryBasicInfoFragment subcomponent.
   */
  private DeliveryFragmentProvider_ProvideDeliveryBasicInfoFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoFragment}. */
  @Subcomponent(
      modules = DeliveryBasicInfoModule.class
  )
  public interface DeliveryBasicInfoFragmentSubcomponent extends AndroidInjector<DeliveryBasicInfoFragment> {
    /**
     * Builds a subcomponent per DeliveryBasicInfoFragment, adding DeliveryBasicInfoModule bindings
     * on top of the parent's.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryBasicInfoFragment> {}
  }
}
