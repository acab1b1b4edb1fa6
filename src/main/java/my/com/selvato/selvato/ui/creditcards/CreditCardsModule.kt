/*
 * Dagger module for the credit-cards screen. It supplies a new adapter over an empty list and
 * binds the concrete interactor and presenter to their MVP interfaces, so injection sites ask for
 * the interface types while Dagger builds the concrete classes.
 */
package my.com.selvato.selvato.ui.creditcards

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsInteractor
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsMVPPresenter
import my.com.selvato.selvato.ui.creditcards.presenter.CreditCardsPresenter
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsAdapter
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsMVPView

@Module
class CreditCardsModule {

    /**
     * Unscoped, so each injection gets its own adapter, starting with no items.
     */
    @Provides
    internal fun provideCreditCardsAdapter(): CreditCardsAdapter {
        return CreditCardsAdapter(ArrayList())
    }

    @Provides
    internal fun provideLoyaltyCardsInteractor(
        creditCardsInteractor: CreditCardsInteractor
    ): CreditCardsMVPInteractor = creditCardsInteractor

    /**
     * Dagger must be able to construct the generic presenter with these exact type arguments for
     * this binding to resolve.
     */
    @Provides
    internal fun provideLoyaltyCardsPresenter(
        creditCardsPresenter: CreditCardsPresenter<CreditCardsMVPView, CreditCardsMVPInteractor>
    ): CreditCardsMVPPresenter<CreditCardsMVPView, CreditCardsMVPInteractor> = creditCardsPresenter
}
