/*
 * Dagger module that registers a subcomponent which injects members into a TaxiTypeBottomSheet,
 * using the bindings from TaxiTypeBottomModule.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.class)
public abstract class MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment {

  /**
   * The private constructor and the abstract modifier together keep this module class from being
   * instantiated.
   */
  private MainFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment() {}

  @Subcomponent(modules = {TaxiTypeBottomModule.class})
  public interface TaxiTypeBottomSheetSubcomponent extends AndroidInjector<TaxiTypeBottomSheet> {
    // Builds the subcomponent from the sheet instance passed to create.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaxiTypeBottomSheet> {}
  }
}
