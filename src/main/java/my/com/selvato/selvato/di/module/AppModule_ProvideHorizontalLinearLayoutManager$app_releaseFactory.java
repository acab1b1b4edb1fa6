/*
 * Obtains a LinearLayoutManager from AppModule.provideHorizontalLinearLayoutManager$app_release,
 * feeding it the Context from mContextProvider. get() goes through the static method, which can
 * also be called directly with a Context in hand. The constructor and create only keep their
 * arguments.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A new horizontal LinearLayoutManager per get(), since a layout manager serves only one list.
 */
public final class AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory implements Factory<LinearLayoutManager> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  public AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory(AppModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // mContextProvider is consulted on each call, so the Context is whatever it supplies at that
    // moment.
    return provideHorizontalLinearLayoutManager$app_release(module, mContextProvider.get());
  }

  public static AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory create(
      AppModule module, Provider<Context> mContextProvider) {
    return new AppModule_ProvideHorizontalLinearLayoutManager$app_releaseFactory(module, mContextProvider);
  }

  public static LinearLayoutManager provideHorizontalLinearLayoutManager$app_release(
      AppModule instance, Context mContext) {
    // A null layout manager from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHorizontalLinearLayoutManager$app_release(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
