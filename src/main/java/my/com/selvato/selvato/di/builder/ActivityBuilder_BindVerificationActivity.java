/*
 * Declares a Dagger subcomponent that injects VerificationActivity with the bindings from
 * VerificationModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.verification.VerificationModule;
import my.com.selvato.selvato.ui.verification.view.VerificationActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindVerificationActivity.VerificationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVerificationActivity {
  private ActivityBuilder_BindVerificationActivity() {}

  @Subcomponent(modules = VerificationModule.class)
  public interface VerificationActivitySubcomponent extends AndroidInjector<VerificationActivity> {
    /**
     * dagger.android calls this factory with the activity instance to create the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificationActivity> {}
  }
}
