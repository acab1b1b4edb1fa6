/*
 * Takes the Retrofit from AppModule.provideIPay88Retrofit$app_release. The factory holds no
 * providers, only the module, and get() calls through to the module each time.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds the SimpleXML Retrofit for the iPay88 service; the component caches it in DoubleCheck.
 */
public final class AppModule_ProvideIPay88Retrofit$app_releaseFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideIPay88Retrofit$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideIPay88Retrofit$app_release(module);
  }

  public static AppModule_ProvideIPay88Retrofit$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideIPay88Retrofit$app_releaseFactory(module);
  }

  public static Retrofit provideIPay88Retrofit$app_release(AppModule instance) {
    // The module must not return null; if it does, checkNotNull throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideIPay88Retrofit$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
