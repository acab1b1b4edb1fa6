/*
 * Declares a Dagger subcomponent that injects EnRouteActivity. Its object graph combines
 * EnRouteModule and EnRouteFragmentProvider, so both sets of bindings are available together.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.enroute.EnRouteFragmentProvider;
import my.com.selvato.selvato.ui.enroute.EnRouteModule;
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindEnRouteActivity.EnRouteActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEnRouteActivity {
  private ActivityBuilder_BindEnRouteActivity() {}

  @Subcomponent(modules = {
      EnRouteModule.class,
      EnRouteFragmentProvider.class
  })
  public interface EnRouteActivitySubcomponent extends AndroidInjector<EnRouteActivity> {
    // dagger.android passes the activity to this factory to create the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnRouteActivity> {}
  }
}
