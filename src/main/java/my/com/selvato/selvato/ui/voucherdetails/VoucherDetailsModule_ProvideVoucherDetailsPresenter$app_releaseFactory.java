/*
 * Supplies the voucher-details presenter through VoucherDetailsModule. get() pulls a
 * VoucherDetailsPresenter fixed to the VoucherDetailsMVPView and VoucherDetailsMVPInteractor
 * types, passes it to the module's provide method and returns the result under the
 * VoucherDetailsMVPPresenter interface. The module instance is kept for the factory's lifetime and
 * used on every call, while the presenter provider is read once per get(). The static provide
 * method lets callers run the same step with a presenter they already hold.
 */
package my.com.selvato.selvato.ui.voucherdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor;
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsMVPPresenter;
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsPresenter;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsMVPView;

public final class VoucherDetailsModule_ProvideVoucherDetailsPresenter$app_releaseFactory
    implements
        Factory<VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>> {
  private final VoucherDetailsModule module;

  private final Provider<VoucherDetailsPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>> voucherDetailsPresenterProvider;

  public VoucherDetailsModule_ProvideVoucherDetailsPresenter$app_releaseFactory(
      VoucherDetailsModule module,
      Provider<VoucherDetailsPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>> voucherDetailsPresenterProvider) {
    this.module = module;
    this.voucherDetailsPresenterProvider = voucherDetailsPresenterProvider;
  }

  @Override
  public VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor> get() {
    return provideVoucherDetailsPresenter$app_release(module, voucherDetailsPresenterProvider.get());
  }

  public static VoucherDetailsModule_ProvideVoucherDetailsPresenter$app_releaseFactory create(
      VoucherDetailsModule module,
      Provider<VoucherDetailsPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>> voucherDetailsPresenterProvider) {
    return new VoucherDetailsModule_ProvideVoucherDetailsPresenter$app_releaseFactory(module, voucherDetailsPresenterProvider);
  }

  public static VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor> provideVoucherDetailsPresenter$app_release(
      VoucherDetailsModule module,
      VoucherDetailsPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor> presenter) {
    // The module's return value is checked before it is handed out. A null raises a
    // NullPointerException with this message, so consumers of this factory never receive null.
    return Preconditions.checkNotNull(
        module.provideVoucherDetailsPresenter$app_release(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
