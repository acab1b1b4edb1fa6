/*
 * Drives the post-trip receipt and rating screen. onSetup copies order details from the Bundle
 * into fields, picks live-trip or history mode, and formats the fare and tips for the view. For a
 * live trip it also deletes the chat conversation in the background and reads the ongoing order.
 * Star taps store tripRate, and the seven suggestion handlers flip their flags. onSubmitRating
 * sends these values with the order id and coordinates set in onSetup, so onSetup must run first
 * or the field defaults are sent.
 */
package my.com.selvato.selvato.ui.receipt.presenter

import android.os.Bundle

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.text.DecimalFormat

import javax.inject.Inject

import my.com.selvato.selvato.network.rateorder.response.RateOrderResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.receipt.interactor.ReceiptMVPInteractor
import my.com.selvato.selvato.ui.receipt.view.ReceiptMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

import timber.log.Timber

class ReceiptPresenter<V : ReceiptMVPView, I : ReceiptMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), ReceiptMVPPresenter<V, I> {

    /**
     * TAG prefixes Timber logs and the Crashlytics FUNCTION key.
     */
    companion object {
        internal val TAG = ReceiptPresenter::class.java.simpleName
    }

    private var isFixFare: Boolean = false
    private var isDriverOKU: Boolean = false
    /**
     * Suggestion flags flipped by the click handlers and read only by getSelectedSuggestion when
     * the rating is sent.
     */
    private var isRateCleanSelected: Boolean = false
    private var isRateFriendlySelected: Boolean = false
    private var isRateHelpfulSelected: Boolean = false
    private var isRateMusicSelected: Boolean = false
    private var isRateNavigatorSelected: Boolean = false
    private var isRateSafeSelected: Boolean = false
    private var isRateSnackSelected: Boolean = false

    /**
     * Bundle.getString can return null for a missing key, so these fields are nullable even though
     * they start as "".
     */
    private var orderLatitude: String? = ""
    private var orderLongitude: String? = ""
    private var orderRECID: String? = ""
    private var orderTips: String? = ""
    private var totalFare: String? = ""
    private var driverName: String? = ""
    private var driverImg: String? = ""
    private var taxiProductType: String? = ""
    private var taxiColor: String? = ""
    private var taxiNo: String? = ""
    private var taxiType: String? = ""
    private var detailsOKU: String? = ""

    /**
     * Chooses the onSetup branch: bundle fare and tips when true, the ongoing order when false.
     */
    private var isHistory: Boolean = false
    /**
     * Sent as-is if the user never taps a star, so an untouched rating goes out as "5.0".
     */
    private var tripRate: Double? = 5.0
    /**
     * Never set; the rating request sends the trip's coordinates (orderLatitude, orderLongitude).
     */
    private var latitude: String = ""
    private var longitude: String = ""

    // Comma-separated codes of the selected rating suggestions
    private fun getSelectedSuggestion(): String {
        // Codes are appended in the fixed order 1 to 7, whatever order they were tapped in, and a
        // comma is added only once the string is non-empty; with Friendly and Music selected the
        // result is "1,3", and with none it stays "".
        var suggestions: String = ""

        suggestions += if (isRateFriendlySelected) "1" else ""
        suggestions += if (isRateHelpfulSelected) if (suggestions != "") ",2" else "2" else ""
        suggestions += if (isRateMusicSelected) if (suggestions != "") ",3" else "3" else ""
        suggestions += if (isRateCleanSelected) if (suggestions != "") ",4" else "4" else ""
        suggestions += if (isRateSnackSelected) if (suggestions != "") ",5" else "5" else ""
        suggestions += if (isRateSafeSelected) if (suggestions != "") ",6" else "6" else ""
        suggestions += if (isRateNavigatorSelected) if (suggestions != "") ",7" else "7" else ""

        return suggestions
    }

    /**
     * Passes null to setOnGoingOrder, the same call a successful rating makes.
     */
    override fun onBackPress() {
        setOnGoingOrder(null)
    }

    /**
     * The view call depends on the state before the flip: a selected item gets enabledRateClean
     * and an unselected one gets disabledRateClean, then the flag toggles. The other six
     * suggestion handlers follow the same pattern.
     */
    override fun onRateCleanClick() {
        if (isRateCleanSelected) view?.enabledRateClean()
        else view?.disabledRateClean()
        isRateCleanSelected = !isRateCleanSelected
    }

