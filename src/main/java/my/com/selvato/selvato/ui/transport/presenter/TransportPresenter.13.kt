package my.com.selvato.selvato.ui.transport.presenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Locale
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor> : BasePresenter<V, I>, TransportMVPPresenter<V, I> {

    companion object {
        val TAG: String = "TransportPresenter"
    }

    private var pickupLocation: ObjLocation? = null
    private var dropoffLocation: ObjLocation? = null
    private var selectedTaxiType: ObjTaxiType? = null
    private var previousPickupLocation: ObjLocation? =
        null
    private var previousSelectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var selectedTripOptions = 0
    private var selectedPaymentMethod: ObjPaymentMethod =
        ObjPaymentMethod()
    private var promoCodeAvailableTypes: ArrayList<String> = ArrayList<String>()

    // constructor
    constructor(interactor: I, schedulerProvider: SchedulerProvider, disposable: CompositeDisposable) : super(interactor, schedulerProvider, disposable){}

    override fun updatePaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        // An empty promo type list means no promo restriction; otherwise a method whose type is
        // not in the list is rejected and nothing below runs, leaving the current selection
        // unchanged.
        if (this.promoCodeAvailableTypes.size > 0 &&
            !CommonUtil.checkPromoCodeAndPaymentType(selectedPaymentMethod.getType(), this.promoCodeAvailableTypes)
        ) {
            val view = view
            view?.showAlertPromoOnlyAvailablePaymentMethodMessage(
                this.promoCodeAvailableTypes.joinToString(
                    ", "
                )
            )
            return
        }

        this.selectedPaymentMethod = selectedPaymentMethod
        // Both fields now point to the same object, so the previous method tracks the last
        // accepted choice.
        this.previousSelectedPaymentMethod = this.selectedPaymentMethod

        // check exclusive payment type
        var exclusivePaymentType: String? = null
        if (this.selectedTaxiType != null && this.selectedTaxiType!!.getObjFareList() != null) {
            // selectedTripOptions indexes the fare list directly, so it must be within the list's
            // bounds for the selected taxi type.
            val objFare = this.selectedTaxiType!!.getObjFareList()[this.selectedTripOptions]
            if (objFare != null) exclusivePaymentType = objFare.getExclusivePaymentType()

        }

        // popup a message for certain payment type
        if (selectedPaymentMethod is ObjPaymentLoyaltyCard) {
            val view = view
            view?.showLoyaltyCardPopupMessage(selectedPaymentMethod)
        }
        // popup a message for certain payment type
        else if (selectedPaymentMethod.getType().toUpperCase(Locale.ROOT) != "CASH") {
            val view = view
            view?.showEWalletPopupMessage(selectedPaymentMethod)
        }

        val interactor = interactor
        interactor?.let {
            val presenter = this
            // The exclusive type is captured here so the callback uses the value read before the
            // asynchronous update.
            val s = exclusivePaymentType

            // update payment method
            Observable.fromCallable {
                it.updatePaymentMethod(
                    selectedPaymentMethod
                )
            }
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { Unit }
                .subscribe(
                    Consumer { it: Unit? ->
                        presenter.notifyCurrentFareSelection(
                            selectedTripOptions,
                            selectedPaymentMethod,
                            s
                        )
                    }, Consumer { e: Throwable -> e.printStackTrace() }
                )
        }
    }

    override fun updatePickUpLocation(pickUp: ObjLocation) {
        // A new pickup discards any remembered previous pickup before the change is reported.
        this.previousPickupLocation = null
        this.pickupLocation = pickUp
        // The flag tells the change handler whether a drop-off is already set.
        locationHasChanged(this.dropoffLocation != null)

        // The marker and camera move only when the new pickup has coordinates.
        if (this.pickupLocation != null && this.pickupLocation!!.getlatlng() != null) {
            val view = view

            view?.relocatePickupMarker(this.pickupLocation!!.getlatlng())

            animateMapCamera(true)
        }
    }
}
