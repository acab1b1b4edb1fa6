/*
 * Supplies the privileges screen's interactor as the PrivilegesMVPInteractor interface. It takes a
 * concrete PrivilegesInteractor from its provider and passes it through PrivilegesModule. Every
 * result is checked so that a null from the module fails at once.
 */
package my.com.selvato.selvato.ui.privileges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesInteractor;
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor;

public final class PrivilegesModule_ProvidePrivilegesInteractor$app_releaseFactory implements Factory<PrivilegesMVPInteractor> {
  private final PrivilegesModule module;

  private final Provider<PrivilegesInteractor> privilegesInteractorProvider;

  public PrivilegesModule_ProvidePrivilegesInteractor$app_releaseFactory(PrivilegesModule module,
      Provider<PrivilegesInteractor> privilegesInteractorProvider) {
    this.module = module;
    this.privilegesInteractorProvider = privilegesInteractorProvider;
  }

  @Override
  public PrivilegesMVPInteractor get() {
    // Reads the provider on every call, so each get() may yield a new interactor unless the
    // provider is scoped.
    return providePrivilegesInteractor$app_release(module, privilegesInteractorProvider.get());
  }

  public static PrivilegesModule_ProvidePrivilegesInteractor$app_releaseFactory create(
      PrivilegesModule module, Provider<PrivilegesInteractor> privilegesInteractorProvider) {
    return new PrivilegesModule_ProvidePrivilegesInteractor$app_releaseFactory(module, privilegesInteractorProvider);
  }

  public static PrivilegesMVPInteractor providePrivilegesInteractor$app_release(
      PrivilegesModule instance, PrivilegesInteractor privilegesInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.providePrivilegesInteractor$app_release(privilegesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
