/*
 * Supplies LoyaltyCardsPagerAdapter objects by asking LoyaltyCardsModule to build one from a
 * Context. get() resolves the Context from its provider on each call and delegates to the static
 * helper. The helper calls the module and throws if the module returns null.
 */
package my.com.selvato.selvato.ui.loyaltycards;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsPagerAdapter;

public final class LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory
    implements Factory<LoyaltyCardsPagerAdapter> {
  private final LoyaltyCardsModule module;

  /**
   * The Context is resolved lazily at each get(), so the adapter receives whatever Context the
   * component binds at that time.
   */
  private final Provider<Context> contextProvider;

  public LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory(
      LoyaltyCardsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyCardsPagerAdapter get() {
    // A new module call happens on every get(); the adapter is reused only if the module or an
    // enclosing scope caches it.
    return provideLoyaltyCardsPagerAdapter$app_release(module, contextProvider.get());
  }

  public static LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory create(
      LoyaltyCardsModule module,
      Provider<Context> contextProvider) {
    return new LoyaltyCardsModule_ProvideLoyaltyCardsPagerAdapter$app_releaseFactory(
        module, contextProvider);
  }

  public static LoyaltyCardsPagerAdapter provideLoyaltyCardsPagerAdapter$app_release(
      LoyaltyCardsModule module,
      Context context) {
    // Throws a NullPointerException with this message when the module's adapter method yields
    // null.
    return Preconditions.checkNotNull(
        module.provideLoyaltyCardsPagerAdapter$app_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
