/*
 * Dagger module that registers a subcomponent which injects members into a PrivilegesFragment,
 * using the bindings from PrivilegesModule.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.privileges.PrivilegesModule;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvidePrivilegesFragment$app_release.PrivilegesFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvidePrivilegesFragment$app_release {

  private MainFragmentProvider_ProvidePrivilegesFragment$app_release() {}

  @Subcomponent(modules = {PrivilegesModule.class})
  public interface PrivilegesFragmentSubcomponent extends AndroidInjector<PrivilegesFragment> {
    // Builds the subcomponent from the PrivilegesFragment instance passed to create, so each
    // created subcomponent injects that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivilegesFragment> {}
  }
}
