/*
 * Registers a Dagger subcomponent that injects LoyaltyCardsFragment, with LoyaltyCardsModule
 * providing the presenter and pager adapter bindings that the fragment's members injector
 * consumes.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.loyaltycards.LoyaltyCardsModule;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release.LoyaltyCardsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release {
  private MainFragmentProvider_ProvideLoyaltyCardsFragment$app_release() {
  }

  /**
   * The fragment's presenter and adapter fields are resolved inside this subcomponent using
   * LoyaltyCardsModule.
   */
  @Subcomponent(modules = LoyaltyCardsModule.class)
  public interface LoyaltyCardsFragmentSubcomponent extends AndroidInjector<LoyaltyCardsFragment> {
    /**
     * Builds one injector per LoyaltyCardsFragment instance supplied to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyCardsFragment> {
    }
  }
}
