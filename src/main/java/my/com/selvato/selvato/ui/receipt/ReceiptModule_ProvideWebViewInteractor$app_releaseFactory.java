/*
 * Supplies the receipt screen's ReceiptMVPInteractor for injection by taking a concrete
 * ReceiptInteractor from its provider and passing it to ReceiptModule's
 * provideWebViewInteractor$app_release method. The result is returned as the interface type. The
 * static create and binding methods let callers build the factory, or run the binding, without
 * first holding an instance.
 */
package my.com.selvato.selvato.ui.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.receipt.interactor.ReceiptInteractor;
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor;

public final class ReceiptModule_ProvideWebViewInteractor$app_releaseFactory implements Factory<ReceiptMVPInteractor> {
  private final ReceiptModule module;

  private final Provider<ReceiptInteractor> receiptInteractorProvider;

  public ReceiptModule_ProvideWebViewInteractor$app_releaseFactory(ReceiptModule module,
      Provider<ReceiptInteractor> receiptInteractorProvider) {
    this.module = module;
    this.receiptInteractorProvider = receiptInteractorProvider;
  }

  @Override
  public ReceiptMVPInteractor get() {
    // Each get() asks the provider again and calls the module again. Nothing is cached here, so
    // whether one interactor is shared depends on the provider passed in.
    return provideWebViewInteractor$app_release(module, receiptInteractorProvider.get());
  }

  public static ReceiptModule_ProvideWebViewInteractor$app_releaseFactory create(
      ReceiptModule module, Provider<ReceiptInteractor> receiptInteractorProvider) {
    return new ReceiptModule_ProvideWebViewInteractor$app_releaseFactory(module, receiptInteractorProvider);
  }

  public static ReceiptMVPInteractor provideWebViewInteractor$app_release(ReceiptModule instance,
      ReceiptInteractor receiptInteractor) {
    // A null from the module throws NullPointerException with this message, so no null interactor
    // ever reaches an injection site.
    return Preconditions.checkNotNull(instance.provideWebViewInteractor$app_release(receiptInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
