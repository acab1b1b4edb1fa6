/*
 * Supplies a TaxiTypeInfoAdapter to Dagger by passing a Context from its provider into the
 * module's provide method and rejecting a null result. get() fetches the Context on each call and
 * passes it, with the stored module, to the static helper. Other code can also call that helper
 * directly.
 */
package my.com.selvato.selvato.ui.signup.taxitypeinfo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory
    implements Factory<TaxiTypeInfoAdapter> {
  private final TaxiTypeInfoModule module;

  private final Provider<Context> contextProvider;

  public TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory(
      TaxiTypeInfoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TaxiTypeInfoAdapter get() {
    // The Context is resolved on every call, not held, so each adapter is built with whatever
    // Context the provider yields at that moment.
    return provideTaxiTypeInfoAdapter$app_release(module, contextProvider.get());
  }

  public static TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory create(
      TaxiTypeInfoModule module, Provider<Context> contextProvider) {
    return new TaxiTypeInfoModule_ProvideTaxiTypeInfoAdapter$app_releaseFactory(module, contextProvider);
  }

  public static TaxiTypeInfoAdapter provideTaxiTypeInfoAdapter$app_release(TaxiTypeInfoModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing adapter fails here and not later inside the fragment.
    return Preconditions.checkNotNull(
        instance.provideTaxiTypeInfoAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
