/*
 * Needs nothing but the module. Both get() and the static method call AppModule's no-argument
 * Retrofit provider and turn a null result into a NullPointerException. No Retrofit is kept in
 * this factory, so each get() on it reaches the module again.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds the Gson Retrofit for the JSON server; the component caches it in DoubleCheck.
 */
public final class AppModule_ProvideServerJSONRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideServerJSONRetrofit$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideServerJSONRetrofit$app_release(module);
  }

  public static AppModule_ProvideServerJSONRetrofit$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideServerJSONRetrofit$app_releaseFactory(module);
  }

  public static Retrofit provideServerJSONRetrofit$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideServerJSONRetrofit$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
