/*
 * Declares a Dagger subcomponent that injects WaitingDriverActivity with the bindings from
 * WaitingDriverModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.waitingdriver.WaitingDriverModule;
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindWaitingDriverActivity.WaitingDriverActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWaitingDriverActivity {
  private ActivityBuilder_BindWaitingDriverActivity() {}

  @Subcomponent(modules = WaitingDriverModule.class)
  public interface WaitingDriverActivitySubcomponent extends AndroidInjector<WaitingDriverActivity> {
    /**
     * dagger.android calls this factory with the activity instance to create the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WaitingDriverActivity> {}
  }
}
