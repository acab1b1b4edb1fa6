/*
 * Tells Dagger how to inject AddLoyaltyCardFragment. It declares a subcomponent built with
 * AddLoyaltyCardModule and binds that subcomponent's factory into the class-keyed map of
 * AndroidInjector factories. On injection, the dispatching injector looks up
 * AddLoyaltyCardFragment.class in that map, creates the subcomponent and injects the fragment.
 */
package my.com.selvato.selvato.ui.loyaltycard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import my.com.selvato.selvato.ui.addloyaltycard.AddLoyaltyCardModule;
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardFragment;

@dagger.Module(subcomponents = LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release.AddLoyaltyCardFragmentSubcomponent.class)
public abstract class LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release {
  private LoyaltyCardFragmentProvider_ProvideAddLoyaltyCardFragment$app_release() {
  }

  /**
   * The key must be exactly the fragment class, and Dagger rejects a second map binding with the
   * same key.
   */
  @Binds
  @IntoMap
  @ClassKey(AddLoyaltyCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddLoyaltyCardFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        AddLoyaltyCardModule.class
      }
  )
  public interface AddLoyaltyCardFragmentSubcomponent extends AndroidInjector<AddLoyaltyCardFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLoyaltyCardFragment> {
    }
  }
}
