/*
 * Supplies the presenter as the interface type LoyaltyCardMVPPresenter<LoyaltyCardMVPView,
 * LoyaltyCardMVPInteractor>. It passes a concrete LoyaltyCardPresenter through the module's
 * provide method. get() takes a presenter from the provider and calls the static helper with the
 * stored module. The helper returns the module's result and rejects null.
 */
package my.com.selvato.selvato.ui.loyaltycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardMVPPresenter;
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardPresenter;
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardMVPView;

public final class LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory implements Factory<LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>> {
  private final LoyaltyCardModule module;

  /**
   * The type arguments are fixed to the MVP interfaces, so the concrete presenter must be bound
   * with exactly these arguments; a LoyaltyCardPresenter with other type arguments is a different
   * Dagger key.
   */
  private final Provider<LoyaltyCardPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>> loyaltyCardPresenterProvider;

  public LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory(
      LoyaltyCardModule module,
      Provider<LoyaltyCardPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>> loyaltyCardPresenterProvider) {
    this.module = module;
    this.loyaltyCardPresenterProvider = loyaltyCardPresenterProvider;
  }

  public static LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory create(
      LoyaltyCardModule module,
      Provider<LoyaltyCardPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>> loyaltyCardPresenterProvider) {
    return new LoyaltyCardModule_ProvideLoyaltyCardPresenter$app_releaseFactory(module, loyaltyCardPresenterProvider);
  }

  public static LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> provideLoyaltyCardPresenter$app_release(
      LoyaltyCardModule instance,
      LoyaltyCardPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> loyaltyCardPresenter) {
    // A null from the module method throws here with the given message, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideLoyaltyCardPresenter$app_release(loyaltyCardPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nothing is cached here; every call asks the provider again and calls the module method again,
   * so whether one presenter is shared depends on the scope of the presenter binding.
   */
  @Override
  public LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> get() {
    return provideLoyaltyCardPresenter$app_release(module, loyaltyCardPresenterProvider.get());
  }
}
