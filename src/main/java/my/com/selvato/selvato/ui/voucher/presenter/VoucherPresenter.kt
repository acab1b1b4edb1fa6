/*
 * Loads a passenger's vouchers through the interactor and drives the voucher view from the result.
 * setup subscribes to the interactor's Observable, adds the subscription to the shared
 * CompositeDisposable, and reports failures to Crashlytics and Timber. A successful reply is
 * unwrapped down to its voucher list. manageVouchers converts that list into ObjVoucher models,
 * and the view then shows the vouchers with a count in the title, or an empty state.
 */
package my.com.selvato.selvato.ui.voucher.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.network.getvouchers.response.GetVouchersResponse
import my.com.selvato.selvato.network.getvouchers.response.Voucher
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor
import my.com.selvato.selvato.ui.voucher.view.VoucherMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

import timber.log.Timber

class VoucherPresenter<V : VoucherMVPView, I: VoucherMVPInteractor>
@Inject constructor(interactor: I, schedulerProvider: SchedulerProvider, disposable: CompositeDisposable, settings: InternetObservingSettings) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), VoucherMVPPresenter<V, I> {

    companion object {
        internal val TAG = VoucherPresenter::class.java.simpleName
    }

    /**
     * Copies each network Voucher field for field into an ObjVoucher. The four flags are true only
     * for the exact string "1", so "0", any other text or null all give false.
     */
    private fun manageVouchers(vouchers: ArrayList<Voucher>) {
        val list = ArrayList<ObjVoucher>()

        for(voucher in vouchers) {
            val obj = ObjVoucher()
            obj.voucherRECID = voucher.voucherRecId
            obj.privilegeRECID = voucher.privilegeRecId
            obj.strImg = voucher.imageUrl
            obj.strTitle = voucher.title
            obj.strDesc = voucher.description
            obj.strCode = voucher.code
            obj.strDiscount = voucher.discount
            obj.merchantName = voucher.merchantName
            obj.displayEndDate = voucher.displayEndDate
            obj.strEndDate = voucher.endDate
            obj.isEmail = voucher.isEmail == "1"
            obj.isPrivilege = voucher.isPrivilege == "1"
            obj.isRedeem = voucher.isRedeem == "1"
            obj.isEnded = voucher.isVoucherExpired == "1"

            list.add(obj)
        }

        // For three vouchers the view gets the list and the title text "3"; an empty input list
        // shows the empty state instead.
        if(list.size > 0) {
            view?.populateVouchers(list)
            view?.updateTitle(list.size.toString())
        } else
            view?.showEmpty()
    }

    override fun setup() {
        // Does nothing when no interactor is attached.
        interactor?.let { voucherInteractor ->
            if(IS_DEBUG) view?.showToastMessage("${TAG} - Perform Get Vouchers", 0)

            // Holding the subscription in compositeDisposable means disposing that container also
            // stops delivery to these callbacks.
            compositeDisposable.add(
                voucherInteractor.getVouchers(voucherInteractor.userRecId)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getVouchers")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerId", voucherInteractor.userRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("getVouchers $error")
                    return@onErrorReturn null
                }
                .subscribe(
                    { response: GetVouchersResponse ->
                        run {
                            view?.hideLoading()

                            // Any responseStatus other than "1", including a null result, is
                            // treated as having no vouchers rather than as an error.
                            if (response.result?.responseStatus == "1") {
                                view?.hideEmpty()

                                // hideEmpty has already run, but a missing dataset becomes an
                                // empty list, so manageVouchers can still end by calling
                                // showEmpty.
                                val vouchers = response.result?.objDT?.diffgram?.dataSet ?: ArrayList()
                                manageVouchers(vouchers)
                            } else
                                view?.showEmpty()
                        }
                    },
                    { error ->
                        run {
                            // Errors that reach the subscriber clear the loading state and show
                            // the empty state. The failure is then recorded with the same
                            // Crashlytics keys used in onErrorReturn.
                            view?.hideLoading()
                            view?.showEmpty()
                            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getVouchers")
                            FirebaseCrashlytics.getInstance().setCustomKey("passengerId", voucherInteractor.userRecId)
                            FirebaseCrashlytics.getInstance().recordException(error)
                            Timber.tag(TAG).e("getVouchers $error")
                        }
                    }
                )
            )
        }
    }
}
