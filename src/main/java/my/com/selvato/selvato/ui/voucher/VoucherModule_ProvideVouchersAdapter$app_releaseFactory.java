/*
 * Yields the VouchersAdapter binding by passing a Context from its provider to
 * VoucherModule.provideVouchersAdapter$app_release on every get call. If the module returns null,
 * the result becomes a NullPointerException with the stated message instead of reaching whatever
 * receives the adapter.
 */
package my.com.selvato.selvato.ui.voucher;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.com.selvato.selvato.ui.voucher.view.VouchersAdapter;

public final class VoucherModule_ProvideVouchersAdapter$app_releaseFactory implements Factory<VouchersAdapter> {
  private final VoucherModule module;

  /**
   * Which Context arrives here is decided by the graph's Context binding, not by this class.
   */
  private final Provider<Context> contextProvider;

  public VoucherModule_ProvideVouchersAdapter$app_releaseFactory(VoucherModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VouchersAdapter get() {
    return provideVouchersAdapter$app_release(module, contextProvider.get());
  }

  public static VoucherModule_ProvideVouchersAdapter$app_releaseFactory create(VoucherModule module,
      Provider<Context> contextProvider) {
    return new VoucherModule_ProvideVouchersAdapter$app_releaseFactory(module, contextProvider);
  }

  public static VouchersAdapter provideVouchersAdapter$app_release(VoucherModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideVouchersAdapter$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
