/*
 * Binds the concrete LoyaltyCardsInteractor to the LoyaltyCardsMVPInteractor interface through a
 * method on LoyaltyCardsModule. get() resolves the concrete interactor from its provider and
 * passes it to the module method through the static helper. The helper rejects a null result, so
 * consumers of the interface are given only non-null values.
 */
package my.com.selvato.selvato.ui.loyaltycards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsInteractor;
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor;

public final class LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory
    implements Factory<LoyaltyCardsMVPInteractor> {
  /**
   * The module instance whose provide method does the binding; every get() call goes through this
   * one object.
   */
  private final LoyaltyCardsModule module;

  private final Provider<LoyaltyCardsInteractor> loyaltyCardsInteractorProvider;

  public LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory(
      LoyaltyCardsModule module,
      Provider<LoyaltyCardsInteractor> loyaltyCardsInteractorProvider) {
    this.module = module;
    this.loyaltyCardsInteractorProvider = loyaltyCardsInteractorProvider;
  }

  @Override
  public LoyaltyCardsMVPInteractor get() {
    // Resolves the concrete interactor first, then lets the module return it, usually as the
    // interface type.
    return provideLoyaltyCardsInteractor$app_release(module, loyaltyCardsInteractorProvider.get());
  }

  public static LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory create(
      LoyaltyCardsModule module,
      Provider<LoyaltyCardsInteractor> loyaltyCardsInteractorProvider) {
    return new LoyaltyCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory(
        module, loyaltyCardsInteractorProvider);
  }

  public static LoyaltyCardsMVPInteractor provideLoyaltyCardsInteractor$app_release(
      LoyaltyCardsModule module,
      LoyaltyCardsInteractor interactor) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of passing null into the object graph.
    return Preconditions.checkNotNull(
        module.provideLoyaltyCardsInteractor$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
