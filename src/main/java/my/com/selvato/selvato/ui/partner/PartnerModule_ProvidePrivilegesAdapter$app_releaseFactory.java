/*
 * Provides the PartnerAdapter for the partner screen. get() fetches a Context from its provider
 * and asks the PartnerModule's providePrivilegesAdapter method to build the adapter from it. The
 * method name and the returned type differ, so this factory is bound to PartnerAdapter, not to
 * CategoryPrivilegesAdapter.
 */
package my.com.selvato.selvato.ui.partner;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.partner.view.PartnerAdapter;

public final class PartnerModule_ProvidePrivilegesAdapter$app_releaseFactory implements Factory<PartnerAdapter> {
  private final PartnerModule module;

  private final Provider<Context> contextProvider;

  public PartnerModule_ProvidePrivilegesAdapter$app_releaseFactory(PartnerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PartnerAdapter get() {
    return providePrivilegesAdapter$app_release(module, contextProvider.get());
  }

  public static PartnerModule_ProvidePrivilegesAdapter$app_releaseFactory create(
      PartnerModule module, Provider<Context> contextProvider) {
    return new PartnerModule_ProvidePrivilegesAdapter$app_releaseFactory(module, contextProvider);
  }

  public static PartnerAdapter providePrivilegesAdapter$app_release(PartnerModule instance,
      Context context) {
    // A null adapter from the module ends in a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providePrivilegesAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
