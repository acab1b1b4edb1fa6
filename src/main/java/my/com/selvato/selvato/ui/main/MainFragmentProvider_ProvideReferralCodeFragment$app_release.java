/*
 * Dagger module that registers a subcomponent which injects members into a ReferralCodeFragment,
 * using the bindings from ReferralCodeModule.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.referralcode.ReferralCodeModule;
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideReferralCodeFragment$app_release.ReferralCodeFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideReferralCodeFragment$app_release {

  private MainFragmentProvider_ProvideReferralCodeFragment$app_release() {}

  @Subcomponent(modules = {ReferralCodeModule.class})
  public interface ReferralCodeFragmentSubcomponent extends AndroidInjector<ReferralCodeFragment> {
    // Builds the subcomponent from the ReferralCodeFragment instance passed to create, so each
    // created subcomponent injects that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralCodeFragment> {}
  }
}
