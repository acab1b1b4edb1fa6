package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.searchcontacts.SearchContactsModule;
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release.SearchContactsFragmentSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class only registers the
   * SearchContactsFragment subcomponent.
   */
  private DeliveryFragmentProvider_ProvideSearchContactsFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment}. */
  @Subcomponent(
      modules = SearchContactsModule.class
  )
  public interface SearchContactsFragmentSubcomponent extends AndroidInjector<SearchContactsFragment> {
    /**
     * Builds a subcomponent per SearchContactsFragment, adding SearchContactsModule bindings on
     * top of the parent's.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchContactsFragment> {}
  }
}
