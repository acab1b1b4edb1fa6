/*
 * get() pulls a Context from contextProvider and gives it, with the stored module, to the static
 * method. That method returns the module's SQLiteDatabase or throws a NullPointerException if the
 * module returns null. SQLiteDatabase here is the class from the app's own database package, not
 * the Android framework type of the same name.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.database.SQLiteDatabase;

/**
 * A new SQLiteDatabase helper per get(), built on the context taken from contextProvider.
 */
public final class AppModule_ProvideSQLiteDatabase$app_releaseFactory implements Factory<SQLiteDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSQLiteDatabase$app_releaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteDatabase get() {
    // Nothing is cached here; each call does a fresh provider lookup and reaches AppModule again.
    return provideSQLiteDatabase$app_release(module, contextProvider.get());
  }

  public static AppModule_ProvideSQLiteDatabase$app_releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSQLiteDatabase$app_releaseFactory(module, contextProvider);
  }

  public static SQLiteDatabase provideSQLiteDatabase$app_release(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSQLiteDatabase$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
