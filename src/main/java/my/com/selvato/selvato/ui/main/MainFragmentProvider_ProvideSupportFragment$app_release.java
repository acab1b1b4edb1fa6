/*
 * Dagger module that registers a subcomponent which injects members into a SupportFragment, using
 * the bindings from SupportModule.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.support.SupportModule;
import my.com.selvato.selvato.ui.support.view.SupportFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideSupportFragment$app_release.SupportFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideSupportFragment$app_release {

  private MainFragmentProvider_ProvideSupportFragment$app_release() {}

  @Subcomponent(modules = {SupportModule.class})
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    // Builds the subcomponent from the SupportFragment instance passed to create, so each created
    // subcomponent injects that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
