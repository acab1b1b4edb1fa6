/*
 * Runs the main screen: it loads data through the interactor, turns server responses into view
 * models and pushes them to the view. The first location update from the RxBus drives
 * initialiseCurrentLocation, a chained pipeline of geocoding, the alarm service, an optional
 * start-up news item, an optional taxi-icon download and location logging. When that pipeline
 * emits, it refreshes services and ads, news and promotions, which read the currentState that
 * geocoding stored. The presenter keeps shared state in currentLocation, currentState,
 * currentLat/currentLng and the ongoing order, and that state decides whether navigation opens an
 * en-route screen or a new booking. Most network calls are added to compositeDisposable, retry
 * every five seconds after an error, and log failures to Crashlytics and Timber.
 */
package my.com.selvato.selvato.ui.main.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import my.com.selvato.selvato.model.ObjAdvertisement
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjGeocoding
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjServices
import my.com.selvato.selvato.model.RxBus
import my.com.selvato.selvato.model.RxEvent
import my.com.selvato.selvato.network.addreferralcode.response.AddReferralCodeResponse
import my.com.selvato.selvato.network.addreferralcode.response.AddReferralCodeResponseData
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponseData
import my.com.selvato.selvato.network.getinitialnews.response.GetInitialNewsResponse
import my.com.selvato.selvato.network.getnews.GetMainNewsResponse
import my.com.selvato.selvato.network.getprivilegesdealsall.response.GetPrivilegesDealsAllResponse
import my.com.selvato.selvato.network.getprivilegesdealsall.response.Privilege
import my.com.selvato.selvato.network.getservicesandads.Advertisements
import my.com.selvato.selvato.network.getservicesandads.GetServicesAndAdsResponse
import my.com.selvato.selvato.network.getservicesandads.Services
import my.com.selvato.selvato.network.logreadnews.response.LogReadNewsResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor
import my.com.selvato.selvato.ui.main.view.MainMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider

import timber.log.Timber

/**
 * Generic over the view and interactor contracts. All five constructor arguments pass straight to
 * BasePresenter, which provides view, interactor, schedulerProvider and compositeDisposable.
 */
