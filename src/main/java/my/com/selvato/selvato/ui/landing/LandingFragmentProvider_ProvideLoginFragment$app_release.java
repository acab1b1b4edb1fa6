/*
 * Registers SignInFragmentSubcomponent so that SignInFragment can be injected through
 * dagger.android, with its Factory creating the injector for each fragment instance.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.signin.view.SignInFragment;

@dagger.Module(subcomponents = LandingFragmentProvider_ProvideLoginFragment$app_release.SignInFragmentSubcomponent.class)
public abstract class LandingFragmentProvider_ProvideLoginFragment$app_release {

  private LandingFragmentProvider_ProvideLoginFragment$app_release() {}

  /**
   * Has no modules of its own, so everything SignInFragment needs must be bound in the parent
   * component.
   */
  @Subcomponent
  public interface SignInFragmentSubcomponent
      extends AndroidInjector<SignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {}
  }
}
