/*
 * Supplies the VoucherMVPInteractor binding. It takes a VoucherInteractor from its provider,
 * passes it to VoucherModule.provideVoucherInteractor$app_release and returns what the module
 * gives back. The static helper rejects a null result: if the module method returns null, it fails
 * here with a NullPointerException carrying the shown message rather than handing null to
 * dependents.
 */
package my.com.selvato.selvato.ui.voucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucher.interactor.VoucherInteractor;
import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor;

public final class VoucherModule_ProvideVoucherInteractor$app_releaseFactory implements Factory<VoucherMVPInteractor> {
  private final VoucherModule module;

  private final Provider<VoucherInteractor> voucherInteractorProvider;

  public VoucherModule_ProvideVoucherInteractor$app_releaseFactory(VoucherModule module,
      Provider<VoucherInteractor> voucherInteractorProvider) {
    this.module = module;
    this.voucherInteractorProvider = voucherInteractorProvider;
  }

  @Override
  public VoucherMVPInteractor get() {
    // Requests the concrete interactor from its provider on every call, before the module maps it
    // to the interface type.
    return provideVoucherInteractor$app_release(module, voucherInteractorProvider.get());
  }

  public static VoucherModule_ProvideVoucherInteractor$app_releaseFactory create(
      VoucherModule module, Provider<VoucherInteractor> voucherInteractorProvider) {
    return new VoucherModule_ProvideVoucherInteractor$app_releaseFactory(module, voucherInteractorProvider);
  }

  public static VoucherMVPInteractor provideVoucherInteractor$app_release(VoucherModule instance,
      VoucherInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideVoucherInteractor$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
