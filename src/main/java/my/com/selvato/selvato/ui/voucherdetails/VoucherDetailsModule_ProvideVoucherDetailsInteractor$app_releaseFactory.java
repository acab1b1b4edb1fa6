/*
 * Supplies the voucher-details interactor through VoucherDetailsModule. get() takes a concrete
 * VoucherDetailsInteractor from its provider and hands it to the module's provide method, then
 * returns the result as the VoucherDetailsMVPInteractor interface. The static provide method can
 * be called without a factory instance, and create only wraps a module and a provider.
 */
package my.com.selvato.selvato.ui.voucherdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsInteractor;
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor;

public final class VoucherDetailsModule_ProvideVoucherDetailsInteractor$app_releaseFactory implements
    Factory<VoucherDetailsMVPInteractor> {
  private final VoucherDetailsModule module;

  private final Provider<VoucherDetailsInteractor> voucherDetailsInteractorProvider;

  public VoucherDetailsModule_ProvideVoucherDetailsInteractor$app_releaseFactory(
      VoucherDetailsModule module,
      Provider<VoucherDetailsInteractor> voucherDetailsInteractorProvider) {
    this.module = module;
    this.voucherDetailsInteractorProvider = voucherDetailsInteractorProvider;
  }

  @Override
  public VoucherDetailsMVPInteractor get() {
    return provideVoucherDetailsInteractor$app_release(module, voucherDetailsInteractorProvider.get());
  }

  public static VoucherDetailsModule_ProvideVoucherDetailsInteractor$app_releaseFactory create(VoucherDetailsModule module,
      Provider<VoucherDetailsInteractor> voucherDetailsInteractorProvider) {
    return new VoucherDetailsModule_ProvideVoucherDetailsInteractor$app_releaseFactory(module, voucherDetailsInteractorProvider);
  }

  public static VoucherDetailsMVPInteractor provideVoucherDetailsInteractor$app_release(
      VoucherDetailsModule module, VoucherDetailsInteractor interactor) {
    // A null from the module's method is not passed on. Because the provide method is not marked
    // @Nullable, checkNotNull throws a NullPointerException carrying this message instead.
    return Preconditions.checkNotNull(
        module.provideVoucherDetailsInteractor$app_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
