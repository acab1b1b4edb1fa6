/*
 * Supplies the credit-cards interactor under its interface type CreditCardsMVPInteractor. Each
 * get() obtains a concrete CreditCardsInteractor from the held provider, passes it to the module's
 * provide method, and returns that method's result after a null check. The static provide method
 * makes the same module call and check for an interactor already in hand.
 */
package my.com.selvato.selvato.ui.creditcards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsInteractor;
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor;

public final class CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory implements Factory<CreditCardsMVPInteractor> {
  private final CreditCardsModule module;

  private final Provider<CreditCardsInteractor> creditCardsInteractorProvider;

  public CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory(
      CreditCardsModule module,
      Provider<CreditCardsInteractor> creditCardsInteractorProvider) {
    this.module = module;
    this.creditCardsInteractorProvider = creditCardsInteractorProvider;
  }

  @Override
  public CreditCardsMVPInteractor get() {
    // get() repeats the check inline rather than calling the static helper. Both paths throw
    // NullPointerException with the same message if the module returns null, so a change to one
    // path must be mirrored in the other.
    return Preconditions.checkNotNull(
        module.provideLoyaltyCardsInteractor$app_release(creditCardsInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory create(
      CreditCardsModule module,
      Provider<CreditCardsInteractor> creditCardsInteractorProvider) {
    return new CreditCardsModule_ProvideLoyaltyCardsInteractor$app_releaseFactory(module, creditCardsInteractorProvider);
  }

  /** Proxies {@link CreditCardsModule#provideLoyaltyCardsInteractor$app_release(CreditCardsInteractor)}. */
  public static CreditCardsMVPInteractor provideLoyaltyCardsInteractor$app_release(
      CreditCardsModule instance, CreditCardsInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideLoyaltyCardsInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
