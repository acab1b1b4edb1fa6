/*
 * Declares a Dagger subcomponent that injects CancelOrderActivity with the bindings from
 * CancelOrderModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.cancelorder.CancelOrderModule;
import my.com.selvato.selvato.ui.cancelorder.view.CancelOrderActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindCancelOrderActivity.CancelOrderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCancelOrderActivity {
  private ActivityBuilder_BindCancelOrderActivity() {}

  @Subcomponent(modules = CancelOrderModule.class)
  public interface CancelOrderActivitySubcomponent extends AndroidInjector<CancelOrderActivity> {
    /**
     * dagger.android uses this factory, given the activity, to create the subcomponent before
     * injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CancelOrderActivity> {}
  }
}
