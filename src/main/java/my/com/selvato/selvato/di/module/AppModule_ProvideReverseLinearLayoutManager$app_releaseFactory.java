/*
 * Asks AppModule for a LinearLayoutManager on every get(), passing the Context read from
 * mContextProvider at that moment, and lets only a non-null manager through. The factory holds
 * just the module and the provider, so create() reads no Context.
 */
package my.com.selvato.selvato.di.module;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A new LinearLayoutManager that stacks from the end per get(), for lists that fill from the
 * bottom.
 */
public final class AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory implements Factory<LinearLayoutManager> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  public AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory(AppModule module,
      Provider<Context> mContextProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A LinearLayoutManager can be attached to only one RecyclerView at a time; RecyclerView
    // throws if it is already attached, so one instance shared between two lists fails on the
    // second.
    return provideReverseLinearLayoutManager$app_release(module, mContextProvider.get());
  }

  public static AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory create(
      AppModule module, Provider<Context> mContextProvider) {
    return new AppModule_ProvideReverseLinearLayoutManager$app_releaseFactory(module, mContextProvider);
  }

  public static LinearLayoutManager provideReverseLinearLayoutManager$app_release(
      AppModule instance, Context mContext) {
    return Preconditions.checkNotNull(instance.provideReverseLinearLayoutManager$app_release(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
