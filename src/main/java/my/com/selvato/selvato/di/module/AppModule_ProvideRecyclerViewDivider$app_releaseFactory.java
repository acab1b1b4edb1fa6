/*
 * get() reads a Context from mContextProvider and passes it with the stored module to the static
 * method. That method returns the module's DividerItemDecoration, or throws a NullPointerException
 * with the given message if the module returns null.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A new vertical divider per get(), built on the context taken from mContextProvider.
 */
public final class AppModule_ProvideRecyclerViewDivider$app_releaseFactory implements Factory<DividerItemDecoration> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  public AppModule_ProvideRecyclerViewDivider$app_releaseFactory(AppModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // The Context is read at each get(), so the decoration is built for whatever context the
    // provider holds then, not one fixed when create() ran.
    return provideRecyclerViewDivider$app_release(module, mContextProvider.get());
  }

  public static AppModule_ProvideRecyclerViewDivider$app_releaseFactory create(AppModule module,
      Provider<Context> mContextProvider) {
    return new AppModule_ProvideRecyclerViewDivider$app_releaseFactory(module, mContextProvider);
  }

  public static DividerItemDecoration provideRecyclerViewDivider$app_release(AppModule instance,
      Context mContext) {
    return Preconditions.checkNotNull(instance.provideRecyclerViewDivider$app_release(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
