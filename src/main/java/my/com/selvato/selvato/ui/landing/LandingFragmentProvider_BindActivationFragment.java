/*
 * Registers a subcomponent that injects ActivationFragment. Its nested Factory is what
 * dagger.android uses to create an injector for a given fragment instance.
 */
package my.com.selvato.selvato.ui.landing;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.activation.ActivationFragmentModule;
import my.com.selvato.selvato.ui.activation.view.ActivationFragment;

@dagger.Module(subcomponents = LandingFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.class)
public abstract class LandingFragmentProvider_BindActivationFragment {

  private LandingFragmentProvider_BindActivationFragment() {}

  /**
   * Installs ActivationFragmentModule, so ActivationFragment gets that module's bindings in
   * addition to those inherited from the parent component.
   */
  @Subcomponent(modules = ActivationFragmentModule.class)
  public interface ActivationFragmentSubcomponent
      extends AndroidInjector<ActivationFragment> {
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<ActivationFragment> {}
  }
}
