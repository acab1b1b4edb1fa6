/*
 * Marker interface for the advanced-booking interactor; adds nothing to MVPInteractor.
 */
package my.com.selvato.selvato.ui.advancedbooking.interactor

import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface AdvancedBookingMVPInteractor: MVPInteractor {

}
