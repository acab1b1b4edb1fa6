/*
 * Dagger calls get(), which takes a Context from contextProvider and passes it with the stored
 * module to the static method, where AppModule builds the client. A null from the module is turned
 * into an exception. The constructor and create() only keep the two references, so no Context is
 * fetched until the first get().
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the fused location client for the context taken from contextProvider.
 */
public final class AppModule_ProvideLocationServices$app_releaseFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocationServices$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideLocationServices$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideLocationServices$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocationServices$app_releaseFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideLocationServices$app_release(AppModule instance,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideLocationServices$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
