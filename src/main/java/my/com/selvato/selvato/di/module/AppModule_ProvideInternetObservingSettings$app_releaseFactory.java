/*
 * Asks AppModule.provideInternetObservingSettings$app_release for the settings on every get(),
 * with the stored module as its only input. The constructor and create only store that module.
 */
package my.com.selvato.selvato.di.module;

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the connectivity probe settings; presenters call the static method directly.
 */
public final class AppModule_ProvideInternetObservingSettings$app_releaseFactory implements Factory<InternetObservingSettings> {
  private final AppModule module;

  public AppModule_ProvideInternetObservingSettings$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InternetObservingSettings get() {
    return provideInternetObservingSettings$app_release(module);
  }

  public static AppModule_ProvideInternetObservingSettings$app_releaseFactory create(
      AppModule module) {
    return new AppModule_ProvideInternetObservingSettings$app_releaseFactory(module);
  }

  public static InternetObservingSettings provideInternetObservingSettings$app_release(
      AppModule instance) {
    // A null from the module throws NullPointerException carrying this message instead of yielding
    // null settings.
    return Preconditions.checkNotNull(instance.provideInternetObservingSettings$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
