/*
 * Turns a Retrofit from retrofitProvider into a ServerJSONApiHelper. get() fetches the Retrofit
 * and the static method hands it to AppModule's provider method. A null result ends in a
 * NullPointerException instead of being returned.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.network.ServerJSONApiHelper;

import retrofit2.Retrofit;

/**
 * Creates the ServerJSONApiHelper from the JSON server Retrofit taken from retrofitProvider.
 */
public final class AppModule_ProvideServerGoogleApi$app_releaseFactory implements Factory<ServerJSONApiHelper> {
  private final AppModule module;

  /**
   * The base URL and converters of this Retrofit apply to every call made through the returned
   * helper; the factory only forwards it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideServerGoogleApi$app_releaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerJSONApiHelper get() {
    return provideServerGoogleApi$app_release(module, retrofitProvider.get());
  }

  public static AppModule_ProvideServerGoogleApi$app_releaseFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideServerGoogleApi$app_releaseFactory(module, retrofitProvider);
  }

  public static ServerJSONApiHelper provideServerGoogleApi$app_release(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServerGoogleApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
