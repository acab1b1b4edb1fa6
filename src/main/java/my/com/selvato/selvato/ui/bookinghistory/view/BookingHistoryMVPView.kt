package my.com.selvato.selvato.ui.bookinghistory.view

import my.com.selvato.selvato.model.ObjOrder
import my.com.selvato.selvato.ui.base.view.MVPView

/**
 * View contract of the booking history screen: it receives every order of the passenger at once
 * and shares them out between the pending, completed and cancelled tabs.
 */
interface BookingHistoryMVPView : MVPView {

    /**
     * Called with the full list each time, an empty list included, so every tab is redrawn.
     */
    fun updateBookingHistories(histories: ArrayList<ObjOrder>)
}
