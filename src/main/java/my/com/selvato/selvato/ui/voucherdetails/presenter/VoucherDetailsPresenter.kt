/*
 * Drives the voucher details screen. onSetup reads the privilege record ID and the voucher from a
 * Bundle, then fetches the privilege details through the interactor. managePrivilege turns that
 * response into an ObjPrivileges, with its outlets, for the view. Redeem and send requests go
 * through the interactor the same way, and a successful one fetches the details again using the
 * record ID stored by onSetup, so onSetup has to run first. Every request is composed with
 * schedulerProvider's ioToMainObservableScheduler and added to compositeDisposable. On failure,
 * each request logs to Timber and to Crashlytics, with its IDs set as custom keys.
 */
package my.com.selvato.selvato.ui.voucherdetails.presenter

import android.os.Bundle

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.network.getprivilegedetails.response.GetPrivilegeDetailsResponse
import my.com.selvato.selvato.network.redeemvoucher.response.RedeemVoucherResponseData
import my.com.selvato.selvato.network.sendvoucher.response.SendVoucherResponseData
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

import timber.log.Timber

class VoucherDetailsPresenter<V : VoucherDetailsMVPView, I : VoucherDetailsMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(
    interactor, schedulerProvider, disposable, settings
), VoucherDetailsMVPPresenter<V, I> {

    companion object {
        /**
         * TAG prefixes the debug toasts, the Timber tags and the Crashlytics FUNCTION key, so
         * every log entry names this class.
         */
        internal val TAG: String = VoucherDetailsPresenter::class.java.simpleName
    }

    /**
     * Voucher read from the Bundle in onSetup; managePrivilege passes it to the view with !!, so
     * it must be set before any details arrive.
     */
    private var selectedVoucher: ObjVoucher? = null
    /**
     * Privilege record ID from onSetup; it stays "" until then, and every later detail fetch
     * reuses it, including those after a redeem or a send.
     */
    private var selectedRecId: String = ""

    /**
     * Fetches the privilege details for selectedRecId and the interactor's userRecId; nothing
     * happens when no interactor is attached.
     */
    private fun getVoucherDetailByPrivilegeRecId() {
        interactor?.let { mInteractor ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get Detail By Privilege RecId", 0)
            }
            // The subscription is kept in compositeDisposable along with the presenter's other
            // requests.
            compositeDisposable.add(mInteractor.getDetailByPrivilegeRecId(
                selectedRecId,
                mInteractor.userRecId
            )
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getDetailByPrivilegeRecId")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerId", mInteractor.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", selectedRecId)
                    // The keys above are set first, so this recorded error carries the function
                    // name and both IDs.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("getDetailByPrivilegeRecId $error")
                    // The fallback response replaces the error and goes through the same status
                    // check below as a real response.
                    GetPrivilegeDetailsResponse()
                }
                .retryWhen { retryHandling -> retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) } }
                .subscribe({ response ->
                    view?.hideLoading()
                    // Only status "1" builds the details; any other value shows the
                    // unable-to-proceed dialog.
                    if (response.result?.responseStatus == "1") {
                        managePrivilege(response, selectedRecId)
                    } else {
                        view?.showUnableToProceedDialog()
                    }

                }, { error ->
                    view?.hideLoading()
                    // Loading is hidden on this error path as well as on success, so the indicator
                    // from onSetup is dismissed either way.
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getDetailByPrivilegeRecId")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerId", mInteractor.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", selectedRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("getDetailByPrivilegeRecId $error")
                })
            )
        }
    }

    /**
     * Copies the detail fields into a new ObjPrivileges; the selectedRecId parameter shadows the
     * field of the same name. Nothing reaches the view when response.result is null.
     */
    private fun managePrivilege(
        response: GetPrivilegeDetailsResponse,
        selectedRecId: String
    ) {

        val privileges = ObjPrivileges()
        response.result?.let { data ->
            privileges.privilegesRECID = selectedRecId
            privileges.privilegesDealDesc = data.dealDescription
            privileges.privilegesLongDescription = data.longDescription
            privileges.privilegesHowToRedeem = data.howToRedeem
            privileges.privilegesImage = data.imageUrl
            privileges.privilegesMerchantName = data.merchantName
            privileges.privilegesMerchantLogo = data.merchantLogoUrl
            privileges.privilegesWebUrl = data.merchantWebUrl
            privileges.privilegesTNC = data.tnc
            privileges.privilegesNoOfDay = data.noOfDays

            // Outlets are added only when the data set is present and non-empty; for example, two
            // rows give two ObjPrivilegesOutlet entries, in row order.
            if (data.objDT?.diffgram?.dataSet != null && data.objDT?.diffgram?.dataSet!!.size > 0) {
                data.objDT?.diffgram?.dataSet!!.forEach { resultData ->
                    val privilegesOutlets = ObjPrivilegesOutlet()
                    privilegesOutlets.outRECID = resultData.outletRecId
                    privilegesOutlets.outletAddress = resultData.outletAddress
                    privilegesOutlets.outletName = resultData.outletTitle
                    privileges.privilegesOutlets.add(privilegesOutlets)
                }
            }
            view?.setupImage(privileges)
            // setupImage runs before showDetailsFragment, which needs the selectedVoucher set by
            // onSetup.
            view?.showDetailsFragment(privileges, selectedVoucher!!)
        }


    }

    /**
     * Hands the outlet list straight to the view without making any request.
     */
    override fun onOpenOutletFragmentClick(outlets: ArrayList<ObjPrivilegesOutlet>) {
        view?.onOpenOutletFragment(outlets)
    }

    /**
     * Redeems for the current user; redeemVoucher takes user, privilege, voucher, an order that
     * differs from this method's parameters.
     */
    override fun onRedeemVoucher(voucherRecId: String, privilegeRecId: String) {
        interactor?.let { mInteractor ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Redeem Vouchers", 0)
            }

            compositeDisposable.add(mInteractor.redeemVoucher(mInteractor.userRecId, privilegeRecId, voucherRecId
            ).compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap { response ->
                    response.result?.let { Observable.just(it) }
                }
                .onErrorReturn { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG redeemVoucher")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerId", mInteractor.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", privilegeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("voucherRecId", voucherRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("redeemVoucher $error")
                    // An error becomes a result with status "-1", which the subscriber maps to the
                    // unable-to-proceed dialog rather than to the error-message dialog.
                    val data = RedeemVoucherResponseData()
                    data.responseStatus = "-1"
                    data
                }
                .subscribe({ data ->
                    when (data.responseStatus) {
                        "1" -> {
                            // Status "1" shows success and then fetches details again for
                            // selectedRecId, not for the privilegeRecId passed in. Any other
                            // server status shows its errorMessage.
                            view?.showRedeemVoucherSuccessDialog()
                            getVoucherDetailByPrivilegeRecId()
                        }

                        "-1" -> view?.showUnableToProceedDialog()
                        else -> view?.showErrorDialog(data.errorMessage)
                    }

                }, { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG redeemVoucher")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerId", mInteractor.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", privilegeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("voucherRecId", voucherRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("redeemVoucher $error")
                })
            )
        }
    }

    /**
     * Emails the voucher; sendVoucher gets email, voucher ID, privilege ID, and the current user's
     * ID is used only as a Crashlytics key.
     */
    override fun onSendVoucher(voucherRecId: String, privilegeRecId: String, email: String) {
        interactor?.let { mInteractor ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Save Vouchers", 0)
            }

            compositeDisposable.add(mInteractor.sendVoucher(
                email,
                voucherRecId,
                privilegeRecId
            ).compose(schedulerProvider.ioToMainObservableScheduler())
                .flatMap { response ->
                    response.result?.let { Observable.just(it) }
                }
                .onErrorReturn { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendVoucher")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerId", mInteractor.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("email", email)
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", privilegeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("voucherRecId", voucherRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("sendVoucher $error")
                    // An error becomes a result with status "0", so it falls into the else branch
                    // and shows the errorMessage of this new object.
                    val data = SendVoucherResponseData()
                    data.responseStatus = "0"
                    data
                }
                .subscribe({ data ->
                    when (data.responseStatus) {
                        "1" -> {
                            // Status "1" confirms with the email address and fetches details again
                            // for selectedRecId.
                            view?.showSendVoucherSuccessDialog(email)
                            getVoucherDetailByPrivilegeRecId()
                        }

                        else -> {
                            view?.showErrorDialog(data.errorMessage)
                        }
                    }

                }, { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG sendVoucher")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerId", mInteractor.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("email", email)
                    FirebaseCrashlytics.getInstance().setCustomKey("privilegeRecId", privilegeRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("voucherRecId", voucherRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("sendVoucher $error")
                })
            )
        }
    }

    /**
     * Must run before the other actions, because it sets the selectedRecId and selectedVoucher
     * that every detail fetch relies on.
     */
    override fun onSetup(bundle: Bundle, needShowLoading: Boolean) {
        // A missing "RECID" leaves an empty ID, which is still sent to the detail request.
        selectedRecId = bundle.getString("RECID", "")
        // A missing "VOUCHER" leaves selectedVoucher null.
        selectedVoucher = bundle.getParcelable("VOUCHER")

        // Loading is shown only on request, but both the success and the error handler of the
        // fetch call hideLoading.
        if (needShowLoading) {
            view?.showLoading()
        }

        getVoucherDetailByPrivilegeRecId()
    }

}
