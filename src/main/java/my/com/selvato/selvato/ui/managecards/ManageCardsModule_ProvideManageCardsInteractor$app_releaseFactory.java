/*
 * Supplies ManageCardsMVPInteractor values by asking the provider for a ManageCardsInteractor and
 * passing it to the module's provide method. get routes through the static method, so both paths
 * apply the same null check on the module's result.
 */
package my.com.selvato.selvato.ui.managecards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsInteractor;
import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor;

public final class ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory implements Factory<ManageCardsMVPInteractor> {
  private final ManageCardsModule module;

  private final Provider<ManageCardsInteractor> manageCardsInteractorProvider;

  public ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory(ManageCardsModule module,
      Provider<ManageCardsInteractor> manageCardsInteractorProvider) {
    this.module = module;
    this.manageCardsInteractorProvider = manageCardsInteractorProvider;
  }

  public static ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory create(
      ManageCardsModule module,
      Provider<ManageCardsInteractor> manageCardsInteractorProvider) {
    return new ManageCardsModule_ProvideManageCardsInteractor$app_releaseFactory(module, manageCardsInteractorProvider);
  }

  public static ManageCardsMVPInteractor provideManageCardsInteractor$app_release(
      ManageCardsModule module, ManageCardsInteractor manageCardsInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so no caller ever receives null.
    return Preconditions.checkNotNull(module.provideManageCardsInteractor$app_release(manageCardsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ManageCardsMVPInteractor get() {
    // The interactor provider is read on every get; this factory keeps no cached result.
    return provideManageCardsInteractor$app_release(module, manageCardsInteractorProvider.get());
  }
}
