/*
 * Presenter contract for the advanced-booking screen, tied to its view and interactor types.
 */
package my.com.selvato.selvato.ui.advancedbooking.presenter

import android.os.Bundle
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor
import my.com.selvato.selvato.ui.advancedbooking.view.AdvancedBookingMVPView
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter

interface AdvancedBookingMVPPresenter<V : AdvancedBookingMVPView, I : AdvancedBookingMVPInteractor> : MVPPresenter<V, I> {
    /**
     * Reads the booking details from the bundle and pushes them to the view.
     */
    fun onSetupAdvancedBookingDetails(bundle: Bundle)

}
