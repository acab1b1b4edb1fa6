/*
 * Tells Dagger to satisfy the loyalty card detail interface types with concrete classes: each
 * provider takes the injected implementation and returns it unchanged, typed as the interface.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailInteractor
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailMVPPresenter
import my.com.selvato.selvato.ui.loyaltycarddetail.presenter.LoyaltyCardDetailPresenter
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailMVPView

@Module
class LoyaltyCardDetailModule {

    /**
     * Binds only this exact parameterization, so an injection point must request the presenter
     * interface with these same view and interactor type arguments.
     */
    @Provides
    internal fun provLoyaltyCardDetailPresenter(loyaltyCardDetailPresenter: LoyaltyCardDetailPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor>): LoyaltyCardDetailMVPPresenter<LoyaltyCardDetailMVPView, LoyaltyCardDetailMVPInteractor> = loyaltyCardDetailPresenter

    @Provides
    internal fun provideLoyaltyCardDetailInteractor(loyaltyCardDetailInteractor: LoyaltyCardDetailInteractor): LoyaltyCardDetailMVPInteractor = loyaltyCardDetailInteractor

}
