/*
 * Supplies a CreditCardsAdapter by asking the held CreditCardsModule for one on each get(). It
 * routes through the static helper, so the same non-null check applies whether the module is
 * reached through a factory instance or called directly.
 */
package my.com.selvato.selvato.ui.creditcards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import my.com.selvato.selvato.ui.creditcards.view.CreditCardsAdapter;

public final class CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory implements Factory<CreditCardsAdapter> {
  private final CreditCardsModule module;

  public CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory(CreditCardsModule module) {
    this.module = module;
  }

  @Override
  public CreditCardsAdapter get() {
    return provideCreditCardsAdapter$app_release(module);
  }

  public static CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory create(
      CreditCardsModule module) {
    return new CreditCardsModule_ProvideCreditCardsAdapter$app_releaseFactory(module);
  }

  public static CreditCardsAdapter provideCreditCardsAdapter$app_release(CreditCardsModule instance) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideCreditCardsAdapter$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
