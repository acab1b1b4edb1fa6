/*
 * Makes SplashActivitySubcomponent a child of any component that includes this module; its Factory
 * creates one each time a SplashActivity is injected.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.splash.SplashActivityModule;
import my.com.selvato.selvato.ui.splash.view.SplashActivity;

/**
 * SplashActivity is injected through a subcomponent that installs SplashActivityModule. It hosts
 * no fragments, so no fragment provider is listed.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  /**
   * A private constructor: the class only carries annotations.
   */
  private ActivityBuilder_BindSplashActivity() {}

  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * The factory receives the SplashActivity and binds it into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
