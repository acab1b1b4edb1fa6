/*
 * Declares what the delivery basic info view can ask of its presenter, typed over its view and
 * interactor interfaces. The calls fall into groups: setup from a Bundle, setting the sender,
 * recipient and second recipient locations, reporting edits to name, phone number, location
 * details and delivery items, checking and querying a dirty flag per field, taking a picked
 * contact as recipient, and confirming the entered info.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.presenter

import android.os.Bundle
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjDeliveryItem
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoMVPView

interface DeliveryBasicInfoMVPPresenter<V : DeliveryBasicInfoMVPView, I : DeliveryBasicInfoMVPInteractor>: MVPPresenter<V, I> {

    fun setup(bundle: Bundle)
    fun needToHideDeliveryItems(bundle: Bundle)

    fun setSenderLocation(location: ObjLocation)
    fun setRecipientLocation(location: ObjLocation)
    fun set2ndRecipientLocation(location: ObjLocation)

    fun onNameChanged(name: String)
    fun onPhoneNoChanged(phoneNo: String)
    fun onLocationDetailsChanged(details: String)
    fun onUpdateDeliveryItems(item: ObjDeliveryItem, position: Int)

    fun checkNameUpdate()
    fun checkPhoneNoUpdate()
    fun checkLocationUpdate()
    fun checkLocationDetailsUpdate()

    fun isNameDirty(): Boolean
    fun isPhoneNoDirty(): Boolean
    fun isLocationDirty(): Boolean
    fun isLocationDetailsDirty(): Boolean
    fun isItemDeliveryDirty(): Boolean

    /**
     * type is a plain String, so the caller and the implementation must agree on which values it
     * accepts.
     */
    fun onUpdateRecipient(selectedContact: ObjContact, type: String)

    fun onConfirmAddInfo()
}
