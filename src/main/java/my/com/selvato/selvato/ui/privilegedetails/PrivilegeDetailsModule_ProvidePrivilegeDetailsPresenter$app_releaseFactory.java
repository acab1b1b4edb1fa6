/*
 * Supplies the presenter binding for the privilege details screen, typed against the
 * PrivilegeDetailsMVPView and PrivilegeDetailsMVPInteractor interfaces. Each get() asks the
 * concrete-presenter provider for a PrivilegeDetailsPresenter and runs it through the module's
 * provide method, which returns it as the interface type. A null from the module is turned into an
 * exception. One module instance is held for the factory's life and used by every call.
 */
package my.com.selvato.selvato.ui.privilegedetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor;
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsMVPPresenter;
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsPresenter;
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsMVPView;

public final class PrivilegeDetailsModule_ProvidePrivilegeDetailsPresenter$app_releaseFactory implements Factory<PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>> {
  private final PrivilegeDetailsModule module;

  /**
   * Yields the concrete presenter class, parameterised by the same view and interactor interfaces
   * as the binding this factory serves.
   */
  private final Provider<PrivilegeDetailsPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>> privilegeDetailsPresenterProvider;

  public PrivilegeDetailsModule_ProvidePrivilegeDetailsPresenter$app_releaseFactory(
      PrivilegeDetailsModule module,
      Provider<PrivilegeDetailsPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>> privilegeDetailsPresenterProvider) {
    this.module = module;
    this.privilegeDetailsPresenterProvider = privilegeDetailsPresenterProvider;
  }

  @Override
  public PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor> get() {
    // The presenter provider is resolved on every get(), so how many presenter objects exist
    // depends on that provider, not on this factory.
    return providePrivilegeDetailsPresenter$app_release(module, privilegeDetailsPresenterProvider.get());
  }

  public static PrivilegeDetailsModule_ProvidePrivilegeDetailsPresenter$app_releaseFactory create(
      PrivilegeDetailsModule module,
      Provider<PrivilegeDetailsPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>> privilegeDetailsPresenterProvider) {
    return new PrivilegeDetailsModule_ProvidePrivilegeDetailsPresenter$app_releaseFactory(module, privilegeDetailsPresenterProvider);
  }

  public static PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor> providePrivilegeDetailsPresenter$app_release(
      PrivilegeDetailsModule instance,
      PrivilegeDetailsPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor> privilegeDetailsPresenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to whoever requested the presenter.
    return Preconditions.checkNotNull(instance.providePrivilegeDetailsPresenter$app_release(privilegeDetailsPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
