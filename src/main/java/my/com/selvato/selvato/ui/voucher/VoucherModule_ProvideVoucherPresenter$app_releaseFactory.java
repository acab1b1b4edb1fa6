/*
 * Provides the VoucherMVPPresenter binding, typed with VoucherMVPView and VoucherMVPInteractor, by
 * handing a VoucherPresenter with the same type arguments to
 * VoucherModule.provideVoucherPresenter$app_release. get resolves the concrete presenter from its
 * provider on each call. The static helper returns the module's result only when it is non-null
 * and otherwise throws a NullPointerException with the given message.
 */
package my.com.selvato.selvato.ui.voucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor;
import my.com.selvato.selvato.ui.voucher.presenter.VoucherMVPPresenter;
import my.com.selvato.selvato.ui.voucher.presenter.VoucherPresenter;
import my.com.selvato.selvato.ui.voucher.view.VoucherMVPView;

public final class VoucherModule_ProvideVoucherPresenter$app_releaseFactory implements Factory<VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor>> {
  private final VoucherModule module;

  /**
   * Held with the same view and interactor type arguments as the binding this class produces. A
   * presenter parameterized differently could not be passed to the module method.
   */
  private final Provider<VoucherPresenter<VoucherMVPView, VoucherMVPInteractor>> voucherPresenterProvider;

  public VoucherModule_ProvideVoucherPresenter$app_releaseFactory(VoucherModule module,
      Provider<VoucherPresenter<VoucherMVPView, VoucherMVPInteractor>> voucherPresenterProvider) {
    this.module = module;
    this.voucherPresenterProvider = voucherPresenterProvider;
  }

  @Override
  public VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor> get() {
    return provideVoucherPresenter$app_release(module, voucherPresenterProvider.get());
  }

  public static VoucherModule_ProvideVoucherPresenter$app_releaseFactory create(
      VoucherModule module,
      Provider<VoucherPresenter<VoucherMVPView, VoucherMVPInteractor>> voucherPresenterProvider) {
    return new VoucherModule_ProvideVoucherPresenter$app_releaseFactory(module, voucherPresenterProvider);
  }

  public static VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor> provideVoucherPresenter$app_release(
      VoucherModule instance, VoucherPresenter<VoucherMVPView, VoucherMVPInteractor> presenter) {
    return Preconditions.checkNotNull(instance.provideVoucherPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
