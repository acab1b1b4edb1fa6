/*
 * Turns an AppDatabase into a PassengerRepo. On every call, get() fetches the database from
 * appDatabaseProvider and hands it, with the module, to the static method, which calls AppModule
 * and refuses a null result. This class keeps no result, so whether the database or the repository
 * is shared depends on the providers and the module.
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.database.AppDatabase;
import my.com.selvato.selvato.database.passenger.PassengerRepo;

/**
 * Builds the passenger repository over the DAO of the database taken from appDatabaseProvider.
 */
public final class AppModule_ProvidePassengerRepoHelper$app_releaseFactory implements Factory<PassengerRepo> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidePassengerRepoHelper$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PassengerRepo get() {
    // The provider is asked on each call, so if it always hands out the same database, every
    // repository built here sits on that one database.
    return providePassengerRepoHelper$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidePassengerRepoHelper$app_releaseFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidePassengerRepoHelper$app_releaseFactory(module, appDatabaseProvider);
  }

  public static PassengerRepo providePassengerRepoHelper$app_release(AppModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.providePassengerRepoHelper$app_release(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
