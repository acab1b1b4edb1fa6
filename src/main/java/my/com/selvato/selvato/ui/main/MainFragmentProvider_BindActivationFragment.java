/*
 * Declares a Dagger module that registers a subcomponent able to inject ActivationFragment, with
 * ActivationFragmentModule supplying that fragment's bindings on top of the parent graph.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.activation.ActivationFragmentModule;
import my.com.selvato.selvato.ui.activation.view.ActivationFragment;

@dagger.Module(subcomponents = MainFragmentProvider_BindActivationFragment.ActivationFragmentSubcomponent.class)
public abstract class MainFragmentProvider_BindActivationFragment {
  /**
   * The private constructor keeps this class from being instantiated; only its annotations are
   * read.
   */
  private MainFragmentProvider_BindActivationFragment() {
  }

  @Subcomponent(modules = ActivationFragmentModule.class)
  public interface ActivationFragmentSubcomponent extends AndroidInjector<ActivationFragment> {
    /**
     * Each create call on this factory receives one fragment instance and yields an injector for
     * that instance alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivationFragment> {
    }
  }
}
