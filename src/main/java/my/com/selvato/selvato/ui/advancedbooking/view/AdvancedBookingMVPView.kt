/*
 * Defines the setters that fill the advance booking screen, one per booking detail, plus a call
 * that switches the screen to the airport booking wording.
 */
package my.com.selvato.selvato.ui.advancedbooking.view

import my.com.selvato.selvato.ui.base.view.MVPView

interface AdvancedBookingMVPView : MVPView {

    fun setupAirportBooking()
    fun setupBookingDate(date: String)
    fun setupBookingTime(time: String)
    fun setupDropoff2ndAddress(address: String)
    fun setupDropoffAddress(address: String)
    fun setupMessageToDriver(message: String)
    fun setupPickupAddress(address: String)
    fun setupTaxiProductType(type: String)
    fun setupTips(tips: String)
}
