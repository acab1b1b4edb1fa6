/*
 * Binds a LoyaltyCardsPresenter, parameterised with the loyalty-cards view and interactor
 * interfaces, to the LoyaltyCardsMVPPresenter interface with the same type arguments. get()
 * resolves the concrete presenter from its provider and passes it to the module's provide method
 * through the static helper. The helper throws if the module returns null. The generic arguments
 * on the provider, the factory's type and the helper must all agree, or the binding does not
 * compile.
 */
package my.com.selvato.selvato.ui.loyaltycards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsPresenter;
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsMVPView;

public final class LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory
    implements Factory<LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>> {
  private final LoyaltyCardsModule module;

  /**
   * Provider of the concrete presenter. Its own construction and dependencies come from elsewhere
   * in the component; this factory only forwards what the provider returns.
   */
  private final Provider<LoyaltyCardsPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>> loyaltyCardsPresenterProvider;

  public LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory(
      LoyaltyCardsModule module,
      Provider<LoyaltyCardsPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>> loyaltyCardsPresenterProvider) {
    this.module = module;
    this.loyaltyCardsPresenterProvider = loyaltyCardsPresenterProvider;
  }

  @Override
  public LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> get() {
    // Each call resolves the provider again, so presenter lifetime follows the provider's scope.
    return provideLoyaltyCardsPresenter$app_release(module, loyaltyCardsPresenterProvider.get());
  }

  public static LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory
      create(
          LoyaltyCardsModule module,
          Provider<LoyaltyCardsPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>>
              loyaltyCardsPresenterProvider) {
    return new LoyaltyCardsModule_ProvideLoyaltyCardsPresenter$app_releaseFactory(
        module, loyaltyCardsPresenterProvider);
  }

  public static LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor>
      provideLoyaltyCardsPresenter$app_release(
          LoyaltyCardsModule module,
          LoyaltyCardsPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> presenter) {
    // A null presenter from the module becomes a NullPointerException carrying this message rather
    // than a null binding for the view.
    return Preconditions.checkNotNull(
        module.provideLoyaltyCardsPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
