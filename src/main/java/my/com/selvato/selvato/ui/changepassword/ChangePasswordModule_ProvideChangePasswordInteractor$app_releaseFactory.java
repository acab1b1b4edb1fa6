/*
 * Supplies the ChangePasswordMVPInteractor binding by asking ChangePasswordModule to expose a
 * concrete ChangePasswordInteractor as its interface type. get resolves the concrete interactor
 * from its provider on every call and delegates to the static helper, which calls the module
 * method.
 */
package my.com.selvato.selvato.ui.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordInteractor;
import my.com.selvato.selvato.ui.changepassword.interactor.ChangePasswordMVPInteractor;

public final class ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory implements Factory<ChangePasswordMVPInteractor> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

  public ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory(
      ChangePasswordModule module,
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider) {
    this.module = module;
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
  }

  @Override
  public ChangePasswordMVPInteractor get() {
    // The module is the one given at construction, so every call goes through the same module
    // object.
    return provideChangePasswordInteractor$app_release(module, changePasswordInteractorProvider.get());
  }

  public static ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory create(ChangePasswordModule module,
      Provider<ChangePasswordInteractor> changePasswordInteractorProvider) {
    return new ChangePasswordModule_ProvideChangePasswordInteractor$app_releaseFactory(module, changePasswordInteractorProvider);
  }

  /**
   * The module's result is checked for null; a null return raises a NullPointerException carrying
   * the stated message instead of passing null on to whatever depends on the interactor.
   */
  public static ChangePasswordMVPInteractor provideChangePasswordInteractor$app_release(
      ChangePasswordModule instance, ChangePasswordInteractor changePasswordInteractor) {
    return Preconditions.checkNotNull(instance.provideChangePasswordInteractor$app_release(changePasswordInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
