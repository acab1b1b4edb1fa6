package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.managecards.ManageCardsModule;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideManageCardsFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class only registers the ManageCardsFragment
   * subcomponent.
   */
  private DeliveryFragmentProvider_ProvideManageCardsFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment}. */
  @Subcomponent(
      modules = ManageCardsModule.class
  )
  public interface ManageCardsFragmentSubcomponent extends AndroidInjector<ManageCardsFragment> {
    /**
     * Builds a subcomponent per ManageCardsFragment, adding ManageCardsModule bindings on top of
     * the parent's.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageCardsFragment> {}
  }
}
