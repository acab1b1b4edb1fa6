/*
 * Declares a Dagger module that registers a subcomponent for injecting ManageCardsFragment,
 * configured by ManageCardsModule and the parent component's bindings.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.managecards.ManageCardsModule;
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideManageCardsFragment$app_release.ManageCardsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideManageCardsFragment$app_release {
  private MainFragmentProvider_ProvideManageCardsFragment$app_release() {
  }

  /**
   * ManageCardsModule is installed only in this subcomponent, keeping its bindings local to the
   * fragment.
   */
  @Subcomponent(modules = ManageCardsModule.class)
  public interface ManageCardsFragmentSubcomponent extends AndroidInjector<ManageCardsFragment> {
    /**
     * Produces the injector for a given ManageCardsFragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageCardsFragment> {
    }
  }
}
