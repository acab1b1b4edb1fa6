/*
 * Declares a Dagger module that attaches a child subcomponent for injecting
 * SearchContactsConfirmationBottomSheet instances.
 */
package my.com.selvato.selvato.ui.transport;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsConfirmationBottomSheet;

@dagger.Module(subcomponents = TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release
        .SearchContactsConfirmationBottomSheetSubcomponent.class)
public abstract class TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release {

    private TransportFragmentProvider_ProvideSearchContactsConfirmationBottomSheetDialogFragment$app_release() {
    }

    @Subcomponent
    public interface SearchContactsConfirmationBottomSheetSubcomponent
            extends AndroidInjector<SearchContactsConfirmationBottomSheet> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchContactsConfirmationBottomSheet> {
        }
    }
}