    override fun onRateFriendlyClick() {
        if (isRateFriendlySelected) view?.enabledRateFriendly()
        else view?.disabledRateFriendly()
        isRateFriendlySelected = !isRateFriendlySelected
    }

    override fun onRateHelpfulClick() {
        if (isRateHelpfulSelected) view?.enabledRateHelpful()
        else view?.disabledRateHelpful()
        isRateHelpfulSelected = !isRateHelpfulSelected
    }

    override fun onRateMusicClick() {
        if (isRateMusicSelected) view?.enabledRateMusic()
        else view?.disabledRateMusic()
        isRateMusicSelected = !isRateMusicSelected
    }

    override fun onRateNavigatorClick() {
        if (isRateNavigatorSelected) view?.enabledRateNavigator()
        else view?.disabledRateNavigator()
        isRateNavigatorSelected = !isRateNavigatorSelected
    }

    override fun onRateSafeClick() {
        if (isRateSafeSelected) view?.enabledRateSafe()
        else view?.disabledRateSafe()
        isRateSafeSelected = !isRateSafeSelected
    }

    override fun onRateSnackClick() {
        if (isRateSnackSelected) view?.enabledRateSnack()
        else view?.disabledRateSnack()
        isRateSnackSelected = !isRateSnackSelected
    }

    override fun onSetup(bundle: Bundle) {
        orderLatitude = bundle.getString("ARG_ORDER_PASSENGER_LAT")
        orderLongitude = bundle.getString("ARG_ORDER_PASSENGER_LNG")

        orderRECID = bundle.getString("OrderRECID")
        driverName = bundle.getString("strDriverName")
        taxiProductType = bundle.getString("strTaxiProductType")
        taxiColor = bundle.getString("strTaxiColor")
        isDriverOKU = bundle.getBoolean("blnIsOKU")
        detailsOKU = bundle.getString("strDetailsOKU")
        totalFare = bundle.getString("strTotalFare")
        isFixFare = bundle.getBoolean("blnIsFixFare")

        driverImg = bundle.getString("strDriverImg")
        isHistory = bundle.getBoolean("isHistory")
        taxiNo = bundle.getString("strTaxiNo")
        taxiType = bundle.getString("strTaxiType")
        orderTips = bundle.getString("strTips")

        // Live-trip mode hides the toolbar home button and takes the order id and fare from
        // currentOrder rather than from the Bundle.
        if (!isHistory){
            view?.hideToolbarHomeButton()

            // Runs deleteConversation off the main thread; onErrorReturn reports any failure to
            // Crashlytics and Timber, so it never reaches subscribe.
            interactor?.let {
                compositeDisposable.add(
                    Observable.fromCallable(it::deleteConversation)
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .onErrorReturn { e ->
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG deleteConversation")
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.tag(TAG).e("deleteConversation $e")
                        }
                        .subscribe()
                )
            }

            // With no ongoing order the method stops here, keeping the Bundle's OrderRECID and
            // leaving the fare unset.
            val currentOrder = currentOrder ?: return

            orderRECID = currentOrder.orderRECID
            interactor?.userRecId

            view?.showSendTo()
            view?.setPassengerEmail(interactor?.userEmailAddress ?: "")

            // Send-to was already shown above; for a fixed fare it is shown again only when
            // userRecId is non-null, and any other fare hides it.
            if (currentOrder.isFixFare) {
                if (interactor?.userRecId != null) {
                    view?.showSendTo()
                    view?.setPassengerEmail(interactor?.userEmailAddress ?: "")
                }
            } else {
                view?.hideSendTo()
            }

            val fare = currentOrder.totalFee?.replace("RM ", "")?.replace("pts", "")?.toDouble()
            val tips = currentOrder.tips?.toDouble()
            val df = DecimalFormat("#.00")
            val fareWithoutTips = fare!! - tips!!
            // Tips are shown with no decimals, so 5.0 becomes "5". String.format always returns
            // digits here, so only a non-zero tips value picks this branch.
            val tipsText = String.format("%.0f", tips)
            if (tipsText != "" && tips != 0.0){
                // Fee "RM 25.50" with tips "5" gives 20.5, shown as "20.50 + 5 ". Whole amounts
                // drop the decimals, so 20.0 shows as "20". With "#.00" an amount below one loses
                // its leading zero, so 0.5 shows as ".50".
                val fareText =
                    if (fareWithoutTips % 1 > 0){
                        df.format(fareWithoutTips)
                    } else {
                        fareWithoutTips.toInt().toString()
                    }
                view?.setFare("$fareText + $tipsText ")
                view?.showTips()
            } else {
                val fareText =
                    if (fare % 1 > 0){
                        df.format(fare)
                    } else {
                        fare.toInt().toString()
                    }
                // A fee containing 'p', such as a "pts" amount, is shown exactly as stored with
                // the currency label hidden. Other fees show the formatted number with the
                // currency.
                if(currentOrder.totalFee.toString().contains('p')) {
                    view?.setFare(currentOrder.totalFee.toString())
                    view?.hideCurrency()
                }
                else {
                    view?.setFare(fareText)
                    view?.showCurrency()
                }
                view?.hideTips()
            }

        } else {
            // History mode uses the Bundle's strTotalFare and strTips with the same formatting
            // rules. The setFare call below is replaced by the later setFare in either branch.
            view?.showToolbarHomeButton()
            val fare = totalFare
            view?.setFare("${fare?.replace("RM ", "")}")
            val fareAmount = fare?.replace("RM ", "")?.replace("pts", "")?.toDouble()
            val tips = orderTips?.toDouble()
            val df = DecimalFormat("#.00")
            val fareWithoutTips = fareAmount!! - tips!!
            val tipsText = String.format("%.0f", tips)
            if (tipsText != "" && tips != 0.0){
                val fareText =
                    if (fareWithoutTips % 1 > 0){
                        df.format(fareWithoutTips)
                    } else {
                        fareWithoutTips.toInt().toString()
                    }
                view?.setFare("$fareText + $tipsText ")
                view?.showTips()
            } else {
                val fareText =
                    if (fareAmount % 1 > 0){
                        df.format(fareAmount)
                    } else {
                        fareAmount.toInt().toString()
                    }
                if(fare.toString().contains('p')) {
                    view?.setFare(fare.toString())
                    view?.hideCurrency()
                }
                else {
                    view?.setFare(fareText)
                    view?.showCurrency()
                }
                view?.hideTips()
            }

        }
    }

