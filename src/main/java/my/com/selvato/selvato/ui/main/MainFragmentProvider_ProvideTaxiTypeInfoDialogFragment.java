/*
 * Dagger module that registers a subcomponent which injects members into a
 * TaxiTypeInfoDialogFragment, using the bindings from TaxiTypeInfoModule.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment {

  /**
   * The private constructor and the abstract modifier together keep this module class from being
   * instantiated.
   */
  private MainFragmentProvider_ProvideTaxiTypeInfoDialogFragment() {}

  @Subcomponent(modules = {TaxiTypeInfoModule.class})
  public interface TaxiTypeInfoDialogFragmentSubcomponent extends AndroidInjector<TaxiTypeInfoDialogFragment> {
    // Builds the subcomponent from the dialog instance passed to create.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaxiTypeInfoDialogFragment> {}
  }
}
