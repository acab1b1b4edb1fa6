/*
 * Declares the data operations the delivery basic info presenter relies on: a delivery item
 * catalogue and a passenger lookup by record id returned as a Single.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.interactor

import io.reactivex.Single
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.model.ObjDeliveryItem
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface DeliveryBasicInfoMVPInteractor: MVPInteractor {
    fun getAvailableDeliveryItems(): ArrayList<ObjDeliveryItem>
    fun getPassengerInfoFromDB(recId: String): Single<Passenger>
}
