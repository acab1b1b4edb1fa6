/*
 * Declares a Dagger subcomponent that injects VerifyICActivity with the bindings from
 * VerifyICModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.verifyic.VerifyICModule;
import my.com.selvato.selvato.ui.verifyic.view.VerifyICActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindVerifyICActivity.VerifyICActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVerifyICActivity {
  private ActivityBuilder_BindVerifyICActivity() {}

  @Subcomponent(modules = VerifyICModule.class)
  public interface VerifyICActivitySubcomponent extends AndroidInjector<VerifyICActivity> {
    /**
     * dagger.android uses this factory, given the activity, to create the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyICActivity> {}
  }
}
