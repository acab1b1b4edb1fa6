/*
 * A Factory whose only dependency is the stored AppModule. get() goes through the static method,
 * which calls the module and throws NullPointerException if it returns null.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Hands out a new CompositeDisposable on every get(); presenters call the static method directly.
 */
public final class AppModule_ProvideCompositeDisposable$app_releaseFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideCompositeDisposable$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Every call reaches the module, so whether instances are shared is decided there.
    return provideCompositeDisposable$app_release(module);
  }

  public static AppModule_ProvideCompositeDisposable$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideCompositeDisposable$app_releaseFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable$app_release(AppModule instance) {
    // The static form lets callers skip the Factory object and pass the module directly.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
