package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.searchlocation.SearchLocationModule;
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release.SearchLocationFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class only registers the
   * SearchLocationFragment subcomponent.
   */
  private DeliveryFragmentProvider_ProvideSearchLocationFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.searchlocation.view.SearchLocationFragment}. */
  @Subcomponent(
      modules = SearchLocationModule.class
  )
  public interface SearchLocationFragmentSubcomponent extends AndroidInjector<SearchLocationFragment> {
    /**
     * Builds a subcomponent per SearchLocationFragment, adding SearchLocationModule bindings on
     * top of the parent's.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchLocationFragment> {}
  }
}
