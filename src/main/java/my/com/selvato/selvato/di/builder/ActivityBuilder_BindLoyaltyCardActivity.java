/*
 * Declares a Dagger subcomponent that injects LoyaltyCardActivity. Its object graph combines
 * LoyaltyCardModule and LoyaltyCardFragmentProvider, so both sets of bindings are visible during
 * that injection.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardFragmentProvider;
import my.com.selvato.selvato.ui.loyaltycard.LoyaltyCardModule;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindLoyaltyCardActivity.LoyaltyCardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoyaltyCardActivity {
  private ActivityBuilder_BindLoyaltyCardActivity() {}

  @Subcomponent(modules = {
      LoyaltyCardModule.class,
      LoyaltyCardFragmentProvider.class
  })
  public interface LoyaltyCardActivitySubcomponent extends AndroidInjector<LoyaltyCardActivity> {
    // dagger.android passes the activity to this factory to create the subcomponent used for
    // injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyCardActivity> {}
  }
}
