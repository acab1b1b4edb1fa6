/*
 * Dagger module that registers a subcomponent which injects members into a ProfileFragment, using
 * the bindings from ProfileModule.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.profile.ProfileModule;
import my.com.selvato.selvato.ui.profile.view.ProfileFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideProfileFragment$app_release.ProfileFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideProfileFragment$app_release {

  private MainFragmentProvider_ProvideProfileFragment$app_release() {}

  @Subcomponent(modules = {ProfileModule.class})
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    // Builds the subcomponent from the ProfileFragment instance passed to create, so each created
    // subcomponent injects that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
