/*
 * Supplies the partner screen's CategoryPrivilegesAdapter to Dagger. get() pulls a Context from
 * its provider and hands it, with the stored PartnerModule, to the static helper. That helper
 * calls the module's provides method and rejects a null result. create() and the public
 * constructor are the two ways a component can build this factory.
 */
package my.com.selvato.selvato.ui.partner;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.partner.view.CategoryPrivilegesAdapter;

public final class PartnerModule_ProvideCategoryPrivilegesAdapter$app_releaseFactory implements Factory<CategoryPrivilegesAdapter> {
  private final PartnerModule module;

  private final Provider<Context> contextProvider;

  public PartnerModule_ProvideCategoryPrivilegesAdapter$app_releaseFactory(PartnerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryPrivilegesAdapter get() {
    return provideCategoryPrivilegesAdapter$app_release(module, contextProvider.get());
  }

  public static PartnerModule_ProvideCategoryPrivilegesAdapter$app_releaseFactory create(
      PartnerModule module, Provider<Context> contextProvider) {
    return new PartnerModule_ProvideCategoryPrivilegesAdapter$app_releaseFactory(module, contextProvider);
  }

  public static CategoryPrivilegesAdapter provideCategoryPrivilegesAdapter$app_release(
      PartnerModule instance, Context context) {
    // A null from the module method raises a NullPointerException carrying this message, instead
    // of being injected.
    return Preconditions.checkNotNull(
        instance.provideCategoryPrivilegesAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