class MainPresenter<V : MainMVPView, I : MainMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings,
    fusedLocationProviderClient: FusedLocationProviderClient
) :
    BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings, fusedLocationProviderClient), MainMVPPresenter<V, I> {
    /**
     * Stays null until the first geocoding result arrives. initialiseCurrentLocation checks for
     * null to decide whether to run its pipeline, so the pipeline starts only while this is unset,
     * and later calls only update currentLat/currentLng.
     */
    private var currentLocation: ObjLocation? = null
    /**
     * Set by getReferralMessage in onAttach, and only when that response has status "1". It stays
     * empty until then, and onNavigateToInviteFriends passes it on as it is.
     */
    private var referralMessage = ""
    /**
     * Double.toString forms of the latest coordinates, e.g. 3.1390 becomes "3.139". They are
     * updated on every initialiseCurrentLocation call, even after geocoding has run, and are
     * handed to the en-route activity.
     */
    private var currentLat: String=""
    private var currentLng: String=""
    /**
     * The geocoded state, copied from currentLocation after geocoding. getNews and
     * getServicesAndAds send it, so a call made before the first geocode sends an empty string.
     */
    private var currentState = ""

    //region Convert Response

    private fun convertReferralResponseToObjNews(result: AddReferralCodeResponseData) {
        // Maps a successful referral response into an ObjNews. The method returns nothing; it
        // hands the object to the view as the referral message.
        val objNews = ObjNews()
        objNews.imageUrl = result.imgUrl
        objNews.title = result.title
        objNews.description = result.message
        objNews.promoCode = result.promoCode
        objNews.recId = result.promoCodeRecId
        objNews.type = "1"

        view?.onShowReferralMessage(objNews)
    }
    //endregion

    //region Manage Data
    private fun extractDataFromGeocode(
        response: ObjGeocoding,
        latLng: LatLng
    ): ObjLocation {
        val objLocation = ObjLocation()
        // Every location built here is tagged "SENDER", whatever the geocoded place is.
        objLocation.locationType = "SENDER"
        objLocation.locationName = response.placeName
        objLocation.locationState = response.placeState
        objLocation.locationAddress = response.placeAddress
        objLocation.setlatlng(latLng)
        return objLocation
    }

    /**
     * A null ads object hides the big banner. A non-null one fills the banner fields and shows it.
     * There is no separate empty check, so an ads object with blank fields is still shown.
     */
    private fun manageAdvertisement(ads: Advertisements?) {
        var objAdvertisement = ObjAdvertisement()

        ads?.let { it ->
            objAdvertisement.imageUrl = it.imageUrl
            objAdvertisement.hyperlink = it.hyperlink
            objAdvertisement.title = it.title
            objAdvertisement.description = it.description
            view?.let { view ->
                view.setBigBanner(objAdvertisement)
            }
        } ?: run {
            view?.hideBigBanner()
        }
    }
    /**
     * Flattens the alarm-service payload into an ObjAlarmService. Flags that the server sends as
     * "1" become true; any other text, "0" included, becomes false. isFixFare, isBusiness and
     * enableSnapToRoad are uppercased with Locale.ROOT and compared with "TRUE", so "true" and
     * "True" both map to true. The toInt calls throw NumberFormatException on text that is not a
     * whole number, such as "" or "4.5".
     */
    override fun convertResponseToObj(alarmResult: AlarmServiceResponseData): ObjAlarmService {
        var objOngoingOrder = ObjAlarmService()
        objOngoingOrder.orderRECID = alarmResult.orderRecId
        objOngoingOrder.orderStatus = alarmResult.orderStatus
        objOngoingOrder.taxiNo = alarmResult.driverTaxiNo
        objOngoingOrder.isDriverCancel = alarmResult.isDriverCancel == "1"
        // manageOnGoingOrder compares this integer with 0 and 1 to choose between the OTW, NOTS
        // and NOT stages.
        objOngoingOrder.driverNotifyTime = alarmResult.driverNotifyTime.toInt()
        objOngoingOrder.isPassengerPickUp = alarmResult.isPassengerPickup == "1"
        objOngoingOrder.isPassengerDropOff = alarmResult.isPassengerDropoff == "1"
        objOngoingOrder.hasPassengerRate = alarmResult.hasPassengerRate == "1"
        objOngoingOrder.hasDriverRate = alarmResult.hasDriverRate == "1"
        objOngoingOrder.pickUpLat = alarmResult.pickupLat
        objOngoingOrder.pickUpLng = alarmResult.pickupLng
        objOngoingOrder.pickUpState = alarmResult.pickupState
        objOngoingOrder.pickUpAddress = alarmResult.pickupAddress
        objOngoingOrder.dropOffLat = alarmResult.dropoffLat
        objOngoingOrder.dropOffLng = alarmResult.dropoffLng
        objOngoingOrder.dropOffAddress = alarmResult.dropoffAddress
        objOngoingOrder.midLat = alarmResult.midLat
        objOngoingOrder.midLng = alarmResult.midLng
        objOngoingOrder.midAddress = alarmResult.midAddress
        objOngoingOrder.estTimeToPickup = alarmResult.estPickupTime
        objOngoingOrder.estDistanceToPickup = alarmResult.estPickupDistance
        objOngoingOrder.isAdvancedBooking = alarmResult.isAdvancedBooking
        objOngoingOrder.totalFee = alarmResult.totalFee
        objOngoingOrder.driverRECID = alarmResult.driverRecId
        objOngoingOrder.radioCode = alarmResult.radioCode
        objOngoingOrder.driverName = alarmResult.driverName
        objOngoingOrder.driverContact = alarmResult.driverContactNo
        objOngoingOrder.rate = alarmResult.driverRate.toInt()
        objOngoingOrder.driverImg = alarmResult.driverImg
        objOngoingOrder.carImg = alarmResult.driverVehicleImg
        objOngoingOrder.taxiLat = alarmResult.driverLat
        objOngoingOrder.taxiLng = alarmResult.driverLng
        objOngoingOrder.notifyRECID = alarmResult.notifyRecId
        objOngoingOrder.totalTimeBal = alarmResult.totalTimeBalance
        objOngoingOrder.tips = alarmResult.tipsToDriver
        objOngoingOrder.remarks = alarmResult.messageToDriver
        objOngoingOrder.taxiLicenseType = alarmResult.licenseType
        objOngoingOrder.bearing = alarmResult.taxiBearing
        objOngoingOrder.iconMap = alarmResult.driverTaxiIcon
        objOngoingOrder.taxiProductType = alarmResult.taxiProductType
        objOngoingOrder.taxiProductIcon = alarmResult.taxiProductIcon
        objOngoingOrder.etaUrl = alarmResult.etaUrl
        objOngoingOrder.paymentType = alarmResult.paymentType
        objOngoingOrder.cardNo = alarmResult.cardNo
        objOngoingOrder.isDriverPickup = alarmResult.isDriverPickup == "1"
        objOngoingOrder.isDriverDropOff = alarmResult.isDriverDropoff == "1"
        // Locale.ROOT keeps the uppercase comparison independent of the device language.
        objOngoingOrder.isFixFare = alarmResult.isFixFare.toUpperCase(Locale.ROOT) == "TRUE"
        objOngoingOrder.isBusiness = alarmResult.isBusiness.toUpperCase(Locale.ROOT) == "TRUE"
        objOngoingOrder.paymentTypeImg = alarmResult.paymentTypeImg
        objOngoingOrder.isChat = alarmResult.enableChat == "1"
        objOngoingOrder.noOfChat = alarmResult.noOfChat.toInt()
        objOngoingOrder.vehicleColor = alarmResult.driverVehicleColor
        objOngoingOrder.isOKU = alarmResult.isDriverOKU == "1"
        objOngoingOrder.detailsOKU = alarmResult.driverOKUDetail
        objOngoingOrder.eHailingLic = alarmResult.eHailingLic
        objOngoingOrder.eHailingEndDate = alarmResult.eHailingEndDate
        objOngoingOrder.vehicleModel = alarmResult.driverVehicleModel
        objOngoingOrder.enabledSnapToRoad = alarmResult.enableSnapToRoad.toUpperCase(Locale.ROOT).equals("TRUE")
        // Copied from the response object, where convertUrlToBitmap may have set it earlier in
        // initialiseCurrentLocation. It is absent when the order had no taxi icon or the download
        // failed.
        objOngoingOrder.bmpIconMap = alarmResult.bmpIconMap
        objOngoingOrder.serviceType = alarmResult.serviceType
        objOngoingOrder.senderLocationDetails = alarmResult.senderLocationDetails
        objOngoingOrder.senderName = alarmResult.senderName
        objOngoingOrder.recipientName = alarmResult.recipientName
        objOngoingOrder.recipientDeliveryItems = alarmResult.recipientDeliveryItems
        objOngoingOrder.recipientLocationDetails = alarmResult.recipientLocationDetail
        objOngoingOrder.recipient2ndName = alarmResult.recipient2ndName
        objOngoingOrder.recipient2ndDeliveryItems = alarmResult.recipient2ndDeliveryItems
        objOngoingOrder.recipient2ndLocationDetails = alarmResult.recipient2ndLocationDetail

        return objOngoingOrder
    }

    /**
     * Stores the converted order through setOnGoingOrder before any check, so an order with an
     * empty id is stored too. The branches are then tried in order and the first match wins; for
     * example, a status of "A" with no driver pickup and driverNotifyTime 0 lands in OTW because 0
     * < 1. The currentProcessStatus guards call the view only when the stage changes, so repeated
     * polls in the same stage do not show the order again.
     */
    private fun manageOnGoingOrder(alarmResult: AlarmServiceResponseData) {
        val objOngoingOrder = convertResponseToObj(alarmResult)

        setOnGoingOrder(objOngoingOrder)

        // An empty order id means there is no ongoing order, so no stage is derived.
        if (objOngoingOrder.orderRECID == "") {
            return
        } else {
            // Statuses "P" and "S" open the waiting screen on every call. These two branches have
            // no currentProcessStatus guard.
            if (objOngoingOrder.orderStatus == "P" || objOngoingOrder.orderStatus == "S") {
                view?.onOpenWaitingActivity(objOngoingOrder)
            } else if (objOngoingOrder.orderStatus == "R") {

            } else if (objOngoingOrder.isDriverCancel) {
                // A driver-cancelled order only records the REJ stage and does not call the view.
                if (currentProcessStatus != "REJ") {
                    currentProcessStatus = "REJ"
                }
                return
            } else if (objOngoingOrder.orderStatus == "PC") {
                if (currentProcessStatus != "REJ") {
                    currentProcessStatus = "REJ"
                }
                return
            } else if (!objOngoingOrder.isDriverPickup && objOngoingOrder.driverNotifyTime < 1) {
                if (currentProcessStatus != "OTW") {
                    currentProcessStatus = "OTW"
                    // The same view call is used for the OTW, PICK, NOTS and NOT stages. A missing
                    // estimate defaults to "1", and a missing address or service type defaults to
                    // "".
                    view?.showOnGoingOrder(
                        objOngoingOrder.serviceType ?: "",
                        objOngoingOrder.estTimeToPickup ?: "1",
                        objOngoingOrder.pickUpAddress ?: ""
                    )
                }
                return
            } else if (objOngoingOrder.isDriverPickup && !objOngoingOrder.isDriverDropOff) {
                if (currentProcessStatus != "PICK") {
                    currentProcessStatus = "PICK"
                    view?.showOnGoingOrder(
                        objOngoingOrder.serviceType ?: "",
                        objOngoingOrder.estTimeToPickup ?: "1",
                        objOngoingOrder.pickUpAddress ?: ""
                    )
                }
                return
            } else if (objOngoingOrder.driverNotifyTime < 0) {
                if (currentProcessStatus != "NOTS") {
                    currentProcessStatus = "NOTS"
                    view?.showOnGoingOrder(
                        objOngoingOrder.serviceType ?: "",
                        objOngoingOrder.estTimeToPickup ?: "1",
                        objOngoingOrder.pickUpAddress ?: ""
                    )
                }

                return
            } else if (objOngoingOrder.driverNotifyTime > 0) {
                if (currentProcessStatus != "NOT") {
                    currentProcessStatus = "NOT"
                    view?.showOnGoingOrder(
                        objOngoingOrder.serviceType ?: "",
                        objOngoingOrder.estTimeToPickup ?: "1",
                        objOngoingOrder.pickUpAddress ?: ""
                    )
                }

                return
            } else if (objOngoingOrder.isDriverPickup && objOngoingOrder.isDriverDropOff && !objOngoingOrder.hasDriverRate) {
                if (currentProcessStatus != "DROP") {
                    currentProcessStatus = "DROP"
                }
                return
            }
        }
    }

    /**
     * Converts each server privilege into an ObjPrivileges, keeping the order. The whole list goes
     * to the view, and an empty input gives an empty list.
     */
    private fun managePrivileges(result: java.util.ArrayList<Privilege>) {
        val promotionsList = java.util.ArrayList<ObjPrivileges>()
        for (output in result) {
            val objPromotions = ObjPrivileges()
            objPromotions.privilegesRECID = output.recId
            objPromotions.privilegesImage = output.thumbnailUrl
            objPromotions.privilegesCategoryType = output.categoryTitle
            objPromotions.privilegesDealDesc = output.description
            objPromotions.privilegesMerchantName = output.merchantTitle
            objPromotions.privilegesEndDate = output.endDate
            objPromotions.privilegesIsEmail = output.isPrivilegeEmail == "1"
            objPromotions.privilegesIsEnded = output.isPrivilegeEnded == "1"
            // Marked as coming soon when the description is exactly "coming soon" in any letter
            // case. Surrounding spaces stop the match.
            objPromotions.comingSoon = output.description.toUpperCase(Locale.ROOT) == "COMING SOON"


            promotionsList.add(objPromotions)
        }
        view?.populatePromotions(promotionsList)
    }

    /**
     * Copies each service's icon, prefix, title and link into ObjServices, keeping the order, and
     * passes the result to setServices.
     */
    private fun manageServices(services: ArrayList<Services>) {
        val result = ArrayList<ObjServices>()
        for (output in services) {
            val objServices = ObjServices()
            objServices.iconUrl = output.iconUrl
            objServices.prefix = output.prefix
            objServices.title = output.title
            objServices.hyperlink = output.hyperlink
            result.add(objServices)
        }
        view?.setServices(result)
    }
    //endregion

    //region Networking
    companion object {
        /**
         * Used as the Timber tag and inside every Crashlytics FUNCTION key in this class.
         */
        val TAG: String = MainPresenter::class.java.simpleName
    }

    /**
     * Loads the news list for the user and currentState. An error is logged and replaced by an
     * empty response, and any response whose status is not "1" becomes an error. retryWhen then
     * resubscribes to the whole request after five seconds, with no limit, until a status "1"
     * arrives or the disposable is cleared. The subscribe error handler runs only if the retry
     * machinery itself fails.
     */
    override fun getNews() {
        interactor?.let { it ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get News", Toast.LENGTH_SHORT)
            }
            compositeDisposable.add(
                it.getNews(it.userRecId, currentState)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNewsResponse")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getNewsResponse $error")
                        val emptyNews = GetMainNewsResponse()
                        emptyNews.responseStatus == "0"
                        emptyNews
                    }
                    .switchMap { output ->
                        if (output.responseStatus == "1") {
                            return@switchMap Observable.just(output.news)
                        } else {
                            // This error only drives the retryWhen below. Its "0" message is never
                            // read.
                            return@switchMap Observable.error(Throwable("0"))
                        }
                    }
                    .retryWhen { throwable ->
                        throwable.flatMap {
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                    }
                    .subscribe({ news ->
                        if (news != null) {
                            val objNewsList = java.util.ArrayList<ObjNews>()
                            for (output in news) {
                                val objNews = ObjNews()
                                objNews.recId = output.recId
                                objNews.title = output.title
                                objNews.description = output.desc
                                objNews.imageUrl = output.image
                                objNews.thumbnailUrl = output.thumbnail
                                objNews.hyperlink = output.hyperlink
                                objNewsList.add(objNews)
                            }
                            view?.hideNewsLoading()
                            view?.populateNews(objNewsList)
                        }
                    }, { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getNewsResponse")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getNewsResponse $error")
                    })
            )
        }
    }

    /**
     * Reads the stored passenger record from the local database, not the server, and has no retry.
     * The referral text is used in two ways: it goes to setupFooter, and its emptiness decides
     * whether the referral entry shows. When a referral code already exists, the menu entry is
     * hidden and the referral view is shown.
     */
    override fun getPassengerInfo() {
        interactor?.let {
            compositeDisposable.add(
                it.getPassengerInfoFromDB(it.userRecId)
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getPassengerInfoFromDB $error")
                        null
                    }
                    .subscribe({ passenger ->
                        view?.setupFooter(passenger.referral)

                        if (passenger.referral.isEmpty()) {
                            view?.hideReferral()
                        } else {
                            view?.showReferral()
                            view?.hideReferralFromMenu()
                        }

                        view?.setupEmailAddress(passenger.emailAddress)
                        view?.setupName(passenger.name)
                        view?.setupProfilePicture(passenger.profilePic)
                        view?.setMainMenuFragment(passenger.profilePic, passenger.name)
                    }, { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPassengerInfoFromDB")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getPassengerInfoFromDB $error")
                    })
            )
        }
    }

    /**
     * Loads every privilege deal for the user. Status "1" emits the dataset, or an empty list when
     * the dataset is null. Status "0" emits an empty list. Any other status becomes an error that
     * retries after five seconds. An empty list hides the whole promotions section instead of
     * showing an empty one.
     */
    override fun getPromotions() {
        interactor?.let { it ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get Promotions", Toast.LENGTH_SHORT)
            }
            compositeDisposable.add(
                it.getPromotions(it.userRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPromotions")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getPromotions $error")
                        val getPrivilegesResponse = GetPrivilegesDealsAllResponse()
                        getPrivilegesResponse.result?.responseStatus == "-1"
                        getPrivilegesResponse
                    }
                    .switchMap { getPrivilegesResponse ->
                        if (getPrivilegesResponse.result?.responseStatus == "1") {
                            // The dataset is nested inside objDT and diffgram, and any of those
                            // levels can be null, so the safe-call chain falls back to an empty
                            // list.
                            val result: java.util.ArrayList<Privilege>? = getPrivilegesResponse.result?.objDT?.diffgram?.dataSet
                            if (result == null) {
                                val list = java.util.ArrayList<Privilege>()
                                return@switchMap Observable.just(list)
                            }
                            return@switchMap Observable.just(result)
                        } else if (getPrivilegesResponse.result?.responseStatus == "0") {
                            val list = java.util.ArrayList<Privilege>()
                            return@switchMap Observable.just(list)
                        } else {
                            return@switchMap Observable.error(Throwable("0"))
                        }
                    }
                    .retryWhen { throwable ->
                        throwable.flatMap {
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                    }
                    .subscribe({ result ->
                        view?.hidePromotionsLoading()
                        if (result != null) {
                            if (result.size > 0) {
                                view?.hidePromotionsLoading()
                                managePrivileges(result)
                            } else {
                                view?.hidePromotionsSection()
                            }
                        } else {
                            view?.hidePromotionsSection()
                        }
                    }, { error ->
                        view?.hidePromotionsLoading()
                        view?.hidePromotionsSection()
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPromotions")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getPromotions $error")
                    })
            )
        }
    }

    /**
     * Loads the service tiles and the big-banner ad for the user and currentState. Both errors and
     * non-"1" statuses go to the five-second retry, so the view receives data only from a
     * successful response.
     */
    override fun getServicesAndAds() {
        interactor?.let {
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get Service & Ads", Toast.LENGTH_SHORT)
            }
            compositeDisposable.add(
                it.getServicesAndAds(it.userRecId, currentState)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getServicesAndAds")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getServicesAndAds $error")
                        val responseData = GetServicesAndAdsResponse()
                        // Forcing status "0" here makes the switchMap below turn a failed request
                        // into the error that triggers the retry.
                        responseData.responseStatus = "0"
                        responseData
                    }
                    .switchMap { responseData ->
                        if (responseData.responseStatus == "1") {
                            return@switchMap Observable.just(responseData)
                        } else {
                            return@switchMap Observable.error(Throwable("0"))
                        }
                    }
                    .retryWhen { throwable ->
                        throwable.flatMap {
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                    }
                    .subscribe({ responseData ->
                        manageServices(responseData.services)
                        manageAdvertisement(responseData.ads)
                    }, { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getServicesAndAds")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("currentState", currentState)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getServicesAndAds $error")
                    })
            )
        }
    }

    /**
     * Records the coordinates every time, but starts the pipeline only while currentLocation is
     * null. The pipeline runs in this order: geocode, alarm service, then either start-up news or
     * a taxi-icon download, then location logging. Its emission triggers the three list refreshes
     * and either the news popup or ongoing-order handling. currentLocation is set inside the
     * pipeline, so a second call that arrives before the first geocode completes starts another
     * pipeline.
     */
    override fun initialiseCurrentLocation(latLng: LatLng) {
        currentLat = latLng.latitude.toString()
        currentLng = latLng.longitude.toString()
        if (currentLocation == null) {
            // The news loading indicator is shown here and hidden by getNews once that request
            // returns a list.
            view?.showNewsLoading()
            interactor?.let {  it ->
                if (BasePresenter.IS_DEBUG) {
                    view?.showToastMessage(
                        "$TAG - Perform Geocoding",
                        Toast.LENGTH_SHORT
                    )
                }
                compositeDisposable.add(
                    it.getGeocodingFromServer(it.userRecId, latLng)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { error: Throwable ->
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("FUNCTION", "$TAG initialiseCurrentLocation")
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "passengerRecId",
                                it.userRecId
                            )
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("latLng", latLng.toString())
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("initialiseCurrentLocation $error")
                            null
                        }
                        .retryWhen { throwable ->
                            throwable.flatMap {
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                        .switchMap { result ->
                            currentLocation = extractDataFromGeocode(result, latLng)
                            currentState = currentLocation?.locationState ?: ""

                            if (BasePresenter.IS_DEBUG) {
                                view?.showToastMessage(
                                    "$TAG - Perform AlarmService",
                                    Toast.LENGTH_SHORT
                                )
                            }
                            // The alarm service receives the current order id, or an empty string
                            // when no order is held, together with the geocoded state. Its reply
                            // tells whether the passenger has an ongoing order.
                            it.performAlarmService(
                                it.userRecId,
                                latLng,
                                currentLocation?.locationState ?: "",
                                currentOrder?.orderRECID ?: ""
                            )
                                .subscribeOn(Schedulers.io())
                                .compose(schedulerProvider.ioToMainObservableScheduler())
                                .onErrorReturn { error: Throwable ->
                                    FirebaseCrashlytics.getInstance()
                                        .setCustomKey("FUNCTION", "$TAG performAlarmService")
                                    FirebaseCrashlytics.getInstance().setCustomKey(
                                        "passengerRecId",
                                        it.userRecId
                                    )
                                    FirebaseCrashlytics.getInstance()
                                        .setCustomKey("latLng", latLng.toString())
                                    FirebaseCrashlytics.getInstance().setCustomKey(
                                        "state",
                                        currentLocation?.locationState.toString()
                                    )
                                    FirebaseCrashlytics.getInstance().setCustomKey(
                                        "orderRecId",
                                        currentOrder?.orderRECID.toString()
                                    )
                                    FirebaseCrashlytics.getInstance().recordException(error)
                                    Timber.tag(TAG).e("performAlarmService $error")
                                    null
                                }
                                .retryWhen { throwables ->
                                    throwables.flatMap {
                                        Observable.timer(5, TimeUnit.SECONDS)
                                    }
                                }
                        }
                        .switchMap { alarmResponse ->
                            val alarmResult: Observable<AlarmServiceResponseData>? =
                                alarmResponse.result?.let { result ->
                                    callCenterSupportNo = result.callCenterContact
                                    // As a side effect, this stores the call-centre number from
                                    // the alarm result. A null result becomes an error, and the
                                    // outer retryWhen then restarts the whole pipeline from
                                    // geocoding after five seconds.
                                    return@let Observable.just(result)
                                }
                            alarmResult ?: Observable.error(Throwable("alarmResponse error"))
                        }
                        .switchMap { output ->
                            val alarmResult = output

                            // With no ongoing order and no start-up news shown yet, the pipeline
                            // emits a GetInitialNewsResponse instead of the alarm data. The
                            // subscriber therefore tells the two apart with `is` checks. In this
                            // case the taxi-icon step is skipped.
                            if (output.orderRecId == "") {
                                if (!hasShownInitialNews) {
                                    if (BasePresenter.IS_DEBUG) {
                                        view?.showToastMessage(
                                            "$TAG - Perform Get Pop Up News",
                                            Toast.LENGTH_SHORT
                                        )
                                    }
                                    return@switchMap it.getInitialNews(
                                        it.userRecId,
                                        currentLocation?.locationState ?: ""
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .compose(schedulerProvider.ioToMainObservableScheduler())
                                        .onErrorReturn { error: Throwable ->
                                            FirebaseCrashlytics.getInstance()
                                                .setCustomKey("FUNCTION", "$TAG getInitialNews")
                                            FirebaseCrashlytics.getInstance().setCustomKey(
                                                "state",
                                                currentLocation?.locationState.toString()
                                            )
                                            FirebaseCrashlytics.getInstance()
                                                .recordException(error)
                                            Timber.tag(TAG).e("getInitialNews $error")
                                            null
                                        }
                                        .retryWhen { throwables ->
                                            throwables.flatMap {
                                                Observable.timer(5, TimeUnit.SECONDS)
                                            }
                                        }
                                }
                            }
                            // Reached when there is an order, or when the start-up news was
                            // already shown. Without a taxi icon URL the alarm data passes through
                            // unchanged.
                            if (alarmResult.driverTaxiIcon == "") {
                                return@switchMap Observable.just(alarmResult)
                            } else {
                                // Downloads the taxi icon into bmpIconMap on the same alarm
                                // object. If the download fails, the object is still emitted, only
                                // without a bitmap, so the order flow continues.
                                return@switchMap Observable.just(alarmResult)
                                    .compose(schedulerProvider.ioToMainObservableScheduler())
                                    .concatMap { _ ->
                                        return@concatMap it.convertUrlToBitmap(alarmResult.driverTaxiIcon)
                                            .subscribeOn(Schedulers.io())
                                            .map { output ->
                                                alarmResult.bmpIconMap = output
                                                alarmResult
                                            }
                                            .onErrorReturn { error: Throwable ->
                                                FirebaseCrashlytics.getInstance()
                                                    .setCustomKey("FUNCTION", "$TAG convertUrlToBitmap")
                                                FirebaseCrashlytics.getInstance().recordException(error)
                                                Timber.tag(TAG).e("convertUrlToBitmap $error")
                                                alarmResult
                                            }
                                            .retryWhen { throwables ->
                                                throwables.flatMap {
                                                    Observable.timer(5, TimeUnit.SECONDS)
                                                }
                                            }
                                    }
                            }
                        }
                        .switchMap { output ->
                            if (BasePresenter.IS_DEBUG) {
                                // Sends the geocoded position, not the raw coordinates, to the
                                // server. Whatever the server replies, the previous output is
                                // passed on, so a failed log never blocks the order or news
                                // handling.
                                view?.showToastMessage("$TAG - Perform Log Location", Toast.LENGTH_SHORT)
                            }
                            return@switchMap currentLocation?.getlatlng()?.let { latLng ->
                                it.logLocation(it.userRecId, latLng, currentState)
                                    .subscribeOn(Schedulers.io())
                                    .concatMap { response ->
                                        if (response.result?.responseStatus == "1") {
                                            Timber.tag(TAG).e("Passenger location sent!")
                                        } else {
                                            Timber.tag(TAG).e("Passenger location send failed!")
                                        }
                                        return@concatMap Observable.just(output)
                                    }
                                    .onErrorReturn { error: Throwable ->
                                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG logLocation")
                                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                                        FirebaseCrashlytics.getInstance().setCustomKey("state", currentState)
                                        FirebaseCrashlytics.getInstance().setCustomKey("latLng", latLng.toString())
                                        FirebaseCrashlytics.getInstance().recordException(error)
                                        Timber.tag(TAG).e("logLocation $error")
                                        output
                                    }
                                    .retryWhen { throwables ->
                                        throwables.flatMap {
                                            Observable.timer(5, TimeUnit.SECONDS)
                                        }
                                    }
                            }
                        }
                        .retryWhen { throwables ->
                            throwables.flatMap {
                                Observable.timer(5, TimeUnit.SECONDS)
                            }
                        }
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .subscribe({ result ->
                            getServicesAndAds()
                            getNews()
                            getPromotions()

                            val alarmResponse: AlarmServiceResponseData?
                            if (result is GetInitialNewsResponse) {
                                val initialNews = result
                                // News type "3" is a forced-update notice and shows the update
                                // dialog. Any other type is shown as the start-up news item. Only
                                // that second path sets hasShownInitialNews, so after a
                                // forced-update notice a later pipeline run can request start-up
                                // news again.
                                if (initialNews.result?.responseStatus == "1") {
                                    result.result?.let {
                                        if (it.newsType.equals("3")) {
                                            view?.onShowForceUpdatePopupDialog(
                                                it.newsTitle,
                                                it.forceUpdateMessage
                                            )
                                        } else {
                                            var objNews = ObjNews()
                                            objNews.recId = it.newsRecId
                                            objNews.title = it.newsTitle
                                            objNews.description = it.newsDescription
                                            objNews.imageUrl = it.newsUrl
                                            hasShownInitialNews = true
                                            view?.onShowInitialNews(objNews)
                                        }
                                    }
                                }
                            } else if (result is AlarmServiceResponseData) {
                                // Only a non-empty order id is passed to manageOnGoingOrder. An
                                // empty id leaves the stored order and the chat check untouched.
                                if (result.orderRecId.isNotEmpty()) {
                                    alarmResponse = result
                                    manageOnGoingOrder(alarmResponse)
                                    view?.checkNeedGoToChatroom()
                                }
                            }
                        }, { error ->
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("FUNCTION", "$TAG initialiseCurrentLocation")
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG passengerRecId ${it.userRecId}"
                            )
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("FUNCTION", "$TAG latLng $latLng")
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("initialiseCurrentLocation $error")
                        })
                )
            }
        }
    }

    /**
     * Fire-and-forget: it records that a news item was read. It has no retry and no subscriber
     * callbacks, and the result is ignored.
     */
    override fun logReadNews(newsRecId: String) {
        interactor?.let {
            compositeDisposable.add(
                it.logReadNews(it.userRecId, newsRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG logReadNews")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("newsRecId", newsRecId)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("logReadNews $error")
                        val logNewsResult = LogReadNewsResponse()
                        logNewsResult.result?.responseStatus = "0"
                        logNewsResult
                    }
                    .subscribe()
            )
        }
    }

    /**
     * Adds a referral code. Progress is shown first and hidden when a result arrives; that result
     * is either the server result or, after an error, an empty one that shows the unable-to-proceed
     * dialog.
     */
    override fun onAddReferralCode(code: String) {
        view?.showProgress()
        interactor?.let { it ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Add Referral Code", Toast.LENGTH_SHORT)
            }
            compositeDisposable.add(
                it.onAddReferralCode(it.userRecId, code)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onAddReferralCode")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("code", code)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("onAddReferralCode $error")
                        AddReferralCodeResponse().apply { result = AddReferralCodeResponseData() }
                    }
                    .retryWhen { throwable ->
                        throwable.flatMap {
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                    }
                    .switchMap { response ->
                        if (response.result?.responseStatus == "1") {
                            // The database update on success runs as its own subscription, so the
                            // response is emitted without waiting for the write.
                            Observable.fromCallable {
                                it.updateReferralCodeToDB(it.userRecId, code)
                            }
                                .compose(schedulerProvider.ioToMainObservableScheduler())
                                .subscribe()
                        }
                        // Emits the inner result, which can be null. The subscriber uses safe
                        // calls throughout to handle that.
                        return@switchMap Observable.just(response.result)
                    }
                    .subscribe({ result ->
                        view?.hideProgress()
                        // On success it reloads the passenger info, so the footer and referral
                        // visibility reflect the new code. It then closes the referral screen and
                        // shows the returned promo as a referral message.
                        if (result?.responseStatus == "1") {
                            getPassengerInfo()
                            view?.onBackPress()
                            view?.hideReferralFromMenu()
                            convertReferralResponseToObjNews(result)
                        } else {
                            if (result?.errorMessage != "") {
                                view?.showAlertMessageDialog(result?.errorMessage ?: "")
                            } else {
                                view?.showUnableToProceedDialog()
                            }
                        }
                    }, { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onAddReferralCode")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("code", code)
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("onAddReferralCode $error")
                    })
            )
        }
    }
    //endregion

    //region Life-cycles
    override fun onAttach(view: V?) {
        // The base attach runs first so that the view is set before any view call below. The
        // method then loads passenger info, restores the ongoing-order banner, and starts
        // listeners and cached lookups.
        super.onAttach(view)
        getPassengerInfo()

        // With no current order nothing is changed. An order with an empty id hides the banner,
        // and otherwise the banner is shown again from the stored order.
        currentOrder?.let {
            if (it.orderRECID.isNullOrEmpty()) {
                this.view?.hideOnGoingOrder()
            } else {
                this.view?.showOnGoingOrder(
                    it.serviceType ?: "",
                    it.estTimeToPickup ?: "1",
                    it.pickUpAddress ?: ""
                )
            }
        }

        // take(1) means only the first location event per attach reaches
        // initialiseCurrentLocation. The EventLatLngUpdated listener below does the same, so
        // whichever event arrives first starts the pipeline.
        compositeDisposable.add(RxBus.listen(RxEvent.EventLocationUpdated::class.java)
            .flatMap { output: RxEvent.EventLocationUpdated ->
                return@flatMap Observable.just(output.location)
            }.take(1).onErrorReturn { error: Throwable ->
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventLocationUpdated")
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("RxBus.listen EventLocationUpdated  $error")
                null
            }.subscribe({ locationUpdate ->
                locationUpdate?.let {
                    // Converts the event's location into a LatLng, because
                    // initialiseCurrentLocation accepts only that type.
                    initialiseCurrentLocation(LatLng(it.latitude, it.longitude))
                }
            }, { error ->
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventLocationUpdated")
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("RxBus.listen EventLocationUpdated  $error")
            })
        )

        // Same as the location listener, but this event already carries a LatLng, so it is passed
        // through unchanged.
        compositeDisposable.add(RxBus.listen(RxEvent.EventLatLngUpdated::class.java)
            .flatMap { output: RxEvent.EventLatLngUpdated ->
                return@flatMap Observable.just(output.latLng)
            }.take(1).onErrorReturn { error: Throwable ->
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventLatLngUpdated")
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("RxBus.listen EventLatLngUpdated  $error")
                null
            }.subscribe({ latLng ->
                latLng?.let {
                    initialiseCurrentLocation(it)
                }
            }, { error ->
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventLatLngUpdated")
                FirebaseCrashlytics.getInstance().recordException(error)
                Timber.tag(TAG).e("RxBus.listen EventLatLngUpdated  $error")
            })
        )

        // Caches the referral message in the current app language for the invite-friends screen.
        // It retries every five seconds until a response arrives.
        interactor?.let {
            compositeDisposable.add(
                it.getReferralMessage(CommonUtil.LANGUAGE)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getReferralMessageResponse")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getReferralMessageResponse  $error")
                        null
                    }
                    .retryWhen { throwables ->
                        throwables.flatMap {
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                    }
                    .subscribe({ response ->
                        if (response.result?.responseStatus == "1") {
                            referralMessage = response.result?.message ?: ""
                        }
                    }, { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getReferralMessageResponse")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getReferralMessageResponse  $error")
                    })
            )
        }

        // Fetches the terms and conditions of type "LOST" and caches their text. A response status
        // other than "1" leaves the cached text unchanged.
        interactor?.let {
            compositeDisposable.add(
                it.getTermAndConditions("LOST")
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error: Throwable ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getTermAndConditions")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getTermAndConditions  $error")
                        null
                    }
                    .retryWhen { throwables ->
                        throwables.flatMap {
                            Observable.timer(5, TimeUnit.SECONDS)
                        }
                    }
                    .subscribe({ response ->
                        if (response.result?.responseStatus == "1") {
                            termAndConditionsLostAndFound = response.result?.description ?: ""
                        }
                    }, { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getTermAndConditions")
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getTermAndConditions  $error")
                    })
            )
        }

       // Unlike the location listeners, this one has no take(1), so it reacts to every order event
       // while the presenter is attached. A null event hides the banner, and an event without an
       // order changes nothing.
       compositeDisposable.add(
           RxBus.listen(RxEvent.EventAddOrder::class.java)
               .compose(schedulerProvider.ioToMainObservableScheduler())
               .onErrorReturn { error: Throwable ->
                   FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
                   FirebaseCrashlytics.getInstance().recordException(error)
                   Timber.tag(TAG).e("RxBus.listen EventAddOrder $error")
                   null
               }
               .subscribe({ event ->
                   event?.let {
                       it.currentOrder?.let { order ->
                           if (order.orderRECID.isNullOrEmpty()) {
                               this.view?.hideOnGoingOrder()
                           } else {
                               // The service type comes from the presenter's stored currentOrder,
                               // while the estimate and address come from the event's order.
                               this.view?.showOnGoingOrder(
                                   currentOrder?.serviceType ?: "",
                                   order.estTimeToPickup ?: "1",
                                   order.pickUpAddress ?: ""
                               )
                           }
                       }
                   } ?: run {
                       this.view?.hideOnGoingOrder()
                   }
               }, { error ->
                   FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG RxBus.listen EventAddOrder")
                   FirebaseCrashlytics.getInstance().recordException(error)
                   Timber.tag(TAG).e("RxBus.listen EventAddOrder $error")
               })
       )
    }

    /**
     * This method and the other navigation methods without branches forward to the view method of
     * the same name. They do nothing while no view is attached.
     */
    override fun onNavigateToBookingHistory() {
        view?.onNavigateToBookingHistory()
    }

    /**
     * With no stored order, delivery booking starts from the geocoded location, or from a blank
     * ObjLocation before geocoding. Any stored order, even one with an empty id, opens the
     * en-route screen without the chatroom.
     */
    override fun onNavigateToDeliveryServices() {
        if (currentOrder == null) {
            view?.onStartDeliveryServices(currentLocation ?: ObjLocation())
        } else if (currentOrder != null) {
            view?.onOpenEnRouteActivity(currentOrder!!, currentLat, currentLng, currentState, false)
        }
    }

    /**
     * Builds a VIEW intent for the driver application web page and restricts it to the Chrome
     * package in a new task. The view is responsible for launching it.
     */
    override fun onNavigateToDriveWithUs() {
        val driverLink = "http://www.taxi-service.example/index.php/driver-application-form-welcome/"
        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(driverLink))
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myIntent.setPackage("com.android.chrome")
        view?.onNavigateToDriveWithUs(myIntent)
    }

    /**
     * Does nothing when no order is stored. Otherwise the caller's flag decides whether the
     * en-route screen opens the chatroom.
     */
    override fun onNavigateToEnRoute(needOpenChatroom: Boolean) {
        if (currentOrder != null) {
            view?.onOpenEnRouteActivity(currentOrder!!, currentLat, currentLng, currentState, needOpenChatroom)
        }
    }

    override fun onNavigateToInviteFriends() {
        view?.onNavigateToInviteFriends(referralMessage)
    }

    override fun onNavigateToManageCards() {
        view?.onNavigateToManageCards()
    }

    /**
     * Passes the geocoded state under the "STATE" key. The value is null when geocoding has not
     * completed yet.
     */
    override fun onNavigateToNews() {
        var bundle = Bundle()
        bundle.putString("STATE", currentLocation?.locationState)
        view?.onNavigateToNews(bundle)
    }

    override fun onNavigateToNewsDetail(news: ObjNews) {
        view?.onNavigateToNewsDetail(news)
    }

    override fun onNavigateToPrivileges() {
        view?.onNavigateToPrivileges()
    }

    /**
     * Overload that lets the caller ask the privileges screen to open on the vouchers part.
     */
    override fun onNavigateToPrivileges(needGoToVoucher: Boolean) {
        view?.onNavigateToPrivileges(needGoToVoucher)
    }

    override fun onNavigateToProfile() {
        view?.onNavigateToProfile()
    }

    override fun onNavigateToQRScan() {
        view?.onNavigateToQRScan()
    }

    override fun onNavigateToReferralCode() {
        view?.onNavigateToReferralCode()
    }

    override fun onNavigateToSupport() {
        view?.onNavigateToSupport()
    }

    /**
     * An order with a non-empty id opens the en-route screen. Otherwise a new transport booking
     * starts from the geocoded location, or from a blank ObjLocation before geocoding.
     */
    override fun onNavigateToTransportServices() {
        if (currentOrder != null && currentOrder?.orderRECID != "") {
            currentOrder?.let {
                view?.onOpenEnRouteActivity(it, currentLat, currentLng, currentState, false)
            } ?: run {
                return
            }
        } else {
            view?.onStartTransportServices(currentLocation ?: ObjLocation())
        }
    }

    override fun onNavigateToVouchers() {
        view?.onNavigateToVouchers()
    }

    override fun replaceActivationFragment(bundle: Bundle) {
        view?.onNavigateToActivationFragment(bundle)
    }

    override fun replaceChangePasswordFragment() {
        view?.onNavigateToChangePasswordFragment()
    }

    //endregion
}
