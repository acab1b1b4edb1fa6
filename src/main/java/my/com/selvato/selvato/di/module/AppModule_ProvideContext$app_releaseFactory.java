/*
 * Turns the MultiDexApplication from applicationProvider into the Context binding by passing it
 * through AppModule.provideContext$app_release. The constructor and create only keep the module
 * and provider.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the application as the Context every other provider of the module is built from.
 */
public final class AppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MultiDexApplication> applicationProvider;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module,
      Provider<MultiDexApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is read from its provider on every call and never held here.
    return provideContext$app_release(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$app_releaseFactory create(AppModule module,
      Provider<MultiDexApplication> applicationProvider) {
    return new AppModule_ProvideContext$app_releaseFactory(module, applicationProvider);
  }

  public static Context provideContext$app_release(AppModule instance,
      MultiDexApplication application) {
    // A null Context from the module becomes a NullPointerException with this message rather than
    // a null binding.
    return Preconditions.checkNotNull(instance.provideContext$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
