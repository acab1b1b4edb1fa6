/*
 * Dagger module that binds the loyalty-cards screen's interactor and presenter interfaces to their
 * concrete classes and supplies a pager adapter. The concrete classes are constructor-injected, so
 * each binding provider just returns the instance Dagger builds, typed as its interface.
 */
package my.com.selvato.selvato.ui.loyaltycards

import android.content.Context
import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsInteractor
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsMVPPresenter
import my.com.selvato.selvato.ui.loyaltycards.presenter.LoyaltyCardsPresenter
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsMVPView
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsPagerAdapter

@Module
class LoyaltyCardsModule {

    @Provides
    internal fun provideLoyaltyCardsInteractor(loyaltyCardsInteractor: LoyaltyCardsInteractor):
            LoyaltyCardsMVPInteractor = loyaltyCardsInteractor

    @Provides
    internal fun provideLoyaltyCardsPresenter(loyaltyCardsPresenter:
                                              LoyaltyCardsPresenter<LoyaltyCardsMVPView,
                                                      LoyaltyCardsMVPInteractor>):
            LoyaltyCardsMVPPresenter<LoyaltyCardsMVPView, LoyaltyCardsMVPInteractor> =
        loyaltyCardsPresenter

    /**
     * Without a scope annotation, each injection builds a fresh adapter that starts from an empty
     * list.
     */
    @Provides
    internal fun provideLoyaltyCardsPagerAdapter(context: Context): LoyaltyCardsPagerAdapter =
        LoyaltyCardsPagerAdapter(context, ArrayList())
}
