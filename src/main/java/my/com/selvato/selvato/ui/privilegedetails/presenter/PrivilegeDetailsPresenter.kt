/*
 * Drives the privilege details screen by fetching a privilege record through the interactor and
 * handing a filled ObjPrivileges to the view. onSetup reads the record id from the bundle into
 * selectedRecId, shows loading and starts the fetch; the fetch and the save request both read that
 * field, so onSetup has to run first. Each request is moved onto the scheduler provider's
 * io-to-main transformer and added to the base presenter's compositeDisposable. A successful
 * redeem or save re-runs the detail fetch so the view shows the updated state. Failures are logged
 * to Timber and recorded to Crashlytics with the user and record ids as custom keys.
 */
package my.com.selvato.selvato.ui.privilegedetails.presenter

import android.os.Bundle
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.network.getprivilegedetails.response.GetPrivilegeDetailsResponse
import my.com.selvato.selvato.network.redeemvoucher.response.RedeemVoucherResponseData
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class PrivilegeDetailsPresenter<V : PrivilegeDetailsMVPView, I : PrivilegeDetailsMVPInteractor> @Inject constructor(
        interactor: I,
        schedulerProvider: SchedulerProvider,
        disposable: CompositeDisposable,
        settings: InternetObservingSettings)  :
        BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),  PrivilegeDetailsMVPPresenter<V, I> {

    companion object {
        /**
         * Simple class name, used as the log tag and as a prefix in debug toasts and Crashlytics
         * keys.
         */
        internal val TAG = PrivilegeDetailsPresenter::class.java.simpleName
    }

    /**
     * Shared by the detail fetch, the save request and their Crashlytics keys; stays empty if the
     * bundle has no "RECID" entry.
     */
    private var selectedRecId = ""

    /**
     * A response whose result status is "1" is turned into view data by managePrivilege. Any other
     * status, or a null result, shows the unable-to-proceed dialog, and both callbacks hide the
     * loading indicator that onSetup showed.
     */
    private fun getPrivilegeDetail() {
        // Nothing is requested when no interactor is attached.
        interactor?.let {
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get Privilege Detail By RecId", 0)
            }

            compositeDisposable.add(it.getPrivilegeDetailByRecId(selectedRecId, it.userRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPrivilegeDetail")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("selectedRecId", selectedRecId)
                        // The custom keys are set before recordException so the recorded report
                        // carries the function name and ids.
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Timber.tag(TAG).e("getPrivilegeDetail $e")
                        return@onErrorReturn null
                    }
                    .subscribe({ response ->
                        view?.hideLoading()

                        when (response.result?.responseStatus) {
                            "1" -> {
                                managePrivilege(response, selectedRecId)
                            }

                            else -> {
                                view?.showUnableToProceedDialog()
                            }
                        }
                    }, { e ->
                        view?.hideLoading()

                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getPrivilegeDetail")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("selectedRecId", selectedRecId)
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Timber.tag(TAG).e("getPrivilegeDetail $e")
                    }))
        }
    }

    /**
     * Copies the result field by field into one new ObjPrivileges and passes that same object to
     * both setupImage and showDetailsFragment; nothing reaches the view when result is null.
     */
    private fun managePrivilege(response: GetPrivilegeDetailsResponse, selectedRecId: String) {
        val privileges = ObjPrivileges()

        response.result?.let {
            privileges.privilegesRECID = selectedRecId
            privileges.privilegesDealDesc = it.dealDescription
            privileges.privilegesLongDescription = it.longDescription
            privileges.privilegesHowToRedeem = it.howToRedeem
            privileges.privilegesImage = it.imageUrl
            privileges.privilegesMerchantName = it.merchantName
            privileges.privilegesMerchantLogo = it.merchantLogoUrl
            privileges.privilegesWebUrl = it.merchantWebUrl
            privileges.privilegesTNC = it.tnc
            privileges.privilegesNoOfDay = it.noOfDays
            privileges.privilegesCode = it.code
            // Locale.ROOT keeps the uppercasing independent of the device language, so "true" or
            // "True" gives true and any other text, including an empty one, gives false.
            privileges.isExpired = it.isExpired.uppercase(Locale.ROOT) == "TRUE"
            privileges.isRedeem = it.isRedeem.uppercase(Locale.ROOT) == "TRUE"
            privileges.voucherRecId = it.voucherRecId
            privileges.createdDate = it.createdDate
            privileges.privilegesEndDate = it.strEndDate

            // A null link anywhere in objDT.diffgram.dataSet or an empty list adds no outlets;
            // otherwise each row appends one outlet in order, so three rows give three outlets.
            if (it.objDT?.diffgram?.dataSet != null && it.objDT!!.diffgram!!.dataSet!!.size > 0) {
                for (outletData in it.objDT!!.diffgram!!.dataSet!!) {
                    val outlet = ObjPrivilegesOutlet()
                    outlet.outRECID = outletData.outletRecId
                    outlet.outletAddress = outletData.outletAddress
                    outlet.outletName = outletData.outletTitle

                    privileges.privilegesOutlets.add(outlet)
                }
            }

            view?.setupImage(privileges)
            view?.showDetailsFragment(privileges)
        }
    }

    /**
     * Passes the list to the view unchanged.
     */
    override fun onOpenOutletFragmentClick(outlets: ArrayList<ObjPrivilegesOutlet>) {
        view?.onOpenOutletFragment(outlets)
    }

    /**
     * The result is unwrapped from the response, and errors are mapped to a result with status
     * "-1". The subscriber therefore treats "1" as success, "-1" as a failed call, and any other
     * status as a server error whose message is shown.
     */
    override fun onRedeemVoucher(voucherRecId: String, privilegeRecId: String) {
        interactor?.let {
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Redeem Voucher", 0)
            }

            compositeDisposable.add(it.redeemVoucher(it.userRecId, privilegeRecId, voucherRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .flatMap { response ->
                        response.result?.let { result ->
                            return@flatMap Observable.just(result)
                        }
                        return@flatMap null
                    }
                    .onErrorReturn { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG redeemVoucher")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", privilegeRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("voucherRecId", voucherRecId)
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Timber.tag(TAG).e("redeemVoucher $e")
                        // The "-1" marker sends the failure to the unable-to-proceed branch below
                        // rather than to the error callback.
                        return@onErrorReturn RedeemVoucherResponseData().apply { responseStatus = "-1" }
                    }
                    .subscribe({ data ->
                        when (data.responseStatus) {
                            "1" -> {
                                view?.showRedeemVoucherSuccessDialog()
                                // Re-fetches the details so the view reflects the redeemed
                                // voucher.
                                getPrivilegeDetail()
                            }
                            "-1" -> {
                                view?.showUnableToProceedDialog()
                            }
                            else -> {
                                view?.showErrorDialog(data.errorMessage)
                            }
                        }
                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG redeemVoucher")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", privilegeRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("voucherRecId", voucherRecId)
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Timber.tag(TAG).e("redeemVoucher $e")
                    }))
        }
    }

    /**
     * On status "1" the view gets the privilege id with the returned voucher id and code, and then
     * the details are re-fetched. Other statuses show the returned error message, and a null
     * result shows nothing.
     */
    override fun onSaveVoucher() {
        interactor?.let {
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Save Voucher", 0)
            }

            compositeDisposable.add(it.saveVoucher(it.userRecId, selectedRecId)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .doOnError { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG saveVoucher")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("selectedRecId", selectedRecId)
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Timber.tag(TAG).e("saveVoucher $e")
                    }
                    // A failure is passed on to the error callback 5 seconds later, without resubscribing
                    .retryWhen { attempts -> attempts.flatMap { e -> Observable.timer( 5, TimeUnit.SECONDS).flatMap { Observable.error<Long>(e) } } }
                    .subscribe({ response ->
                        response.result?.let { data ->
                            when (data.responseStatus) {
                                "1" -> {
                                    view?.showSaveSuccessDialog(selectedRecId, data.voucherRecId, data.voucherCode)
                                    getPrivilegeDetail()
                                }
                                else -> {
                                    view?.showErrorDialog(data.errorMessage)
                                }
                            }
                        }
                    }, { e ->
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG saveVoucher")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("selectedRecId", selectedRecId)
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Timber.tag(TAG).e("saveVoucher $e")
                        // Unlike the detail fetch, a failed save ends here and shows the
                        // unable-to-proceed dialog.
                        view?.showUnableToProceedDialog()
                    }))
        }
    }

    /**
     * Stores the record id with an empty-string default and shows loading before the fetch, whose
     * callbacks hide it again.
     */
    override fun onSetup(bundle: Bundle) {
        selectedRecId = bundle.getString("RECID", "")

        view?.showLoading()
        getPrivilegeDetail()
    }
}
