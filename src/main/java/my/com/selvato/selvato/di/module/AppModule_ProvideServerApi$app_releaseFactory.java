/*
 * get() takes a Retrofit from retrofitProvider and passes it with the module to the static method.
 * That method returns the ServerXMLApiHelper AppModule creates from it and throws a
 * NullPointerException if that is null. The helper's requests use that Retrofit's base URL and
 * converters.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.network.ServerXMLApiHelper;

import retrofit2.Retrofit;

/**
 * Creates the ServerXMLApiHelper from the SOAP server Retrofit taken from retrofitProvider.
 */
public final class AppModule_ProvideServerApi$app_releaseFactory implements Factory<ServerXMLApiHelper> {
  private final AppModule module;

  /**
   * Must supply a Retrofit whose base URL hosts PassengerService.asmx, because
   * ServerXMLApiHelper's relative path is resolved against it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideServerApi$app_releaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServerXMLApiHelper get() {
    return provideServerApi$app_release(module, retrofitProvider.get());
  }

  public static AppModule_ProvideServerApi$app_releaseFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideServerApi$app_releaseFactory(module, retrofitProvider);
  }

  public static ServerXMLApiHelper provideServerApi$app_release(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideServerApi$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
