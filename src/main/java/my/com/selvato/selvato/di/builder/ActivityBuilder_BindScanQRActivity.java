/*
 * Declares a Dagger subcomponent that injects ScanQRActivity with the bindings from
 * ScanQRActivityModule, and registers it through the module annotation.
 */
package my.com.selvato.selvato.di.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.scanqr.ScanQRActivityModule;
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity;

@dagger.Module(subcomponents = ActivityBuilder_BindScanQRActivity.ScanQRActivitySubcomponent.class)
public abstract class ActivityBuilder_BindScanQRActivity {
  private ActivityBuilder_BindScanQRActivity() {}

  @Subcomponent(modules = ScanQRActivityModule.class)
  public interface ScanQRActivitySubcomponent extends AndroidInjector<ScanQRActivity> {
    /**
     * dagger.android uses this factory, given the activity, to create the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanQRActivity> {}
  }
}
