/*
 * Binds the receipt screen's ReceiptMVPPresenter, typed over ReceiptMVPView and
 * ReceiptMVPInteractor, by passing a ReceiptPresenter from its provider through ReceiptModule's
 * provideWebViewPresenter$app_release method. get() is the path taken during injection. create
 * builds the factory from a module and a provider, and the static method runs the binding directly
 * for any module instance.
 */
package my.com.selvato.selvato.ui.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor;
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptMVPPresenter;
import my.com.selvato.selvato.ui.receipt.presenter.ReceiptPresenter;
import my.com.selvato.selvato.ui.receipt.view.ReceiptMVPView;

public final class ReceiptModule_ProvideWebViewPresenter$app_releaseFactory implements Factory<ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor>> {
  private final ReceiptModule module;

  /**
   * The concrete presenter is requested with the same type arguments as the interface this factory
   * returns.
   */
  private final Provider<ReceiptPresenter<ReceiptMVPView, ReceiptMVPInteractor>> receiptPresenterProvider;

  public ReceiptModule_ProvideWebViewPresenter$app_releaseFactory(ReceiptModule module,
      Provider<ReceiptPresenter<ReceiptMVPView, ReceiptMVPInteractor>> receiptPresenterProvider) {
    this.module = module;
    this.receiptPresenterProvider = receiptPresenterProvider;
  }

  @Override
  public ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor> get() {
    // The provider is resolved anew on every call, so each get() runs the module method again.
    return provideWebViewPresenter$app_release(module, receiptPresenterProvider.get());
  }

  public static ReceiptModule_ProvideWebViewPresenter$app_releaseFactory create(
      ReceiptModule module,
      Provider<ReceiptPresenter<ReceiptMVPView, ReceiptMVPInteractor>> receiptPresenterProvider) {
    return new ReceiptModule_ProvideWebViewPresenter$app_releaseFactory(module, receiptPresenterProvider);
  }

  public static ReceiptMVPPresenter<ReceiptMVPView, ReceiptMVPInteractor> provideWebViewPresenter$app_release(
      ReceiptModule instance,
      ReceiptPresenter<ReceiptMVPView, ReceiptMVPInteractor> receiptPresenter) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.provideWebViewPresenter$app_release(receiptPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
