/*
 * Presents one loyalty card's details and handles removing that card. When the view attaches, it
 * loads the last selected payment in the background and keeps it in selectedPaymentMethod. A
 * details request formats the card and support fields and pushes them to the view. A removal first
 * clears the stored recent payment if it points at the same card, then removes the card on the
 * server and, on success, fetches payment types with SERVICE_TYPE. Those types are mapped into
 * payment method objects, handed to setPaymentMethods, and the screen is closed. Because the
 * onAttach load is asynchronous, a removal that runs before it finishes checks the blank default
 * selection.
 */
package my.com.selvato.selvato.ui.loyaltycarddetail.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.network.getloyaltycarddetails.GetLoyaltyCardDetailsResponse
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponse
import my.com.selvato.selvato.network.getpaymenttype.response.PaymentType
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.loyaltycarddetail.interactor.LoyaltyCardDetailMVPInteractor
import my.com.selvato.selvato.ui.loyaltycarddetail.view.LoyaltyCardDetailMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class LoyaltyCardDetailPresenter<V : LoyaltyCardDetailMVPView, I : LoyaltyCardDetailMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), LoyaltyCardDetailMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = LoyaltyCardDetailPresenter::class.java.simpleName
    }

    /**
     * Holds a blank ObjPaymentMethod until the onAttach load completes. It is then replaced by one
     * of three subtypes, and checkRecentPaymentMethod reads it when a card is removed.
     */
    private var selectedPaymentMethod: ObjPaymentMethod = ObjPaymentMethod()

    /**
     * Service type sent to getPaymentType after a successful removal. It stays "T" unless
     * setServiceType is called before onRemoveLoyaltyCard.
     */
    private var SERVICE_TYPE = "T"

    override fun onAttach(view: V?) {
        super<BasePresenter>.onAttach(view)

        // With no interactor nothing is loaded, so selectedPaymentMethod keeps its blank default.
        interactor?.let {
            compositeDisposable.add(it.loadRecentSelectedPayment()
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ result ->
                    selectedPaymentMethod  =
                        when {
                            // Branch order matters: the privilege flag is tested first, so a
                            // privilege result becomes a loyalty card even if card4No is filled.
                            // Only a non-privilege result with a non-empty card4No becomes a
                            // credit card, and anything else becomes a plain type. Every branch
                            // marks the selection as primary.
                            result.isPrivilege -> {
                                //if selected payment is a loyalty card, get the cardRECID
                                ObjPaymentLoyaltyCard().apply {
                                    cardRecId = result.cardRECID
                                    type = result.cardType
                                    isPrivilegeCard = result.isPrivilege
                                    pointRecId = result.pointRECID
                                    isPrimary = true
                                }
                            }
                            result.card4No != "" -> {
                                ObjPaymentCreditCard().apply {
                                    card4No = result.card4No
                                    type = result.cardType
                                    isPrivilegeCard = result.isPrivilege
                                    cardNo = result.cardNo
                                    isPrimary = true
                                    tokenId = result.tokenId
                                }
                            }
                            else -> {
                                ObjPaymentType().apply {
                                    type = result.cardType
                                    isPrivilegeCard = result.isPrivilege
                                    isPrimary = true
                                }
                            }
                    }
                }, { error ->
                    val defaultPaymentOption =
                        ObjPaymentType().apply {
                            type = "CASH"
                            isPrivilegeCard = false
                            isPrimary = true
                        }
                    // A failed load still leaves a primary selection, a non-privilege "CASH" type,
                    // so a later removal check sees isPrivilegeCard false and clears nothing.
                    selectedPaymentMethod = defaultPaymentOption
                    Timber.tag(TAG).e("loadRecentSelectedPayment $error")
                }))
        }
    }

    /**
     * Clears the stored recent payment only when the current selection is a privilege card whose
     * cardRecId equals the card being removed. It is fire-and-forget: subscribe has no callbacks,
     * so neither success nor failure reaches the view.
     */
    private fun checkRecentPaymentMethod(cardRecId: String) {
        if (selectedPaymentMethod.isPrivilegeCard) {
            // The cast holds for values set in onAttach, because only its privilege branch can set
            // isPrivilegeCard true, and that branch builds an ObjPaymentLoyaltyCard.
            if ((selectedPaymentMethod as ObjPaymentLoyaltyCard).cardRecId == cardRecId) {
                interactor?.let {
                    // fromCallable defers the removal so it runs on the scheduler from
                    // ioToMainObservableScheduler rather than on the calling thread.
                    compositeDisposable.add(Observable.fromCallable { it.removeRecentSelectedPayment() }
                        .compose(schedulerProvider.ioToMainObservableScheduler())
                        .subscribe())
                }
            }
        }
    }

    override fun onGetLoyaltyCardDetails(cardRecId: String) {
        interactor?.let {

            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Get Loyalty Card Details", 0)

            // doOnError sits before retryWhen, so each failure is recorded here before it reaches
            // the subscriber's error callback, which records it again.
            compositeDisposable.add(it.getLoyaltyCardDetails(it.userRecId, cardRecId)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .doOnError { error ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getLoyaltyCardDetails")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardRecId", cardRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("getLoyaltyCardDetails $error")
                }
                .retryWhen {
                    // Each error is mapped straight back into Observable.error, so no
                    // resubscription happens and the request is made once.
                    it.flatMap { error ->
                        Observable.error<Long>(error)
                    }
                }
                .subscribe({ response ->
                    view?.cancelRefresh()

                    // Errors go to the error handler below. If the response were null, equals on
                    // a null receiver returns false, so it falls through to the error dialog
                    // instead of reaching the !! below.
                    if (response?.responseStatus.equals("1"))  {
                        manageCardDetail(response!!)
                    } else {
                        // An empty errorMessage shows the generic "Error" text; any other message
                        // from the server is shown as given.
                        view?.showAlertMessageDialog((if (response?.errorMessage.equals("")) "Error" else response?.errorMessage)!!)
                    }
                }, { error ->
                    view?.cancelRefresh()
                    // Refresh is stopped on both the success and failure paths, so the spinner
                    // never stays on after a response or error.
                    view?.showUnableToProceedDialog()

                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getLoyaltyCardDetails")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardRecId", cardRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("getLoyaltyCardDetails $error")
                }))
        }
    }

    /**
     * Spaces are inserted at indices 4, 9, 14, …, stepping 5 because each insert shifts later
     * characters right by one. The loop stops at the original length, and each check reads the
     * original cardNo rather than the buffer. For example, "1234567890123456" becomes "1234 5678
     * 9012 3456". An input already spaced as "1234 5678" has a space at index 4, so nothing is
     * inserted, and a number of four characters or fewer is left unchanged.
     */
    private fun manageCardDetail(response: GetLoyaltyCardDetailsResponse) {
        val buffer = StringBuilder(response.cardNo)

        val step = 5
        val startIndex = 4
        val endIndex = response.cardNo.length
        for (i in (startIndex until endIndex) step step) {
            if (response.cardNo[i] != ' ') {
                buffer.insert(i, " ")
            }
        }

        view?.setCardHolderName(response.cardHolderName)
        view?.setCardNo(buffer.toString())
        // The points value is parsed as a double, truncated to an Int and formatted with grouping.
        // For example, 12345.67 shows as "12,345" in a locale that groups with commas.
        view?.setCardAvailablePoint(String.format("%,d", response.availablePoint.toDouble().toInt()))
        view?.setCardLatestUpdate(response.lastUpdateDate)

        val contactNo = response.contactNo
        val email = response.supportEmail
        val facebookLink = response.facebook
        val websiteLink = response.website
        val instagramLink = response.instagram
        val twitterLink = response.twitter

        // The customer service section is shown when at least one of the six fields is non-empty,
        // and each row is then shown or hidden on its own. When all six are null or empty, only
        // the section is hidden, and the individual rows are left as they were.
        if (!contactNo.isNullOrEmpty() || !email.isNullOrEmpty() || !websiteLink.isNullOrEmpty() ||
                !facebookLink.isNullOrEmpty() || !instagramLink.isNullOrEmpty() || !twitterLink.isNullOrEmpty()) {
            view?.showCustomerService()

            if (!contactNo.isNullOrEmpty()) {
                view?.showSupportContactNo()
                view?.setSupportContactNo(contactNo)
            }
            else {
                view?.hideSupportContactNo()
            }

            if (!email.isNullOrEmpty()) {
                view?.showSupportEmail()
                view?.setSupportEmail(email)
            }
            else {
                view?.hideSupportEmail()
            }

            if (!websiteLink.isNullOrEmpty()) {
                view?.showWebsite()
                view?.setWebsiteLink(websiteLink)
            }
            else {
                view?.hideWebsite()
            }

            if (!facebookLink.isNullOrEmpty()) {
                view?.showFacebook()
                view?.setFacebookLink(facebookLink)
            }
            else {
                view?.hideFacebook()
            }

            if (!instagramLink.isNullOrEmpty()) {
                view?.showInstagram()
                view?.setInstagramLink(instagramLink)
            }
            else {
                view?.hideInstagram()
            }

            if (!twitterLink.isNullOrEmpty()) {
                view?.showTwitter()
                view?.setTwitterLink(twitterLink)
            }
            else {
                view?.hideTwitter()
            }
        }
        else {
            view?.hideCustomerService()
        }
    }

    /**
     * Runs before and apart from the server removal, so the stored recent payment is cleared even
     * if the removal later fails.
     */
    override fun onRemoveLoyaltyCard(cardRecId: String) {
        checkRecentPaymentMethod(cardRecId)

        interactor?.let {

            if (IS_DEBUG) view?.showToastMessage("$TAG - Perform Remove Loyalty Card", 0)

            // switchMap chains the payment-type reload only when the removal status is "1". Any
            // other status becomes an error with message "0", which takes the unable-to-proceed
            // path below.
            compositeDisposable.add(it.onRemoveLoyaltyCard(it.userRecId, cardRecId)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .switchMap { response ->
                    if (response.responseStatus == "1") it.getPaymentType(it.userRecId, SERVICE_TYPE)
                    else Observable.error(Throwable("0"))
                }
                .doOnError { error: Throwable ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onRemoveLoyaltyCard")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardRecId", cardRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("onRemoveLoyaltyCard $error")
                }
                .subscribe({ response ->
                    if (response.result?.responseStatus == "1") {
                        // If the reload status is not "1" or the dataSet is null, nothing further
                        // happens: no dialog is shown and the screen stays open.
                        val dataSet = response.result?.objDT?.diffgram?.dataSet
                        if (dataSet != null) {
                            managePaymentType(dataSet)
                        }
                    }
                }, { error ->
                    view?.showUnableToProceedDialog()

                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onRemoveLoyaltyCard")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().setCustomKey("cardRecId", cardRecId)
                    FirebaseCrashlytics.getInstance().recordException(error)
                    Timber.tag(TAG).e("onRemoveLoyaltyCard $error")
                }))
        }
    }

    /**
     * Maps each server row in its original order. A row whose isPrivilegeCard is "TRUE" (any case)
     * becomes a loyalty card, a row titled VISA or MASTER (any case) becomes a credit card, and
     * every other row becomes a plain type. In the flag fields, any text other than "FALSE" counts
     * as true, so both "" and "yes" give true.
     */
    private fun managePaymentType(list: ArrayList<PaymentType>) {
        val methods = ArrayList<ObjPaymentMethod>()

        list.forEach {
            val paymentMethod: ObjPaymentMethod =
                    if (it.isPrivilegeCard.uppercase() == "TRUE")
                        ObjPaymentLoyaltyCard().apply {
                            imgUrl = it.imgUrl
                            title = it.title
                            type = it.type
                            isPreferred = it.isPreferred.uppercase() != "FALSE"
                            popupDesc = it.popUpDesc
                            popupImageUrl = it.popUpImgUrl
                            popupTitle = it.popUpTitle
                            needDisplay = it.needDisplay.uppercase() != "FALSE"
                            // special property containing loyalty card
                            cardRecId = it.cardRecId
                            extraPoint = it.extraPoint
                            unitPoint = it.unitPoint
                            pointRecId = it.pointRecId
                            // This branch is reached only when the text is "TRUE", so the flag
                            // here is always true.
                            isPrivilegeCard = it.isPrivilegeCard.uppercase() != "FALSE"
                    }
                    else if (it.title.uppercase() == "VISA" || it.title.uppercase() == "MASTER")
                        ObjPaymentCreditCard().apply {
                            imgUrl = it.imgUrl
                            title = it.title
                            type = it.type
                            isPreferred = it.isPreferred.uppercase() != "FALSE"
                            popupDesc = it.popUpDesc
                            popupImageUrl = it.popUpImgUrl
                            popupTitle = it.popUpTitle
                            needDisplay = it.needDisplay.uppercase() != "FALSE"
                    }
                    else
                        ObjPaymentType().apply {
                            imgUrl = it.imgUrl
                            title = it.title
                            type = it.type
                            isPreferred = it.isPreferred.uppercase() != "FALSE"
                            popupDesc = it.popUpDesc
                            popupImageUrl = it.popUpImgUrl
                            popupTitle = it.popUpTitle
                            needDisplay = it.needDisplay.uppercase() != "FALSE"
                    }

            methods.add(paymentMethod)
        }

        // The view is closed only after the new list has been passed to setPaymentMethods.
        setPaymentMethods(methods)

        view?.onBackPress()
    }

    /**
     * Takes effect only for removals started after this call, since the removal chain reads
     * SERVICE_TYPE when the request succeeds.
     */
    override fun setServiceType(type: String) {
        SERVICE_TYPE = type
    }
}
