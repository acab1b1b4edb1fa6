package my.com.selvato.selvato.ui.transport.presenter

import android.os.Bundle
import java.util.Locale
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjTaxiFareType
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.transport.interactor.TransportMVPInteractor
import my.com.selvato.selvato.ui.transport.view.TransportMVPView
import my.com.selvato.selvato.utils.AdvancedBookingType

class TransportPresenter<V : TransportMVPView, I : TransportMVPInteractor>(interactor: I) :
    BasePresenter<V, I>(interactor), TransportMVPPresenter<V, I> {

    private var dropoff2ndLocation: ObjLocation? = null
    private var dropoffLocation: ObjLocation? = null
    private var isAdvancedBooking = false
    private var isExclusivePaymentMethodSelected = false
    private var isForcedPaymentMethod = false
    private var pickupLocation: ObjLocation? = null
    private var previousPickupLocation: ObjLocation? = null
    private var selectedTaxiIndex = 0
    private var selectedTaxiType: ObjTaxiType? = null
    private var selectedTripOptions = 0
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()
    private var availableTaxiTypes = ArrayList<ObjTaxiType>()
    private var promoCodeRecId = ""

    override fun setSelectedTaxi(taxi: ObjTaxiType) {
        view?.clearTaxiMarker()
        interactor?.let {
            it.setSelectedTaxiRecId(taxi.taxiTypeRECID)

            for (result in availableTaxiTypes) {
                result.isSelected = result.taxiTypeRECID == taxi.taxiTypeRECID
            }
            selectedTaxiIndex = availableTaxiTypes.indexOf(availableTaxiTypes.find { result ->
                return@find result.taxiTypeRECID == taxi.taxiTypeRECID
            })

            selectedTaxiType = taxi
            view?.updateTaxiIcon(taxi.bpIconMap!!)
            getNearestCar()
            isForcedPaymentMethod = false

            if (taxi.bannerUrl.isNullOrEmpty()) {
                view?.updateSelectedTaxi(taxi)
            } else {
                view?.updateSelectedBannerTaxi(taxi)
                if (taxi.paymentType != "") {
                    isForcedPaymentMethod = true
                    selectedPaymentMethod = getPaymentMethod(taxi.paymentType)
                    checkAvailableAndUpdatePaymentMethod()
                }
            }

            if (taxi.isFixFare && isAdvancedBooking) {
                if (taxi.advanceBookingType == AdvancedBookingType.NORMAL_AND_ADVANCED || taxi.advanceBookingType == AdvancedBookingType.ONLY_ADVANCED) {
                    compareAdvanceDateTime(true)
                } else {
                    resetAdvanceBooking()
                    view?.showAlertFixFareAdvanceBookingMessage(taxi.taxiProductType ?: "")
                }
            }

            updateFare()
        }
    }

    override fun setup(bundle: Bundle) {
        pickupLocation = bundle.get("CURRENT_ADDRESS") as ObjLocation
        previousPickupLocation = pickupLocation
    }

    override fun showTripFare(selectedTaxiType: ObjTaxiType) {
        if (selectedTaxiType.objFareList.isEmpty()) {
            return
        }

        if ((selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType).hasExclusive) {
            val paymentType = (selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType).exclusivePaymentType
            val paymentMethodImgUrl = getExclusivePaymentMethodImgUrl(paymentType ?: "CASH")
            val paymentMethodPlaceHolder = getExclusivePaymentMethodPlaceHolder(paymentType ?: "CASH")

            view?.showExclusiveFare((selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType), paymentMethodImgUrl, paymentMethodPlaceHolder)
            view?.hideNormalFare()
            view?.hideNormalFareLoading()

            when {
                paymentType?.toUpperCase(Locale.ROOT) == selectedPaymentMethod.type.toUpperCase(Locale.ROOT) -> {
                    view?.updateExclusivePaymentStatus(true)
                    isExclusivePaymentMethodSelected = true
                }
                else -> {
                    view?.updateExclusivePaymentStatus(false)
                    isExclusivePaymentMethodSelected = false
                }
            }

            if (paymentType?.toUpperCase(Locale.ROOT) == selectedPaymentMethod.type.toUpperCase(Locale.ROOT) && promoCodeRecId != "") {
                removePromoCode()
                view?.showAlertPromoCodeUnableToCombinedWithExclusive()
            }

            if (selectedPaymentMethod.isPrivilegeCard && selectedPaymentMethod is ObjPaymentLoyaltyCard) {
                view?.showOtherFare(selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType, selectedPaymentMethod.isPrivilegeCard, (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint!!.toDouble(), (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint!!.toDouble())
                removeTips()
            } else {
                view?.showOtherFare(selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType, false)
            }
        } else {
            view?.hideExclusiveFare()
            view?.hideOtherFare()
            view?.hideNormalFareLoading()
            if (selectedPaymentMethod.isPrivilegeCard && selectedPaymentMethod is ObjPaymentLoyaltyCard) {
                view?.showNormalFare(selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType, selectedTaxiType.isFixFare, selectedPaymentMethod.isPrivilegeCard, (selectedPaymentMethod as ObjPaymentLoyaltyCard).unitPoint!!.toDouble(), (selectedPaymentMethod as ObjPaymentLoyaltyCard).extraPoint!!.toDouble())
                removeTips()
            } else {
                view?.showNormalFare(selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType, selectedTaxiType.isFixFare, false)
            }
        }

        if ((selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType).trafficMessage.isNotEmpty()) {
            view?.showHighFareView((selectedTaxiType.objFareList[selectedTripOptions] as ObjTaxiFareType).trafficMessage)
        } else {
            view?.hideHighFareView()
        }

        view?.showBookButton(selectedTaxiType.advanceBookingType == AdvancedBookingType.NORMAL_AND_ADVANCED || selectedTaxiType.advanceBookingType == AdvancedBookingType.ONLY_ADVANCED, true)
        view?.animateGoogleLogo(true)
    }

    override fun startDropOffLoading() {
        if (dropoffLocation == null) {
            view?.startDropoffShimmering()
        }
    }

    override fun swapDropoff() {
        // Prevent user to set as swap drop off if pick up same as swap drop off location
        if (dropoff2ndLocation != null && pickupLocation != null && dropoff2ndLocation?.getlatlng() == pickupLocation?.getlatlng()) {
            view?.showAlertTooClosePickUpAndDropOff()
            return
        }

        val dropoff2nd = dropoff2ndLocation
        dropoff2ndLocation = dropoffLocation
        dropoffLocation = dropoff2nd
        view?.setDropoffAddress(dropoffLocation?.locationName)
        view?.set2ndDropoffAddress(dropoff2ndLocation?.locationName)
        if (view != null) view?.swapDropOffMakers(dropoffLocation?.getlatlng()!!, dropoff2ndLocation?.getlatlng()!!)
        selectedTripOptions = if (selectedTripOptions == 0) 1 else 0
        updateFare()
    }

    override fun updateDropOff2ndLocation(dropOff2nd: ObjLocation) {
        dropoff2ndLocation = dropOff2nd
        view?.animateCenterMapBounds(pickupLocation?.getlatlng(), dropoffLocation?.getlatlng(), dropoff2ndLocation?.getlatlng(), true)
        view?.add2ndDropoffMarker(dropoff2ndLocation?.getlatlng()!!)
        view?.addDropoffMarker(dropoffLocation?.getlatlng()!!, if (dropoff2ndLocation?.getlatlng() != null) true else false)
        view?.set2ndDropoffAddress(dropoff2ndLocation?.locationName)
        view?.hideAddDropOffButton()
        view?.showSwapDropOffButton()
        view?.showRemove2ndDropOffButton()
        calculateFare()
    }

    override fun updateDropOffLocation(dropOff: ObjLocation) {
        dropoffLocation = dropOff

        view?.animateCenterMapBounds(pickupLocation?.getlatlng(), dropoffLocation?.getlatlng(), null, true)
        view?.addDropoffMarker(dropoffLocation?.getlatlng()!!, if (dropoff2ndLocation?.getlatlng() != null) true else false)
        view?.setDropoffAddress(dropOff.locationName)
        view?.showAddDropOffButton()
        calculateFare()
    }

    override fun updatePaymentList(selectedPaymentMethod: ObjPaymentMethod) {
        paymentMethods.forEach {
            it.isPrimary = false
            if (it.type == selectedPaymentMethod.type) {
                it.isPrimary = true
            }
        }
        paymentMethods = BasePresenter.paymentMethods
    }
}
