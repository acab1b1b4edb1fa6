package my.com.selvato.selvato.ui.delivery.presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import java.util.Locale
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjDeliveryJob
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjRecipient
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.utils.CommonUtil

class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor>: BasePresenter<V, I>(), DeliveryMVPPresenter<V, I> {

    private var deliveryJobList = ArrayList<ObjDeliveryJob>()

    private var sender = ObjContact()
    private var recipient = ObjRecipient()
    private var recipient2nd = ObjRecipient()
    private var selectedPaymentMethod = ObjPaymentMethod()
    private var payBy: String = "S"

    private var promoCodeAvailableTypes = ArrayList<String>()

    override fun updateBasicInfo(bundle: Bundle) {
        // An unknown or missing ADDRESS_TYPE leaves all state unchanged.
        when (bundle.getString("ADDRESS_TYPE", "")) {
            "SENDER" -> {
                // Only acts when the location extra is present; Name, PhoneNo and LOCATION_DETAIL
                // fall back to "" when absent.
                if (bundle.get("SENDER") != null) {
                    val location = bundle.get("SENDER") as ObjLocation
                    val name = bundle.getString("Name", "")
                    val phoneNo = bundle.getString("PhoneNo", "")
                    val locationDetail = bundle.getString("LOCATION_DETAIL", "")
                    sender.name = name
                    sender.contactPhoneNo = phoneNo
                    sender.locationDetails = locationDetail
                    updateSenderLocation(location, sender)
                }
            }
            "RECIPIENT" -> {
                if (bundle.get("RECIPIENT") != null) {
                    val location = bundle.get("RECIPIENT") as ObjLocation
                    val name = bundle.getString("Name", "")
                    val phoneNo = bundle.getString("PhoneNo", "")
                    val locationDetail = bundle.getString("LOCATION_DETAIL", "")
                    val deliveryItems = bundle.getString("DELIVERY_ITEMS", "")
                    // A fresh ObjRecipient replaces the old one, so fields left over from an
                    // earlier recipient never carry over; the sender, in contrast, is updated in
                    // place.
                    recipient = ObjRecipient()
                    recipient.recipientName = name
                    recipient.recipientPhoneNo = phoneNo
                    recipient.locationDetails = locationDetail
                    recipient.deliveryItems = deliveryItems
                    updateRecipientLocation(location, recipient)
                    // Missing DELIVERY_ITEMS defaults to "", which both hides and clears the item
                    // row rather than showing an empty value.
                    if (recipient.deliveryItems == "") {
                        getView()?.hideRecipientDeliveryItem()
                        getView()?.clearRecipientDeliveryItem()
                    } else {
                        getView()?.setRecipientDeliveryItem(recipient.deliveryItems)
                    }
                }
            }
            "2ND_RECIPIENT" -> {
                if (bundle.get("2ND_RECIPIENT") != null) {
                    val location = bundle.get("2ND_RECIPIENT") as ObjLocation
                    val name = bundle.getString("Name", "")
                    val phoneNo = bundle.getString("PhoneNo", "")
                    val locationDetail = bundle.getString("LOCATION_DETAIL", "")
                    val deliveryItems = bundle.getString("DELIVERY_ITEMS", "")
                    recipient2nd = ObjRecipient()
                    recipient2nd.recipientName = name
                    recipient2nd.recipientPhoneNo = phoneNo
                    recipient2nd.locationDetails = locationDetail
                    recipient2nd.deliveryItems = deliveryItems
                    update2ndRecipientLocation(location, recipient2nd)
                    if (recipient2nd.deliveryItems == "") {
                        getView()?.hide2ndRecipientDeliveryItem()
                        getView()?.clear2ndRecipientDeliveryItem()
                    } else {
                        getView()?.set2ndRecipientDeliveryItem(recipient2nd.deliveryItems)
                    }
                }
            }
        }
    }

    override fun updatePaidBy(paidBy: String) {
        payBy = paidBy
        // The view update runs 300 ms later on the main looper and reads payBy then, not the
        // argument, so a later call inside that window decides what is shown. Any value other than
        // "S" or "R" is treated as a split with the recipient.
        Handler(Looper.getMainLooper()).postDelayed({
            if (payBy == "S") {
                getView()?.showPaidBySender()
                getView()?.setDeliveryFareLeftMargin()
            } else if (payBy == "R") {
                getView()?.showPaidByRecipient()
                getView()?.setDelivery2ndRecipientFareLeftMargin(isOneRecipient, numOfRecipients)

            } else {
                getView()?.showPaidBySplitWithRecipient()
                getView()?.setDeliverySplitFareLeftMargin(isOneRecipient, numOfRecipients)
            }
        }, 300)
    }

    override fun updatePaymentList(selectedPaymentMethod: ObjPaymentMethod) {
        // Exactly one entry per matching type ends up primary; every other entry is cleared first,
        // so a type not in the list leaves none marked primary.
        paymentMethods.forEach { item ->
            item.primary = false
            if (item.type == selectedPaymentMethod.type) {
                item.primary = true
            }
        }
        paymentMethods = BasePresenter.paymentMethods
    }

    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        // A promo restriction applies only when promoCodeAvailableTypes is non-empty; an empty
        // list allows every payment type. A rejection returns before any state or interactor call
        // changes.
        if (promoCodeAvailableTypes.isNotEmpty() && !CommonUtil.checkPromoCodeAndPaymentType(selectedPaymentMethod.type, promoCodeAvailableTypes)) {
            getView()?.showAlertPromoOnlyAvailablePaymentMethodMessage(promoCodeAvailableTypes.joinToString(", "))
            return
        }
        // Card types "VISA" and "MC" are rejected while payBy is "R", compared upper-cased with
        // Locale.ROOT so device locale cannot change the match. The method returns before storing
        // the selection, so a rejected card never replaces the current method.
        if ((selectedPaymentMethod.type.toUpperCase(Locale.ROOT) == "VISA" || selectedPaymentMethod.type.toUpperCase(Locale.ROOT) == "MC") && payBy == "R") {
            getView()?.showCreditCardAvailableForSenderOnly()
            return
        }
        this.selectedPaymentMethod = selectedPaymentMethod
        interactor?.let {
            Observable.fromCallable { it.updatePaymentMethod(selectedPaymentMethod.type) }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .subscribe({
                    // Runs on the main thread after the interactor call succeeds; it reads
                    // this.selectedPaymentMethod, which a newer selection may have replaced by
                    // then. On error the list and view are left unchanged.
                    updatePaymentList(this.selectedPaymentMethod)
                    getView()?.updatePaymentMethod(this.selectedPaymentMethod)
                }, { e ->
                    e.printStackTrace()
                })
        }
    }
    companion object {
        val TAG = DeliveryPresenter::class.java.simpleName
    }
}
