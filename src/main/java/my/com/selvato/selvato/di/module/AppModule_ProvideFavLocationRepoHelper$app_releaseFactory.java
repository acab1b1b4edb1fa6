/*
 * Produces a FavouriteLocationRepo by taking an AppDatabase from appDatabaseProvider and handing
 * it to AppModule.provideFavLocationRepoHelper$app_release. The constructor and create just store
 * the module and provider, so no database is touched until get().
 */
package my.com.selvato.selvato.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.database.AppDatabase;
import my.com.selvato.selvato.database.favouritelocation.FavouriteLocationRepo;

/**
 * Builds the favourite location repository over the DAO of the database taken from
 * appDatabaseProvider.
 */
public final class AppModule_ProvideFavLocationRepoHelper$app_releaseFactory implements Factory<FavouriteLocationRepo> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideFavLocationRepoHelper$app_releaseFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavouriteLocationRepo get() {
    // A fresh lookup on the provider per call; this factory keeps no database of its own.
    return provideFavLocationRepoHelper$app_release(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFavLocationRepoHelper$app_releaseFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideFavLocationRepoHelper$app_releaseFactory(module, appDatabaseProvider);
  }

  public static FavouriteLocationRepo provideFavLocationRepoHelper$app_release(AppModule instance,
      AppDatabase appDatabase) {
    // A null result from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFavLocationRepoHelper$app_release(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
