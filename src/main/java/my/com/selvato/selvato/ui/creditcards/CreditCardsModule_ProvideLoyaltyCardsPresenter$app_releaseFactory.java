/*
 * Supplies the credit-cards presenter under the interface type CreditCardsMVPPresenter,
 * parameterised with the view and interactor interfaces. On each get() it pulls a
 * CreditCardsPresenter from the held provider, hands it to the module's provide method and
 * null-checks the result. The static method runs that same module call on a presenter the caller
 * already has.
 */
package my.com.selvato.selvato.ui.creditcards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor;
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsMVPPresenter;
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsPresenter;
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsMVPView;

/**
 * Both type arguments are interfaces, so code injecting this binding depends only on the MVP
 * contracts. The concrete CreditCardsPresenter appears only in the provider field and in the
 * static method's parameter.
 */
public final class CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory implements Factory<CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>> {
  private final CreditCardsModule module;

  private final Provider<CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>> creditCardsPresenterProvider;

  public CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory(
      CreditCardsModule module,
      Provider<CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>> creditCardsPresenterProvider) {
    this.module = module;
    this.creditCardsPresenterProvider = creditCardsPresenterProvider;
  }

  @Override
  public CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> get() {
    // Throws NullPointerException with the stated message if the module returns null, so an
    // injection site never receives a null presenter.
    return Preconditions.checkNotNull(
        module.provideLoyaltyCardsPresenter$app_release(creditCardsPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory create(
      CreditCardsModule module,
      Provider<CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>> creditCardsPresenterProvider) {
    return new CreditCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory(module, creditCardsPresenterProvider);
  }

  /** Proxies {@link CreditCardsModule#provideLoyaltyCardsPresenter$app_release(CreditCardsPresenter)}. */
  public static CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> provideLoyaltyCardsPresenter$app_release(
      CreditCardsModule instance,
      CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLoyaltyCardsPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
