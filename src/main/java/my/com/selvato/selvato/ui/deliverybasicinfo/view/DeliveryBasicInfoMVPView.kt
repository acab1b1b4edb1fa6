/*
 * Lists what the presenter can do to the details screen. It fills the three text fields, shows
 * either a chosen place or the hint for a missing one, and titles the screen for the sender,
 * recipient or 2nd recipient. It also fills, shows or hides the item list and the confirm button,
 * and returns the result to the host.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.view

import android.os.Bundle
import my.com.selvato.selvato.model.ObjDeliveryItem
import my.com.selvato.selvato.ui.base.view.MVPView

/**
 * View side of the sender and recipient details screen: name, phone, address, location details
 * and, for a recipient, the delivery items.
 */
interface DeliveryBasicInfoMVPView : MVPView {

    fun setName(name: String)
    fun setPhoneNo(phoneNo: String)
    fun setLocationDetails(details: String)

    /**
     * Shows a chosen place: its name over its full address.
     */
    fun setAddressDetails(name: String, address: String)

    /**
     * Shows the hint of an address not chosen yet; type is 1 for the recipient and 2 for the 2nd
     * recipient.
     */
    fun setAddressDetails(type: Int, address: String)
    /**
     * showAddress switches to the chosen place and hideAddress back to the hint; the presenter
     * calls one of them after setting the matching text.
     */
    fun showAddress()
    fun hideAddress()

    fun setTargetSender()
    fun setTargetRecipient()
    fun setTarget2ndRecipient()

    fun setDeliveryItems(items: ArrayList<ObjDeliveryItem>)
    fun showDeliveryItemSelection()
    fun hideDeliveryItemSelection()

    fun showAddButton()
    fun hideAddButton()

    /**
     * Hands the entered details (ADDRESS_TYPE, Name, PhoneNo, LOCATION_DETAIL, DELIVERY_ITEMS and
     * the location) back to the delivery screen.
     */
    fun confirmAddInfo(bundle: Bundle)
}
