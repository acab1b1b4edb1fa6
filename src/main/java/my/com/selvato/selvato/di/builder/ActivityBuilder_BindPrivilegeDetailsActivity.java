/*
 * Declares a Dagger subcomponent that injects PrivilegeDetailsActivity with the bindings from
 * PrivilegeDetailsModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.privilegedetails.PrivilegeDetailsModule;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindPrivilegeDetailsActivity.PrivilegeDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrivilegeDetailsActivity {
  private ActivityBuilder_BindPrivilegeDetailsActivity() {}

  @Subcomponent(modules = PrivilegeDetailsModule.class)
  public interface PrivilegeDetailsActivitySubcomponent extends AndroidInjector<PrivilegeDetailsActivity> {
    /**
     * dagger.android calls this factory with the activity instance to create the subcomponent
     * before injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivilegeDetailsActivity> {}
  }
}
