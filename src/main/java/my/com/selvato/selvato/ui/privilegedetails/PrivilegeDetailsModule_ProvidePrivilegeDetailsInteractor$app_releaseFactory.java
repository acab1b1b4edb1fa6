/*
 * Supplies the PrivilegeDetailsMVPInteractor binding by pulling a PrivilegeDetailsInteractor from
 * its provider and passing it to the module's provide method. The get() method does this on every
 * call. The static provide method lets callers skip the provider and hand in an interactor
 * directly. A null result from the module is rejected rather than passed on.
 */
package my.com.selvato.selvato.ui.privilegedetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsInteractor;
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor;

public final class PrivilegeDetailsModule_ProvidePrivilegeDetailsInteractor$app_releaseFactory implements Factory<PrivilegeDetailsMVPInteractor> {
  private final PrivilegeDetailsModule module;

  private final Provider<PrivilegeDetailsInteractor> privilegeDetailsInteractorProvider;

  public PrivilegeDetailsModule_ProvidePrivilegeDetailsInteractor$app_releaseFactory(
      PrivilegeDetailsModule module,
      Provider<PrivilegeDetailsInteractor> privilegeDetailsInteractorProvider) {
    this.module = module;
    this.privilegeDetailsInteractorProvider = privilegeDetailsInteractorProvider;
  }

  @Override
  public PrivilegeDetailsMVPInteractor get() {
    // The concrete interactor is resolved from its provider on each call, before the module method
    // runs.
    return providePrivilegeDetailsInteractor$app_release(module, privilegeDetailsInteractorProvider.get());
  }

  public static PrivilegeDetailsModule_ProvidePrivilegeDetailsInteractor$app_releaseFactory create(
      PrivilegeDetailsModule module,
      Provider<PrivilegeDetailsInteractor> privilegeDetailsInteractorProvider) {
    return new PrivilegeDetailsModule_ProvidePrivilegeDetailsInteractor$app_releaseFactory(module, privilegeDetailsInteractorProvider);
  }

  public static PrivilegeDetailsMVPInteractor providePrivilegeDetailsInteractor$app_release(
      PrivilegeDetailsModule instance,
      PrivilegeDetailsInteractor privilegeDetailsInteractor) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so consumers of the binding never receive null.
    return Preconditions.checkNotNull(instance.providePrivilegeDetailsInteractor$app_release(privilegeDetailsInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
