/*
 * Declares a Dagger subcomponent that injects TransportActivity. Its object graph combines
 * TransportServiceModule and TransportFragmentProvider, so both sets of bindings are visible
 * during that injection.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.transport.TransportFragmentProvider;
import my.com.selvato.selvato.ui.transport.TransportServiceModule;
import my.com.selvato.selvato.ui.transport.view.TransportActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindTransportActivity.TransportActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTransportActivity {
  private ActivityBuilder_BindTransportActivity() {}

  @Subcomponent(modules = {
      TransportServiceModule.class,
      TransportFragmentProvider.class
  })
  public interface TransportActivitySubcomponent extends AndroidInjector<TransportActivity> {
    // dagger.android passes the activity to this factory to create the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransportActivity> {}
  }
}
