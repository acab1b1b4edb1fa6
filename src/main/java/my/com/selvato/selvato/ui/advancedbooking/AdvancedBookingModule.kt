/*
 * Dagger module for the advanced-booking screen that binds its concrete interactor and presenter
 * to their MVP interfaces, so injection sites ask only for the interfaces.
 */
package my.com.selvato.selvato.ui.advancedbooking

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingInteractor
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingMVPPresenter
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingPresenter
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingMVPView

@Module
class AdvancedBookingModule {

    @Provides
    internal fun provideAdvancedBookingInteractor(advancedBookingInteractor: AdvancedBookingInteractor): AdvancedBookingMVPInteractor = advancedBookingInteractor

    @Provides
    internal fun provideAdvancedBookingPresenter(advancedBookingPresenter: AdvancedBookingPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>): AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor> = advancedBookingPresenter
}
