/*
 * Both get() and the static method end in AppModule's no-argument Retrofit provider. The only work
 * added here is the null check, which throws a NullPointerException with the given message. The
 * factory holds no Retrofit, so every call goes back to the module.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Builds the SimpleXML Retrofit for the SOAP server; the component caches it in DoubleCheck.
 */
public final class AppModule_ProvideServerRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideServerRetrofit$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideServerRetrofit$app_release(module);
  }

  public static AppModule_ProvideServerRetrofit$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideServerRetrofit$app_releaseFactory(module);
  }

  public static Retrofit provideServerRetrofit$app_release(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideServerRetrofit$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
