/*
 * Builds the IPay88ApiHelper binding by taking a Retrofit from retrofitProvider and passing it to
 * AppModule.provideIpay88Api$app_release. The static method refuses a null helper.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.network.IPay88ApiHelper;

import retrofit2.Retrofit;

/**
 * Creates the IPay88ApiHelper from the iPay88 Retrofit taken from retrofitProvider.
 */
public final class AppModule_ProvideIpay88Api$app_releaseFactory implements Factory<IPay88ApiHelper> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideIpay88Api$app_releaseFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPay88ApiHelper get() {
    // Nothing is cached here, so each get() asks both the provider and the module again.
    return provideIpay88Api$app_release(module, retrofitProvider.get());
  }

  public static AppModule_ProvideIpay88Api$app_releaseFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideIpay88Api$app_releaseFactory(module, retrofitProvider);
  }

  public static IPay88ApiHelper provideIpay88Api$app_release(AppModule instance,
      Retrofit retrofit) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideIpay88Api$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
