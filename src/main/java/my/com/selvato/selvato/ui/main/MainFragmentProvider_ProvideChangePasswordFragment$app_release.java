/*
 * Declares a Dagger module whose subcomponent injects ChangePasswordFragment, drawing on
 * ChangePasswordModule and on whatever the parent component exposes.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.changepassword.ChangePasswordModule;
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideChangePasswordFragment$app_release.ChangePasswordFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideChangePasswordFragment$app_release {
  private MainFragmentProvider_ProvideChangePasswordFragment$app_release() {
  }

  /**
   * Bindings from ChangePasswordModule are visible only inside this subcomponent, not to sibling
   * fragment subcomponents.
   */
  @Subcomponent(modules = ChangePasswordModule.class)
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    /**
     * Creates one injector per ChangePasswordFragment instance handed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
  }
}
