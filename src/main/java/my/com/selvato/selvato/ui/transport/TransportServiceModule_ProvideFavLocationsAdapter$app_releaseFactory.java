/*
 * Supplies a FavouriteLocationAdapter to Dagger by having TransportServiceModule build one from a
 * Context. get pulls the Context from its provider and delegates to the static helper, which calls
 * the module and rejects a null result.
 */
package my.com.selvato.selvato.ui.transport;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.transport.view.FavouriteLocationAdapter;

public final class TransportServiceModule_ProvideFavLocationsAdapter$app_releaseFactory
        implements Factory<FavouriteLocationAdapter> {
  private final TransportServiceModule module;

  /**
   * The Context is looked up through the provider at each get call rather than captured when the
   * factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public TransportServiceModule_ProvideFavLocationsAdapter$app_releaseFactory(TransportServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteLocationAdapter get() {
    return provideFavLocationsAdapter$app_release(module, contextProvider.get());
  }

  public static TransportServiceModule_ProvideFavLocationsAdapter$app_releaseFactory create(
      TransportServiceModule module, Provider<Context> contextProvider) {
    return new TransportServiceModule_ProvideFavLocationsAdapter$app_releaseFactory(module, contextProvider);
  }

  public static FavouriteLocationAdapter provideFavLocationsAdapter$app_release(
      TransportServiceModule instance, Context context) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on to whatever asked for the adapter.
    return Preconditions.checkNotNull(instance.provideFavLocationsAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
