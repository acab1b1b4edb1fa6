/*
 * Declares a Dagger subcomponent that injects LandingActivity. Its object graph combines
 * LandingActivityModule and LandingFragmentProvider, so both sets of bindings are available
 * together.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.landing.LandingActivityModule;
import my.com.selvato.selvato.ui.landing.LandingFragmentProvider;
import my.com.selvato.selvato.ui.landing.view.LandingActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindLandingActivity.LandingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLandingActivity {
  private ActivityBuilder_BindLandingActivity() {}

  @Subcomponent(modules = {
      LandingActivityModule.class,
      LandingFragmentProvider.class
  })
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    // dagger.android passes the activity to this factory to create the subcomponent used for
    // injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> {}
  }
}
