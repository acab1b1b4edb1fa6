/*
 * Registers a Dagger subcomponent that injects PartnerFragment, combining PartnerModule with
 * bindings from the enclosing component.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.partner.PartnerModule;
import my.com.selvato.selvato.ui.partner.view.PartnerFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvidePartnerFragment$app_release.PartnerFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvidePartnerFragment$app_release {
  private MainFragmentProvider_ProvidePartnerFragment$app_release() {
  }

  /**
   * PartnerModule is installed only here, so its bindings do not leak into other fragments'
   * graphs.
   */
  @Subcomponent(modules = PartnerModule.class)
  public interface PartnerFragmentSubcomponent extends AndroidInjector<PartnerFragment> {
    /**
     * Builds one injector per PartnerFragment instance handed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PartnerFragment> {
    }
  }
}
