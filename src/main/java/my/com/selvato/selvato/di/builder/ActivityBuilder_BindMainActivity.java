/*
 * Declares the subcomponent that injects MainActivity. The module attaches it to whichever
 * component includes this module, and its Factory is what the Android injector uses to create one
 * each time an activity is injected.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.main.MainActivityModule;
import my.com.selvato.selvato.ui.main.MainFragmentProvider;
import my.com.selvato.selvato.ui.main.view.MainActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  /**
   * MainFragmentProvider is installed next to MainActivityModule, so the fragments hosted by
   * MainActivity are injected through this subcomponent and see its bindings.
   */
  @Subcomponent(modules = {
      MainActivityModule.class,
      MainFragmentProvider.class
  })
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    // The factory receives the MainActivity instance and binds it into the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
