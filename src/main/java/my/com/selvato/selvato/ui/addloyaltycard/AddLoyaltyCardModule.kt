/*
 * Dagger module for the add-loyalty-card screen that binds its interactor and presenter interfaces
 * to their concrete classes. Anything that injects the interface type receives the matching
 * injected implementation.
 */
package my.com.selvato.selvato.ui.addloyaltycard

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardInteractor
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardMVPPresenter
import my.com.selvato.selvato.ui.addloyaltycard.presenter.AddLoyaltyCardPresenter
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardMVPView

@Module
class AddLoyaltyCardModule {
    @Provides
    internal fun provideAddLoyaltyCardInteractor(addLoyaltyCardInteractor: AddLoyaltyCardInteractor)
            : AddLoyaltyCardMVPInteractor = addLoyaltyCardInteractor

    /**
     * Dagger matches generic type arguments exactly, so this binding only serves requests typed
     * with AddLoyaltyCardMVPView and AddLoyaltyCardMVPInteractor.
     */
    @Provides
    internal fun provideLoyaltyCardPresenter(
            addLoyaltyCardPresenter: AddLoyaltyCardPresenter<AddLoyaltyCardMVPView,
                    AddLoyaltyCardMVPInteractor>)
            : AddLoyaltyCardMVPPresenter<AddLoyaltyCardMVPView, AddLoyaltyCardMVPInteractor>
            = addLoyaltyCardPresenter
}
