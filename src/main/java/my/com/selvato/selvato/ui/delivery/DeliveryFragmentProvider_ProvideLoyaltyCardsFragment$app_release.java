package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class only registers the
   * LoyaltyCardsFragment subcomponent.
   */
  private DeliveryFragmentProvider_ProvideLoyaltyCardsFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment}. */
  @Subcomponent(
      modules = LoyaltyCardsModule.class
  )
  public interface LoyaltyCardsFragmentSubcomponent extends AndroidInjector<LoyaltyCardsFragment> {
    /**
     * Builds a subcomponent per LoyaltyCardsFragment, adding LoyaltyCardsModule bindings on top of
     * the parent's.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyCardsFragment> {}
  }
}
