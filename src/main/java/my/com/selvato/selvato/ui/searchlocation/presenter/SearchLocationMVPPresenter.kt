/*
 * Declares the calls a search-location view forwards to its presenter, typed by the view and
 * interactor it is paired with. Each of the three address fields (pick-up, drop-off, second
 * drop-off) gets the same set of focus, blur, two text-change and clear callbacks. Separate calls
 * cover setup, picking a result, favourites and clearing the results list.
 */
package my.com.selvato.selvato.ui.searchlocation.presenter

import android.os.Bundle
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor
import my.com.selvato.selvato.ui.searchlocation.view.SearchLocationMVPView

interface SearchLocationMVPPresenter<V: SearchLocationMVPView, I: SearchLocationMVPInteractor>:  MVPPresenter<V, I> {

    fun setup(bundle: Bundle)

    fun onPickUpAddressFocus(pickupAddress: String)
    fun onDropOffAddressFocus(dropOffAddress: String)
    fun on2ndDropOffAddressFocus(dropOff2ndAddress: String)

    fun onPickUpAddressBlur()
    fun onDropOffAddressBlur()
    fun on2ndDropOffAddressBlur()

    fun onPickUpAddressTextChanged(pickupAddress: String)
    fun onDropOffAddressTextChanged(dropOffAddress: String)
    fun on2ndDropOffAddressTextChanged(dropOff2ndAddress: String)

    fun onPickUpAddressAfterChanged(pickupAddress: String)
    fun onDropOffAddressAfterChanged(dropOffAddress: String)
    fun on2ndDropOffAddressAfterChanged(dropOff2ndAddress: String)

    fun selectLocation(objLocation: ObjLocation, type: String)

    fun clearPickUpAddress()
    fun clearDropOffAddress()
    fun clear2ndDropOffAddress()

    fun onPickUpAddressNextPress()

    fun showFavourite()
    /**
     * Both favourite calls return a Boolean, the same shape as the adapter listener's
     * onFavouriteClick, where true makes the row flip its favourite flag and icon.
     */
    fun addPlaceToFavourite(objLocation: ObjLocation): Boolean
    fun removePlaceFromFavourite(objLocation: ObjLocation): Boolean

    fun clearSearchAdapter()
}
