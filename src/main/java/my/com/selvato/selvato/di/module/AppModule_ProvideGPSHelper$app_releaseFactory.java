/*
 * Delegates to AppModule.provideGPSHelper$app_release through a static method that refuses null;
 * the constructor and create only keep the module and contextProvider.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.services.GPSHelper;

/**
 * A new GPSHelper per get(), built on the context taken from contextProvider at that time.
 */
public final class AppModule_ProvideGPSHelper$app_releaseFactory implements Factory<GPSHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGPSHelper$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GPSHelper get() {
    // Both the context and the helper are fetched again on every call; nothing is cached in this
    // factory.
    return provideGPSHelper$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideGPSHelper$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGPSHelper$app_releaseFactory(module, contextProvider);
  }

  public static GPSHelper provideGPSHelper$app_release(AppModule instance, Context context) {
    // The check runs on every call, so a module that returns null fails here with a
    // NullPointerException carrying this message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideGPSHelper$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
