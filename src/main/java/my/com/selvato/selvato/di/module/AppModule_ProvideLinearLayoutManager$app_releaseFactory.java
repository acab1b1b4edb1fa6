/*
 * Obtains a LinearLayoutManager from AppModule.provideLinearLayoutManager$app_release using the
 * Context that mContextProvider supplies. The factory stores only the module and the provider.
 * get() routes through the static method, which other code can call with a Context directly.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A new vertical LinearLayoutManager per get(), since a layout manager serves only one list.
 */
public final class AppModule_ProvideLinearLayoutManager$app_releaseFactory implements Factory<LinearLayoutManager> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  public AppModule_ProvideLinearLayoutManager$app_releaseFactory(AppModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The Context is fetched from the provider on each call rather than kept.
    return provideLinearLayoutManager$app_release(module, mContextProvider.get());
  }

  public static AppModule_ProvideLinearLayoutManager$app_releaseFactory create(AppModule module,
      Provider<Context> mContextProvider) {
    return new AppModule_ProvideLinearLayoutManager$app_releaseFactory(module, mContextProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager$app_release(AppModule instance,
      Context mContext) {
    // A null layout manager from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager$app_release(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
