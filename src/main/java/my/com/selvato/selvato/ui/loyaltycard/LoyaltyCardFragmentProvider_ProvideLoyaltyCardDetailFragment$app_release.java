/*
 * Registers injection for LoyaltyCardDetailFragment. Its subcomponent is built with
 * LoyaltyCardDetailModule, and that subcomponent's factory is bound into the map of
 * AndroidInjector factories under LoyaltyCardDetailFragment.class. When the fragment is injected,
 * the dispatching injector finds the factory under that key, creates the subcomponent and fills
 * the fragment's fields.
 */
package my.com.selvato.selvato.ui.loyaltycard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import my.com.selvato.selvato.ui.loyaltycarddetail.LoyaltyCardDetailModule;
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailFragment;

@dagger.Module(subcomponents = LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release.LoyaltyCardDetailFragmentSubcomponent.class)
public abstract class LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release {
  /**
   * Private so the class is never instantiated; only its annotations are read.
   */
  private LoyaltyCardFragmentProvider_ProvideLoyaltyCardDetailFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoyaltyCardDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyCardDetailFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        LoyaltyCardDetailModule.class
      }
  )
  public interface LoyaltyCardDetailFragmentSubcomponent extends AndroidInjector<LoyaltyCardDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyCardDetailFragment> {
    }
  }
}
