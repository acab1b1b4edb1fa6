/*
 * Registers a Dagger subcomponent for injecting CreditCardsFragment, configured by
 * CreditCardsModule and able to use the parent component's bindings.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.creditcards.CreditCardsModule;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideCreditCardsFragment$app_release.CreditCardsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideCreditCardsFragment$app_release {
  private MainFragmentProvider_ProvideCreditCardsFragment$app_release() {
  }

  /**
   * Scoping CreditCardsModule to this subcomponent limits its bindings to the credit cards
   * fragment.
   */
  @Subcomponent(modules = CreditCardsModule.class)
  public interface CreditCardsFragmentSubcomponent extends AndroidInjector<CreditCardsFragment> {
    /**
     * Given a fragment instance, the factory produces the injector used to fill that fragment's
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardsFragment> {
    }
  }
}
