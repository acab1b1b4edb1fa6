/*
 * Has no dependencies of its own and holds only the module. Both get() and the static method end
 * in the module's no-argument provider method, and a null result from it becomes a
 * NullPointerException.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import my.com.selvato.selvato.utils.SchedulerProvider;

/**
 * Hands out a new SchedulerProvider on every get(); presenters call the static method directly.
 */
public final class AppModule_ProvideSchedulerProvider$app_releaseFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProvider$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // The static form takes the module as an argument, so it gives the same result without a
    // factory instance.
    return provideSchedulerProvider$app_release(module);
  }

  public static AppModule_ProvideSchedulerProvider$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProvider$app_releaseFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerProvider$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
