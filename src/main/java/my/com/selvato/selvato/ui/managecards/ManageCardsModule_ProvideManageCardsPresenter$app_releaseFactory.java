/*
 * Exposes a concrete ManageCardsPresenter as the ManageCardsMVPPresenter interface type. It takes
 * the presenter from its provider, passes it through the module method and rejects a null result.
 * The type arguments ManageCardsMVPView and ManageCardsMVPInteractor are fixed, so the interface
 * binding and the concrete one must agree on them.
 */
package my.com.selvato.selvato.ui.managecards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor;
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsMVPPresenter;
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsPresenter;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsMVPView;

public final class ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory implements Factory<ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>> {
  private final ManageCardsModule module;

  /**
   * Provides the concrete presenter with the same type arguments that the returned interface type
   * uses.
   */
  private final Provider<ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>> manageCardsPresenterProvider;

  public ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory(
      ManageCardsModule module,
      Provider<ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>> manageCardsPresenterProvider) {
    this.module = module;
    this.manageCardsPresenterProvider = manageCardsPresenterProvider;
  }

  public static ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory create(
      ManageCardsModule module,
      Provider<ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>> manageCardsPresenterProvider) {
    return new ManageCardsModule_ProvideManageCardsPresenter$app_releaseFactory(module, manageCardsPresenterProvider);
  }

  public static ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> provideManageCardsPresenter$app_release(
      ManageCardsModule module,
      ManageCardsPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> manageCardsPresenter) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideManageCardsPresenter$app_release(manageCardsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor> get() {
    // One presenter is fetched from the provider per get and passed straight to the static provide
    // method.
    return provideManageCardsPresenter$app_release(module, manageCardsPresenterProvider.get());
  }
}
