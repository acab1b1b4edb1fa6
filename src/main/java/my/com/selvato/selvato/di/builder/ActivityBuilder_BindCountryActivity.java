/*
 * Declares a Dagger subcomponent that injects CountryActivity with the bindings from
 * CountryActivityModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.country.CountryActivityModule;
import my.com.selvato.selvato.ui.country.view.CountryActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindCountryActivity.CountryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCountryActivity {
  private ActivityBuilder_BindCountryActivity() {}

  @Subcomponent(modules = CountryActivityModule.class)
  public interface CountryActivitySubcomponent extends AndroidInjector<CountryActivity> {
    /**
     * dagger.android uses this factory, given the activity, to create the subcomponent before
     * injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountryActivity> {}
  }
}
