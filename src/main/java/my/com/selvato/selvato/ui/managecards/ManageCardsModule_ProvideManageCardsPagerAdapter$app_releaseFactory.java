/*
 * Builds a ManageCardsPagerAdapter by reading a Context and a FragmentManager from their providers
 * and handing both to the module. The module's result is checked for null before it is returned.
 */
package my.com.selvato.selvato.ui.managecards;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.managecards.view.ManageCardsPagerAdapter;

public final class ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory implements Factory<ManageCardsPagerAdapter> {
  private final ManageCardsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fmProvider;

  public ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory(
      ManageCardsModule module, Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fmProvider = fmProvider;
  }

  public static ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory create(
      ManageCardsModule module, Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    return new ManageCardsModule_ProvideManageCardsPagerAdapter$app_releaseFactory(module, contextProvider, fmProvider);
  }

  public static ManageCardsPagerAdapter provideManageCardsPagerAdapter$app_release(
      ManageCardsModule module, Context context, FragmentManager fm) {
    // A null adapter from the module becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(module.provideManageCardsPagerAdapter$app_release(context, fm), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ManageCardsPagerAdapter get() {
    // Both providers are read on each get, the context first, then the fragment manager. Nothing
    // is cached between calls.
    return provideManageCardsPagerAdapter$app_release(module, contextProvider.get(), fmProvider.get());
  }
}
