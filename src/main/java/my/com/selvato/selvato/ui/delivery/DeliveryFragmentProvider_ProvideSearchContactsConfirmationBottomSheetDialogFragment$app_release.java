/*
 * Declares a module whose only content is the subcomponent that injects a
 * SearchContactsConfirmationBottomSheet. The subcomponent installs no modules of its own, so every
 * binding it uses must come from its parent component.
 */
package my.com.selvato.selvato.ui.delivery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet;

/**
 * This is the Subcomponent module for a fragment you want to inject.
 */
@dagger.Module(subcomponents = DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release.SearchContactsConfirmationBottomSheetSubcomponent.class)
public abstract class DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release {
  /**
   * The private constructor blocks instantiation; the class exists only to carry its annotations.
   */
  private DeliveryFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release() {}

  /** This is the subcomponent to inject {@link my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet}. */
  @Subcomponent
  public interface SearchContactsConfirmationBottomSheetSubcomponent extends AndroidInjector<SearchContactsConfirmationBottomSheet> {
    /**
     * Dagger implements this factory; its create method takes the bottom sheet and returns an
     * injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchContactsConfirmationBottomSheet> {}
  }
}
