/*
 * Sets the vehicleAdapter field of a TaxiTypeBottomSheet to a TaxiTypeAdapter taken from a
 * provider. The provider type matches what the TaxiTypeBottomModule adapter factory produces, so
 * that factory can be passed to create. Each injectMembers call reads the provider once and
 * assigns the value directly.
 */
package my.com.selvato.selvato.ui.taxitypebottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiTypeBottomSheet_MembersInjector implements MembersInjector<TaxiTypeBottomSheet> {
  private final Provider<TaxiTypeAdapter> vehicleAdapterProvider;

  public TaxiTypeBottomSheet_MembersInjector(
      Provider<TaxiTypeAdapter> vehicleAdapterProvider) {
    this.vehicleAdapterProvider = vehicleAdapterProvider;
  }

  public static MembersInjector<TaxiTypeBottomSheet> create(
      Provider<TaxiTypeAdapter> vehicleAdapterProvider) {
    return new TaxiTypeBottomSheet_MembersInjector(vehicleAdapterProvider);
  }

  public static void injectVehicleAdapter(TaxiTypeBottomSheet instance,
      TaxiTypeAdapter vehicleAdapter) {
    instance.vehicleAdapter = vehicleAdapter;
  }

  @Override
  public void injectMembers(TaxiTypeBottomSheet instance) {
    injectVehicleAdapter(instance, vehicleAdapterProvider.get());
  }
}
