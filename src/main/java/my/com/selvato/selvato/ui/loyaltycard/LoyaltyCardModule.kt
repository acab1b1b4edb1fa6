/*
 * Binds the loyalty card screen's interfaces to their concrete classes, so a request for the
 * interactor or presenter interface receives the @Inject-constructed implementation.
 */
package my.com.selvato.selvato.ui.loyaltycard

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardInteractor
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardMVPPresenter
import my.com.selvato.selvato.ui.loyaltycard.presenter.LoyaltyCardPresenter
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardMVPView

@Module
class LoyaltyCardModule {

    @Provides
    internal fun provideLoyaltyCardInteractor(loyaltyCardInteractor: LoyaltyCardInteractor)
            : LoyaltyCardMVPInteractor = loyaltyCardInteractor

    /**
     * The type arguments are the view and interactor interfaces, matching the type of the
     * presenter field injected into LoyaltyCardActivity.
     */
    @Provides
    internal fun provideLoyaltyCardPresenter(loyaltyCardPresenter: LoyaltyCardPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor>)
            : LoyaltyCardMVPPresenter<LoyaltyCardMVPView, LoyaltyCardMVPInteractor> = loyaltyCardPresenter
}
