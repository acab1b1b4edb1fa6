/*
 * get() takes an AppDatabase from appDatabaseProvider and passes it with the stored module to the
 * static method. It returns what AppModule builds from it and fails with a NullPointerException if
 * that is null. The static method can also be called directly with a module and a database, which
 * skips the provider entirely.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.database.AppDatabase;
import my.com.selvato.selvato.database.paymentmethod.PaymentMethodRepo;

/**
 * Builds the payment method repository over the DAO of the database taken from
 * appDatabaseProvider.
 */
public final class AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory implements Factory<PaymentMethodRepo> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaymentMethodRepo get() {
    // No result is kept here, so each get() reaches the module again; any reuse of the repository
    // has to come from whatever holds this factory.
    return providePaymentMethodRepoHelper$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidePaymentMethodRepoHelper$app_releaseFactory(module, appDatabaseProvider);
  }

  public static PaymentMethodRepo providePaymentMethodRepoHelper$app_release(AppModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providePaymentMethodRepoHelper$app_release(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