    /**
     * Only exact values 1.0 to 4.0 get their own star display; anything else, such as 4.5 or 0.0,
     * shows five stars while tripRate keeps the real value, so 4.5 is sent as "4.5".
     */
    override fun onStarClicks(rate: Double) {
        tripRate = rate
        when {
            rate == 1.0 -> {
                view?.onRate1Star()
                view?.setRateBad()
            }
            rate == 2.0 -> {
                view?.onRate2Stars()
                view?.setRateNotGood()
            }
            rate == 3.0 -> {
                view?.onRate3Stars()
                view?.setRateOkay()
            }
            rate == 4.0 -> {
                view?.onRate4Stars()
                view?.setRateGood()
            }
            else -> {
                view?.onRate5Stars()
                view?.setRateVeryGood()
            }
        }
    }

    /**
     * Shows progress before the request. Both result paths hide it again, so the spinner is always
     * cleared.
     */
    override fun onSubmitRating(comments: String) {
        view?.showProgress()

        interactor?.let {
            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Rate Order", 0)

            // Sends the order id, or "" if unset, the rating as text, the comments, the trip
            // coordinates from onSetup and the suggestion codes from getSelectedSuggestion.
            compositeDisposable.add(
                it.onRateOrder(it.userRecId, orderRECID ?: "", tripRate.toString(), comments, orderLatitude ?: "", orderLongitude ?: "", getSelectedSuggestion())
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { e ->     FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onSubmitRating")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRECID", orderRECID.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("tripRate", tripRate.toString())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("onSubmitRating $e")
                        // Network or parsing errors become a response with status "0", so the
                        // success consumer shows the failure toast. If result is null, the status
                        // stays unset, which is still not "1".
                        RateOrderResponse().apply { result?.responseStatus = "0" }
                    }
                    .subscribe({ response ->
                        view?.hideProgress()
                        // Only status "1" counts as success; it clears the ongoing order and
                        // resets currentProcessStatus before telling the view.
                        if (response.result?.responseStatus == "1") {
                            setOnGoingOrder(null)
                            currentProcessStatus = ""
                            view?.successRateDriver()
                        } else {
                            view?.showFailedToast()
                        }
                    }, { e ->
                        view?.hideProgress()
                        view?.showFailedToast()
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onSubmitRating")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("orderRECID", orderRECID.toString())
                        FirebaseCrashlytics.getInstance().setCustomKey("tripRate", tripRate.toString())
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Timber.tag(TAG).e("onSubmitRating $e")
                    })
            )
        }
    }
}
