/*
 * Dagger module that registers a subcomponent which injects members into a VoucherFragment, using
 * the bindings from VoucherModule.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.voucher.VoucherModule;
import my.com.selvato.selvato.ui.voucher.view.VoucherFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideVoucherFragment$app_release.VoucherFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideVoucherFragment$app_release {

  private MainFragmentProvider_ProvideVoucherFragment$app_release() {}

  @Subcomponent(modules = {VoucherModule.class})
  public interface VoucherFragmentSubcomponent extends AndroidInjector<VoucherFragment> {
    // Builds the subcomponent from the VoucherFragment instance passed to create, so each created
    // subcomponent injects that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VoucherFragment> {}
  }
}
