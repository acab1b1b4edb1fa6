/*
 * Supplies the TaxiTypeAdapter by calling the module's no-argument provide method on each get(),
 * with no other inputs and no caching here. The result goes through checkNotNull, so a module
 * method that returns null throws a NullPointerException with the message shown instead of
 * yielding a null adapter.
 */
package my.com.selvato.selvato.ui.taxitypebottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory implements Factory<TaxiTypeAdapter> {
  private final TaxiTypeBottomModule module;

  public TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory(
      TaxiTypeBottomModule module) {
    this.module = module;
  }

  public static TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory create(
      TaxiTypeBottomModule module) {
    return new TaxiTypeBottomModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory(module);
  }

  public static TaxiTypeAdapter provideTaxiTypeInfoAdapter$app_release(
      TaxiTypeBottomModule instance) {
    return Preconditions.checkNotNull(instance.provideTaxiTypeInfoAdapter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaxiTypeAdapter get() {
    return provideTaxiTypeInfoAdapter$app_release(module);
  }
}
