/*
 * Presents a delivery contact form for a sender, a recipient or a second recipient, keeping the
 * entered name, phone number, location, location details and delivery item selection. setup reads
 * the address type and any saved contact from a Bundle, loads the delivery items from the
 * interactor and pushes the values to the view. The on…Changed and set…Location callbacks update
 * that state, and each call that changes a required value re-checks whether the add button should
 * show. onConfirmAddInfo packs the state into a Bundle for the view and snapshots the values as
 * the new baseline for the dirty checks.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.presenter

import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjDeliveryItem
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor
import my.com.selvato.selvato.ui.deliverybasicinfo.view.DeliveryBasicInfoMVPView
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationPresenter
import my.com.selvato.selvato.utils.SchedulerProvider

class DeliveryBasicInfoPresenter<V: DeliveryBasicInfoMVPView, I: DeliveryBasicInfoMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
): BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), DeliveryBasicInfoMVPPresenter<V, I> {

    /**
     * Holds "SENDER", "RECIPIENT" or "2ND_RECIPIENT" and picks the branch in every when block; it
     * is set by setup, needToHideDeliveryItems and onUpdateRecipient.
     */
    private var currentAddressType = ""
    private var recipientLocation: ObjLocation? = null
    private var recipient2ndLocation: ObjLocation? = null
    private var senderLocation: ObjLocation? = null
    private var name = ""
    private var phoneNo = ""
    private var locationDetails = ""
    private var items: ArrayList<ObjDeliveryItem> = arrayListOf()
    /**
     * Baseline values taken at the end of setup and again on confirm; the dirty checks compare the
     * current values against these.
     */
    private var previousName = ""
    private var previousPhoneNo = ""
    private var previousLocationDetails = ""
    /**
     * Comma-joined names of the items selected at the last snapshot, in the same form as
     * onConfirmAddInfo produces, for example "Food, Parcel".
     */
    private var selectedPreviousDeliveryItems = ""

    companion object{
        val TAG: String = DeliveryBasicInfoPresenter::class.java.simpleName
    }

    override fun checkLocationDetailsUpdate() {
        view?.setLocationDetails(locationDetails)
    }

    /**
     * Re-pushes the stored location for the current address type to the view; an unknown or empty
     * type changes nothing.
     */
    override fun checkLocationUpdate() {
        when(currentAddressType) {
            "SENDER" -> {
                view?.setTargetSender()
                view?.setAddressDetails(
                    senderLocation?.locationName ?: "",
                    senderLocation?.locationAddress ?: ""
                )
            }
            "RECIPIENT" -> {
                view?.setTargetRecipient()
                // With no recipient location yet, the address row is hidden and the Int overload
                // is called with 1 and an empty string; the second recipient branch passes 2 in
                // the same way.
                if(recipientLocation == null) {
                    view?.hideAddress()
                    view?.setAddressDetails(1, "")
                }else {
                    view?.showAddress()
                    view?.setAddressDetails(
                        recipientLocation?.locationName ?: "",
                        recipientLocation?.locationAddress ?: ""
                    )
                }
            }
            "2ND_RECIPIENT" -> {
                view?.setTarget2ndRecipient()
                if(recipient2ndLocation == null) {
                    view?.hideAddress()
                    view?.setAddressDetails(2, "")
                }else {
                    view?.showAddress()
                    view?.setAddressDetails(
                        recipient2ndLocation?.locationName ?: "",
                        recipient2ndLocation?.locationAddress ?: ""
                    )
                }
            }
        }
    }

    override fun checkNameUpdate() {
        view?.setName(name)
        needShowAddButton()
    }

    override fun checkPhoneNoUpdate() {
        view?.setPhoneNo(phoneNo)
        needShowAddButton()
    }

    override fun isItemDeliveryDirty(): Boolean {
        // Joining via List.toString and stripping the brackets turns ["Food", "Parcel"] into
        // "Food, Parcel", and an empty selection into "".
        val selectedDeliveryItems = items
            .filter { it.isSelected }
            .map { it.itemName }
            .toString().replace("[", "").replace("]", "")
        var value = false
        // The expression is true only when the baseline is non-empty and differs from the current
        // value; for example "Food" against "Food, Parcel" gives true, while "" against "Food"
        // gives false because an empty baseline never counts as dirty. The three checks below use
        // the same rule.
        if((selectedPreviousDeliveryItems != "" ||
                    selectedPreviousDeliveryItems == selectedDeliveryItems)
            && selectedPreviousDeliveryItems != selectedDeliveryItems
        ) value = true
        return value
    }

    override fun isLocationDetailsDirty(): Boolean {
        var value = false
        if((previousLocationDetails != "" ||
                    locationDetails == previousLocationDetails)
            && previousLocationDetails != locationDetails
        ) value = true
        return value
    }

    override fun isLocationDirty(): Boolean {
        return false
    }

    override fun isNameDirty(): Boolean {
        var value = false
        if((previousName != "" ||
                    name == previousName)
            && previousName != name
        ) value = true
        return value
    }

    override fun isPhoneNoDirty(): Boolean {
        var value = false
        if((previousPhoneNo != "" ||
                    phoneNo == previousPhoneNo)
            && previousPhoneNo != phoneNo
        ) value = true
        return value
    }

    override fun needToHideDeliveryItems(bundle: Bundle) {
        // Overwrites the address type from the bundle, so it must carry the same "ADDRESS_TYPE"
        // that setup read.
        currentAddressType = bundle.getString("ADDRESS_TYPE", "")
        when(currentAddressType) {
            "SENDER" -> {
                view?.hideDeliveryItemSelection()
            }
            "2ND_RECIPIENT",
            "RECIPIENT" -> {
                view?.setDeliveryItems(items)
                view?.showDeliveryItemSelection()
                // Takes the selection baseline here rather than in setup, so the items must
                // already be loaded and marked; otherwise the baseline is "" and
                // isItemDeliveryDirty stays false.
                selectedPreviousDeliveryItems =  items
                    .filter { it.isSelected }
                    .map { it.itemName }
                    .toString().replace("[", "").replace("]", "")
            }
        }
    }

    override fun onConfirmAddInfo() {
        val bundle = Bundle()
        // Builds the same comma-joined form as the baseline, so the view receives it under
        // "DELIVERY_ITEMS" and a saved recipient can be split on ", " again by setup.
        val selectedDeliveryItems = items
            .filter { it.isSelected }
            .map { it.itemName }
            .toString().replace("[", "").replace("]", "")
        bundle.apply {
            putString("ADDRESS_TYPE", currentAddressType)
            putString("Name", name)
            putString("PhoneNo", phoneNo)
            putString("LOCATION_DETAIL", locationDetails)
            putString("DELIVERY_ITEMS", selectedDeliveryItems)
        }
        // Only the location matching the current address type is added, under a key equal to that
        // type; for an empty type no location is put.
        when(currentAddressType) {
            "SENDER" -> {
                bundle.putParcelable("SENDER", senderLocation)
            }
            "RECIPIENT" -> {
                bundle.putParcelable("RECIPIENT", recipientLocation)
            }
            "2ND_RECIPIENT" -> {
                bundle.putParcelable("2ND_RECIPIENT", recipient2ndLocation)
            }
        }

        // Resetting the baselines after building the bundle makes every dirty check return false
        // until the user edits again.
        previousLocationDetails = locationDetails
        previousName = name
        previousPhoneNo = phoneNo
        selectedPreviousDeliveryItems = items
            .filter { it.isSelected }
            .map { it.itemName }
            .toString().replace("[", "").replace("]", "")
        view?.confirmAddInfo(bundle)
    }

    /**
     * Unlike the other setters, this one does not re-check the add button, because location
     * details are not required for it.
     */
    override fun onLocationDetailsChanged(details: String) {
        this.locationDetails = details
    }

    override fun onNameChanged(name: String) {
        this.name = name
        needShowAddButton()
    }

    override fun onPhoneNoChanged(phoneNo: String) {
        this.phoneNo = phoneNo
        needShowAddButton()
    }

    /**
     * Toggles the item by its index in items, not by the passed item; an index outside the list
     * throws. The view gets the whole list again so it can redraw the selection.
     */
    override fun onUpdateDeliveryItems(item: ObjDeliveryItem, position: Int) {
        items[position].apply {
            isSelected = !isSelected
        }
        view?.setDeliveryItems(items)
        needShowAddButton()
    }

    override fun onUpdateRecipient(selectedContact: ObjContact, type: String) {
        currentAddressType = type
        name = selectedContact.name
        // The country code and number are joined with no separator; for example "60" and
        // "123456789" become "60123456789".
        phoneNo = "${selectedContact.contactCountryCode}${selectedContact.contactPhoneNo}"
        needShowAddButton()
    }

    override fun set2ndRecipientLocation(location: ObjLocation) {
        this.recipient2ndLocation = location
        needShowAddButton()
    }

    override fun setRecipientLocation(location: ObjLocation) {
        this.recipientLocation = location
        needShowAddButton()
    }

    override fun setSenderLocation(location: ObjLocation) {
        this.senderLocation = location
        needShowAddButton()
    }

    /**
     * Must run before the other callbacks: it loads items, sets the address type, and ends by
     * taking the baselines that the dirty checks compare against.
     */
    override fun setup(bundle: Bundle) {
        currentAddressType = bundle.getString("ADDRESS_TYPE", "")
        interactor?.apply {
            // Replaces items with the interactor's list before any saved selection is applied, so
            // stale selections from an earlier list are dropped.
            items = getAvailableDeliveryItems()
        }
        when(currentAddressType) {
            "SENDER" -> {
                // getDouble returns 0.0 for a missing key, so an absent position yields
                // LatLng(0.0, 0.0) in the static field shared with SearchLocationPresenter.
                val senderLat = bundle.getDouble("CURRENT_LAT")
                val senderLng = bundle.getDouble("CURRENT_LNG")
                val senderContact = bundle.getParcelable<ObjContact>("TARGET_SENDER") ?: ObjContact()
                SearchLocationPresenter.CURRENT_LATLNG = LatLng(senderLat, senderLng)
                // Expects a "SENDER" entry of type ObjLocation; a missing entry makes the non-null
                // cast throw.
                senderLocation = bundle.get("SENDER") as ObjLocation
                name = senderContact.name
                phoneNo = senderContact.contactPhoneNo
                locationDetails = senderContact.locationDetails
                // Unlike the recipient branches, the sender branch does not push an address to the
                // view here.
                view?.setName(senderContact.name)
                view?.setPhoneNo(senderContact.contactPhoneNo)
            }
            "RECIPIENT" -> {
                var recipient = bundle.get("TARGET_RECIPIENT")
                if(recipient != null) {
                    recipient = recipient as ObjRecipient
                    name = recipient.recipientName
                    phoneNo = recipient.recipientPhoneNo
                    locationDetails = recipient.locationDetails
                    // A saved value such as "Food, Parcel" is split and each item is selected when
                    // its name is in the list; a single name is matched by equality, so "" selects
                    // nothing.
                    if(recipient.deliveryItems.contains(", ")) {
                        val deliveryItems = recipient.deliveryItems.split(", ")
                        items.forEach { item ->
                            item.isSelected = deliveryItems.contains(item.itemName)
                        }
                    }else {
                        val deliveryItem = recipient.deliveryItems
                        items.forEach { item ->
                            item.isSelected = deliveryItem == item.itemName
                        }
                    }
                }
                // The location is only replaced when the bundle has one, so a value set earlier
                // through setRecipientLocation is kept otherwise.
                if(bundle.get("RECIPIENT") != null) {
                    recipientLocation = bundle.get("RECIPIENT") as ObjLocation
                }
                if(recipientLocation == null) {
                    view?.hideAddress()
                    view?.setAddressDetails(1, "")
                }else {
                    view?.showAddress()
                    view?.setAddressDetails(
                        recipientLocation?.locationName ?: "",
                        recipientLocation?.locationAddress ?: ""
                    )
                }
            }
            "2ND_RECIPIENT" -> {
                var recipient2nd = bundle.get("TARGET_2ND_RECIPIENT")
                if(recipient2nd != null) {
                    recipient2nd = recipient2nd as ObjRecipient
                    name = recipient2nd.recipientName
                    phoneNo = recipient2nd.recipientPhoneNo
                    locationDetails = recipient2nd.locationDetails
                    if(recipient2nd.deliveryItems.contains(", ")) {
                        val deliveryItems = recipient2nd.deliveryItems.split(", ")
                        items.forEach { item ->
                            item.isSelected = deliveryItems.contains(item.itemName)
                        }
                    }else {
                        // For a single saved name, an item is selected when its name occurs
                        // anywhere within that string, using a substring test rather than
                        // equality.
                        val deliveryItem = recipient2nd.deliveryItems
                        items.forEach { item ->
                            item.isSelected = deliveryItem.contains(item.itemName)
                        }
                    }
                }
                if(bundle.get("2ND_RECIPIENT") != null) {
                    recipient2ndLocation = bundle.get("2ND_RECIPIENT") as ObjLocation
                }
                if(recipient2ndLocation == null) {
                    view?.hideAddress()
                    view?.setAddressDetails(2, "")
                }else {
                    view?.showAddress()
                    view?.setAddressDetails(
                        recipient2ndLocation?.locationName ?: "",
                        recipient2ndLocation?.locationAddress ?: ""
                    )
                }
            }
        }
        // The item baseline is not taken here; needToHideDeliveryItems and onConfirmAddInfo set
        // it.
        previousLocationDetails = locationDetails
        previousName = name
        previousPhoneNo = phoneNo
    }

    /**
     * Shows the add button only when every required value for the current type is present, and
     * hides it at the first missing one.
     */
    private fun needShowAddButton() {
        when(currentAddressType) {
            "SENDER" -> {
                // A sender needs only a name and a phone number; the location and delivery items
                // are not checked for this type.
                if(name == "")  {
                    view?.hideAddButton()
                    return
                }
                if(phoneNo == "") {
                    view?.hideAddButton()
                    return
                }
            }
            else -> {
                // Any type other than "SENDER", including an empty one, needs a name, a phone
                // number and at least one selected item.
                val selectedDelivery = items
                    .filter { it.isSelected }
                    .map { it.itemName }
                    .toString()
                    .replace("[", "")
                    .replace("]", "")

                if(name == "") {
                    view?.hideAddButton()
                    return
                }
                if(phoneNo == "") {
                    view?.hideAddButton()
                    return
                }
                if(selectedDelivery == "") {
                    view?.hideAddButton()
                    return
                }
                // Recipient types also need their location; an empty or other type skips this
                // check and can still show the button.
                when(currentAddressType) {
                    "RECIPIENT" -> {
                        if(recipientLocation == null) {
                            view?.hideAddButton()
                            return
                        }
                    }
                    "2ND_RECIPIENT" -> {
                        if(recipient2ndLocation == null) {
                            view?.hideAddButton()
                            return
                        }
                    }
                }
            }
        }
        view?.showAddButton()
    }
}
