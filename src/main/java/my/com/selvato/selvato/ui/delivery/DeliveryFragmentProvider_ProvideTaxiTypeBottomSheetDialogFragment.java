/*
 * Registers injection for TaxiTypeBottomSheet through a subcomponent that installs
 * TaxiTypeBottomModule, plus a binding that adds the subcomponent's factory to a map keyed by
 * class. When a sheet is injected, its class looks up this factory, the factory builds the
 * subcomponent, and the subcomponent fills the sheet's fields.
 */
package my.com.selvato.selvato.ui.delivery;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomModule;
import my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment.TaxiTypeBottomSheetSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment {
  /**
   * The private constructor blocks instantiation; the abstract method is only read for its
   * annotations.
   */
  private DeliveryFragmentProvider_ProvideTaxiTypeBottomSheetDialogFragment() {}

  /**
   * Adds the factory to the map under TaxiTypeBottomSheet.class; a second binding for the same
   * class in one component would be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(TaxiTypeBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaxiTypeBottomSheetSubcomponent.Factory builder);

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.taxitypebottomsheet.TaxiTypeBottomSheet}. */
  @Subcomponent(
      modules = TaxiTypeBottomModule.class
  )
  public interface TaxiTypeBottomSheetSubcomponent extends AndroidInjector<TaxiTypeBottomSheet> {
    /**
     * Dagger implements this factory; each create call yields a new subcomponent bound to the
     * given sheet.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaxiTypeBottomSheet> {}
  }
}
