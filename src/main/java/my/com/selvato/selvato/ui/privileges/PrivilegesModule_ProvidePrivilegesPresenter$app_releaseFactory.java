/*
 * Exposes the privileges presenter under its PrivilegesMVPPresenter interface. It obtains a
 * concrete PrivilegesPresenter from a provider and routes it through PrivilegesModule, keeping the
 * same view and interactor type arguments on both sides. get() repeats this on every call and
 * rejects a null result from the module.
 */
package my.com.selvato.selvato.ui.privileges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesMVPPresenter;
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesPresenter;
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView;

/**
 * Consumers that ask for the interface type are served through this factory rather than through
 * the concrete presenter's factory.
 */
public final class PrivilegesModule_ProvidePrivilegesPresenter$app_releaseFactory implements Factory<PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>> {
  private final PrivilegesModule module;

  /**
   * Source of the concrete presenter, parameterised with the same view and interactor interfaces
   * as the returned interface type.
   */
  private final Provider<PrivilegesPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>> privilegesPresenterProvider;

  public PrivilegesModule_ProvidePrivilegesPresenter$app_releaseFactory(PrivilegesModule module,
      Provider<PrivilegesPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>> privilegesPresenterProvider) {
    this.module = module;
    this.privilegesPresenterProvider = privilegesPresenterProvider;
  }

  @Override
  public PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor> get() {
    // One provider call per get(), so presenter sharing is decided by the provider's scope.
    return providePrivilegesPresenter$app_release(module, privilegesPresenterProvider.get());
  }

  public static PrivilegesModule_ProvidePrivilegesPresenter$app_releaseFactory create(
      PrivilegesModule module,
      Provider<PrivilegesPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>> privilegesPresenterProvider) {
    return new PrivilegesModule_ProvidePrivilegesPresenter$app_releaseFactory(module, privilegesPresenterProvider);
  }

  public static PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor> providePrivilegesPresenter$app_release(
      PrivilegesModule instance,
      PrivilegesPresenter<PrivilegesMVPView, PrivilegesMVPInteractor> privilegesPresenter) {
    // Throws a NullPointerException with this message if the module returns null; otherwise
    // returns the module's object unchanged.
    return Preconditions.checkNotNull(instance.providePrivilegesPresenter$app_release(privilegesPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
