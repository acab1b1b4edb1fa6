/*
 * Registers a Dagger subcomponent that injects NewsFragment using NewsModule and bindings from the
 * enclosing component.
 */
package my.com.selvato.selvato.ui.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.news.NewsModule;
import my.com.selvato.selvato.ui.news.view.NewsFragment;

@dagger.Module(subcomponents = MainFragmentProvider_ProvideNewsFragment$app_release.NewsFragmentSubcomponent.class)
public abstract class MainFragmentProvider_ProvideNewsFragment$app_release {
  private MainFragmentProvider_ProvideNewsFragment$app_release() {
  }

  /**
   * NewsModule's bindings are reachable only from this subcomponent.
   */
  @Subcomponent(modules = NewsModule.class)
  public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
    /**
     * Each create call wraps one NewsFragment instance in its own injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsFragment> {
    }
  }
}
