/*
 * Fills the injectable fields of a VoucherFragment. injectMembers reads the presenter and adapter
 * providers once each and assigns the results, then hands the layout-manager provider over
 * unchanged. Each static inject method writes straight into a field, so those fields must stay
 * visible from this package. Callers can also use these methods to set a single field by hand.
 * create only wraps the three providers into a new injector.
 */
package my.com.selvato.selvato.ui.voucher.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor;
import my.com.selvato.selvato.ui.voucher.presenter.VoucherMVPPresenter;

public final class VoucherFragment_MembersInjector implements MembersInjector<VoucherFragment> {
  private final Provider<VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor>> presenterProvider;

  private final Provider<VouchersAdapter> vouchersAdapterProvider;

  private final Provider<LinearLayoutManager> voucherLayoutManagerProvider;

  public VoucherFragment_MembersInjector(
      Provider<VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor>> presenterProvider,
      Provider<VouchersAdapter> vouchersAdapterProvider,
      Provider<LinearLayoutManager> voucherLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.vouchersAdapterProvider = vouchersAdapterProvider;
    this.voucherLayoutManagerProvider = voucherLayoutManagerProvider;
  }

  @Override
  public void injectMembers(VoucherFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectVouchersAdapter(instance, vouchersAdapterProvider.get());
    // Unlike the two lines above, this stores the provider itself rather than a layout manager.
    // The fragment's voucherLayoutManager field is a Provider, so the fragment must call get() to
    // obtain an instance and can take another one later if the provider supplies it.
    injectVoucherLayoutManager(instance, voucherLayoutManagerProvider);
  }

  public static MembersInjector<VoucherFragment> create(
      Provider<VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor>> presenterProvider,
      Provider<VouchersAdapter> vouchersAdapterProvider,
      Provider<LinearLayoutManager> voucherLayoutManagerProvider) {
    return new VoucherFragment_MembersInjector(
        presenterProvider, vouchersAdapterProvider, voucherLayoutManagerProvider);
  }

  public static void injectPresenter(VoucherFragment instance,
      VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  public static void injectVouchersAdapter(VoucherFragment instance,
      VouchersAdapter vouchersAdapter) {
    instance.vouchersAdapter = vouchersAdapter;
  }

  public static void injectVoucherLayoutManager(VoucherFragment instance,
      Provider<LinearLayoutManager> voucherLayoutManagerProvider) {
    instance.voucherLayoutManager = voucherLayoutManagerProvider;
  }
}
