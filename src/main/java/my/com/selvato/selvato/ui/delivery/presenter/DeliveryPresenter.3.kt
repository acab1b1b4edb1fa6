package my.com.selvato.selvato.ui.delivery.presenter

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.paymentmethod.PaymentMethod
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.delivery.interactor.DeliveryMVPInteractor
import my.com.selvato.selvato.ui.delivery.view.DeliveryMVPView
import my.com.selvato.selvato.util.SchedulerProvider
import timber.log.Timber

class DeliveryPresenter<V : DeliveryMVPView, I : DeliveryMVPInteractor>
@Inject
constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BasePresenter<V, I>(interactor = interactor, schedulerProvider = schedulerProvider, compositeDisposable = compositeDisposable),
    DeliveryMVPPresenter<V, I> {

    companion object {
        private val TAG = DeliveryPresenter::class.java.simpleName
    }

    private var selectedTripOptions = 0

    private var sender = ObjContact()

    private var availableTaxiTypes: ArrayList<ObjTaxiType> = arrayListOf()

    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()

    private fun applyBitmapIcon(type: ObjTaxiType, resource: Bitmap): ObjTaxiType {
        type.bpIconMap = resource
        return type
    }

    private fun applyTaxiSelection(
        selectedTaxiRecId: String,
        taxiTypes: ArrayList<ObjTaxiType>,
        presenter: DeliveryPresenter<V, I>,
        list: List<ObjTaxiType>
    ) {
        if (selectedTaxiRecId.isNullOrBlank()) {
            // An empty list throws IndexOutOfBoundsException here and again at the fallback below;
            // callers must pass at least one taxi type.
            taxiTypes[0].apply { isSelected = true }
        } else {
            // An id matching no type leaves nothing selected, so the fallback below picks the
            // first type without flagging it as selected in the list the view received.
            taxiTypes.find { it.taxiTypeRECID == selectedTaxiRecId }?.apply { isSelected = true }
        }

        // Stored before the view update so later reads see the same list the view shows.
        presenter.availableTaxiTypes = taxiTypes
        presenter.view?.hideTaxiLoading()
        presenter.view?.updateTaxiType(taxiTypes, presenter.selectedTripOptions)

        presenter.setSelectedTaxi(taxiTypes.firstOrNull { it.isSelected } ?: taxiTypes[0])
    }

    private fun logTaxiTypeIconError(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("convertUrlToBitmap $e")
    }

    private fun applyRecentPayment(presenter: DeliveryPresenter<V, I>, method: PaymentMethod) {
        presenter.selectedPaymentMethod = when {
            method.isPrivilege -> ObjPaymentLoyaltyCard().apply {
                cardRecId = method.cardRECID
                pointRecId = method.pointRECID
                type = method.cardType
                primary = true
                privilegeCard = method.isPrivilege
            }
            // Credit card is chosen only when not a privilege card and the last four digits are
            // non-empty; privilege takes precedence even if card digits exist.
            method.card4No != "" -> ObjPaymentCreditCard().apply {
                this.card4No = method.card4No
                type = method.cardType
                this.cardNo = method.cardNo
                tokenId = method.tokenId
                primary = true
                privilegeCard = method.isPrivilege
            }
            else -> ObjPaymentType().apply {
                type = method.cardType
                primary = true
                privilegeCard = method.isPrivilege
            }
        }
    }

    /**
     * On a failed load the booking still proceeds, defaulting to cash as the primary,
     * non-privilege method.
     */
    private fun fallbackToCashPayment(presenter: DeliveryPresenter<V, I>, e: Throwable) {
        presenter.selectedPaymentMethod = ObjPaymentType().apply {
            type = "CASH"
            primary = true
            privilegeCard = false
        }
        Timber.tag(TAG).e("loadRecentSelectedPayment $e")
    }

    /**
     * Returns null so the stream can map an error to an empty event; openEnRouteIfOrder ignores
     * null.
     */
    private fun logAddOrderListenError(error: Throwable): RxEvent.EventAddOrder? {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
        FirebaseCrashlytics.getInstance().recordException(error)
        Timber.tag(TAG).e("RxBus.listen EventAddOrder $error")
        return null
    }

    /**
     * Opens the en-route screen only for an order that has a non-empty record id.
     */
    private fun openEnRouteIfOrder(presenter: DeliveryPresenter<V, I>, order: RxEvent.EventAddOrder?) {
        order?.currentOrder
            ?.takeIf { !it.orderRECID.isNullOrEmpty() }
            ?.let { presenter.view?.onOpenEnRouteActivity(it) }
    }

    private fun logAddOrderError(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("RxBus.listen EventAddOrder $e")
    }

    private fun applyPassengerInfo(presenter: DeliveryPresenter<V, I>, passenger: Passenger) {
        // Mutates the existing sender in place rather than replacing it, so holders of the same
        // reference see the new name and number.
        presenter.sender.apply {
            name = passenger.name
            // The stored number is prefixed with a leading zero, e.g. 123456789 becomes
            // 0123456789.
            contactPhoneNo = "0${passenger.phoneNo}"
        }

        presenter.view?.setUsername(passenger.name)
    }

    private fun logPassengerInfoError(e: Throwable) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.tag(TAG).e("getPassengerInfoFromDB $e")
    }
}
