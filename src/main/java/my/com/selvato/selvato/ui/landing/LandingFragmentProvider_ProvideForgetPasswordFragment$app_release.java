/*
 * Registers ForgetPasswordFragmentSubcomponent with the including component so that
 * ForgetPasswordFragment can be injected through dagger.android. Its Factory builds the injector
 * for a given fragment instance.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.forgetpassword.view.ForgetPasswordFragment;

@dagger.Module(subcomponents = LandingFragmentProvider_ProvideForgetPasswordFragment$app_release.ForgetPasswordFragmentSubcomponent.class)
public abstract class LandingFragmentProvider_ProvideForgetPasswordFragment$app_release {

  private LandingFragmentProvider_ProvideForgetPasswordFragment$app_release() {}

  /**
   * Lists no modules, so every dependency of ForgetPasswordFragment must come from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface ForgetPasswordFragmentSubcomponent
      extends AndroidInjector<ForgetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<ForgetPasswordFragment> {}
  }
}
