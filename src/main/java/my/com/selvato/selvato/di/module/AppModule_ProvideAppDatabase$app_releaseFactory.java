/*
 * Wraps AppModule.provideAppDatabase$app_release in a Factory. get() reads a Context from
 * contextProvider and passes it with the module to the static method, which refuses a null result.
 * The constructor and create only store their arguments, so nothing is built before get().
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.database.AppDatabase;

/**
 * Builds the Room database through the module. The component wraps this factory in DoubleCheck, so
 * the database is opened once.
 */
public final class AppModule_ProvideAppDatabase$app_releaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppDatabase$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call asks contextProvider and the module again.
    return provideAppDatabase$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideAppDatabase$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabase$app_releaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase$app_release(AppModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // no caller receives a null database.
    return Preconditions.checkNotNull(instance.provideAppDatabase$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
