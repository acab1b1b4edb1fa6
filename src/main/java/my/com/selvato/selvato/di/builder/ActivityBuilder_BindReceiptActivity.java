/*
 * Declares a Dagger subcomponent that injects ReceiptActivity with the bindings from
 * ReceiptModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.receipt.ReceiptModule;
import my.com.selvato.selvato.ui.receipt.view.ReceiptActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindReceiptActivity.ReceiptActivitySubcomponent.class)
public abstract class ActivityBuilder_BindReceiptActivity {
  private ActivityBuilder_BindReceiptActivity() {}

  @Subcomponent(modules = ReceiptModule.class)
  public interface ReceiptActivitySubcomponent extends AndroidInjector<ReceiptActivity> {
    /**
     * dagger.android uses this factory, given the activity, to create the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiptActivity> {}
  }
}
