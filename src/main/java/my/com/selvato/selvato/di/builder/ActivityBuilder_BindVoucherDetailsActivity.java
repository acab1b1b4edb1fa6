/*
 * Declares a Dagger subcomponent that injects VoucherDetailsActivity with the bindings from
 * VoucherDetailsModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.voucherdetails.VoucherDetailsModule;
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindVoucherDetailsActivity.VoucherDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVoucherDetailsActivity {
  private ActivityBuilder_BindVoucherDetailsActivity() {}

  @Subcomponent(modules = VoucherDetailsModule.class)
  public interface VoucherDetailsActivitySubcomponent extends AndroidInjector<VoucherDetailsActivity> {
    /**
     * dagger.android calls this factory with the activity instance to create the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VoucherDetailsActivity> {}
  }
}
