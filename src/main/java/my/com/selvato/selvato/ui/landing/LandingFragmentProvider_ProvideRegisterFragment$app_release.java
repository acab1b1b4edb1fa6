/*
 * Registers SignUpFragmentSubcomponent so that SignUpFragment can be injected through
 * dagger.android, with its Factory creating the injector for each fragment instance.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.signup.view.SignUpFragment;

@dagger.Module(subcomponents = LandingFragmentProvider_ProvideRegisterFragment$app_release.SignUpFragmentSubcomponent.class)
public abstract class LandingFragmentProvider_ProvideRegisterFragment$app_release {

  private LandingFragmentProvider_ProvideRegisterFragment$app_release() {}

  /**
   * Has no modules of its own, so everything SignUpFragment needs must be bound in the parent
   * component.
   */
  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
