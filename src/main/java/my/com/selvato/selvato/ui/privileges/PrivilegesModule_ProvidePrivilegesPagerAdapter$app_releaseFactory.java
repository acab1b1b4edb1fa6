/*
 * Builds a PrivilegesPagerAdapter by handing a Context and a FragmentManager to PrivilegesModule.
 * Both values are read from their providers on each get(). The module's result is rejected if it
 * is null.
 */
package my.com.selvato.selvato.ui.privileges;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privileges.view.PrivilegesPagerAdapter;

public final class PrivilegesModule_ProvidePrivilegesPagerAdapter$app_releaseFactory implements Factory<PrivilegesPagerAdapter> {
  private final PrivilegesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fmProvider;

  public PrivilegesModule_ProvidePrivilegesPagerAdapter$app_releaseFactory(
      PrivilegesModule module, Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fmProvider = fmProvider;
  }

  @Override
  public PrivilegesPagerAdapter get() {
    // The Context provider is called before the FragmentManager provider, matching the argument
    // order of the module method.
    return providePrivilegesPagerAdapter$app_release(module, contextProvider.get(), fmProvider.get());
  }

  /**
   * Only wraps the module and providers; no adapter is built until get() is called.
   */
  public static PrivilegesModule_ProvidePrivilegesPagerAdapter$app_releaseFactory create(
      PrivilegesModule module, Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    return new PrivilegesModule_ProvidePrivilegesPagerAdapter$app_releaseFactory(module, contextProvider, fmProvider);
  }

  public static PrivilegesPagerAdapter providePrivilegesPagerAdapter$app_release(
      PrivilegesModule instance, Context context, FragmentManager fm) {
    // A null adapter from the module causes a NullPointerException carrying this message rather
    // than a null return.
    return Preconditions.checkNotNull(instance.providePrivilegesPagerAdapter$app_release(context, fm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
