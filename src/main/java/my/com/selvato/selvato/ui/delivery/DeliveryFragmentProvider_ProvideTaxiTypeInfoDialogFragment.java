/*
 * Registers injection for TaxiTypeInfoDialogFragment through a subcomponent that installs
 * TaxiTypeInfoModule. A map binding keyed by the fragment's class makes the subcomponent's factory
 * available to the Android injector. The injector looks the fragment's class up in that map,
 * creates the subcomponent and injects the dialog.
 */
package my.com.selvato.selvato.ui.delivery;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment;
import my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoModule;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment.TaxiTypeInfoDialogFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment {
  /**
   * The private constructor blocks instantiation; the class exists only to carry its annotations.
   */
  private DeliveryFragmentProvider_ProvideTaxiTypeInfoDialogFragment() {}

  /**
   * The map key must be the exact runtime class of the dialog, so an instance of a subclass would
   * not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TaxiTypeInfoDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaxiTypeInfoDialogFragmentSubcomponent.Factory builder);

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.signup.taxitypeinfo.TaxiTypeInfoDialogFragment}. */
  @Subcomponent(
      modules = TaxiTypeInfoModule.class
  )
  public interface TaxiTypeInfoDialogFragmentSubcomponent extends AndroidInjector<TaxiTypeInfoDialogFragment> {
    /**
     * Dagger implements this factory; each create call builds a fresh subcomponent for the given
     * dialog instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaxiTypeInfoDialogFragment> {}
  }
}
