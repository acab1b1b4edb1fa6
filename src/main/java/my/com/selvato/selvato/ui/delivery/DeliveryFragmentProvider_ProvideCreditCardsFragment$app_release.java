package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.creditcards.CreditCardsModule;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release {
  /**
   * The private constructor blocks instantiation; the module annotation alone registers the
   * subcomponent.
   */
  private DeliveryFragmentProvider_ProvideCreditCardsFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment}. */
  @Subcomponent(
      modules = CreditCardsModule.class
  )
  public interface CreditCardsFragmentSubcomponent extends AndroidInjector<CreditCardsFragment> {
    /**
     * Each CreditCardsFragment gets its own subcomponent with CreditCardsModule, so that module's
     * bindings are not shared across fragments.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardsFragment> {}
  }
}
