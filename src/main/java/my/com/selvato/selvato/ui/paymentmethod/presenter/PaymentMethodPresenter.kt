/*
 * Builds the preferred and other payment method lists for the view. loadPaymentMethod fetches the
 * saved cards through the interactor. When the status is "1", getCardInfoFromIpay88 fetches each
 * card's details in turn, decrypts them with the returned AES key and adds the cards to the
 * preferred list. Otherwise only the non-card methods are shown. The shared state is the two
 * lists, which each load resets, and selectedType, which marks isPrimary, so updateSelectedType
 * must run before loadPaymentMethod for that marking to reflect it.
 */
package my.com.selvato.selvato.ui.paymentmethod.presenter

import android.os.Bundle
import android.util.Base64
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.network.getcreditcards.response.CreditCard
import my.com.selvato.selvato.network.getcreditcardsinfo.response.GetCreditCardsInfoResponse
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class PaymentMethodPresenter<V : PaymentMethodMVPView, I : PaymentMethodMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), PaymentMethodMVPPresenter<V, I> {

    companion object {
        internal val TAG = PaymentMethodPresenter::class.java.simpleName
    }

    /**
     * Filled by both load paths with preferred non-card methods, followed by any decrypted saved
     * cards. It is replaced with a new list on each loadPaymentMethod.
     */
    private var preferredType: ArrayList<ObjPaymentMethod>? = ArrayList()
    private var otherType: ArrayList<ObjPaymentMethod>? = ArrayList()
    /**
     * Starts as an empty ObjPaymentMethod until updateSelectedType runs. Every method's type is
     * compared with it, ignoring case, to set isPrimary.
     */
    private var selectedType = ObjPaymentMethod()

    /**
     * Parses a decrypted, pipe-separated string. Fields 1 to 8 become the card's constructor
     * arguments and field 0 is not used. If field 7 is not positive, a default
     * ObjPaymentCreditCard is returned instead.
     */
    private fun splitPaymentInfo(paymentInfo: String): ObjPaymentCreditCard {
        val split = paymentInfo.split("|").toTypedArray()

        // Field 7 must parse as an Int greater than zero. That same number is passed on as a
        // constructor argument.
        if (split.isNotEmpty() && split[7].toInt() > 0) {
            val creditCard = ObjPaymentCreditCard(
                split[1],
                split[2],
                split[3].replace("Mastercard", "MC"),
                split[4],
                split[5],
                split[6],
                split[7].toInt(),
                split[8],
                interactor?.userRecId
            )
            // Each method's isPrimary is refreshed here as well. The display fields of the method
            // whose type matches the card are copied onto the card.
            paymentMethods.apply {
                forEach {
                    it.isPrimary = it.type.uppercase(Locale.ROOT) == selectedType.type.uppercase(Locale.ROOT)
                    if (it.type.uppercase(Locale.ROOT) == creditCard.type.uppercase(Locale.ROOT)) {

                        creditCard.imgUrl = it.imgUrl
                        creditCard.popupDesc = it.popupDesc
                        creditCard.popupImageUrl = it.popupImageUrl
                        creditCard.popupTitle = it.popupTitle
                        // A card is primary only when both its type and its tokenId match the
                        // selected type. With two saved VISA cards, only the one holding the
                        // selected tokenId is flagged.
                        creditCard.isPrimary =
                            creditCard.type.uppercase(Locale.ROOT) == selectedType.type.uppercase(
                                Locale.ROOT
                            ) && creditCard.tokenId == (selectedType as ObjPaymentCreditCard).tokenId
                    }
                }
            }
            return creditCard
        }
        return ObjPaymentCreditCard()
    }

    /**
     * Turns the Base64 key text into bytes and wraps them as an AES key. The same key goes to the
     * interactor call and to CommonUtil.decrypt.
     */
    private fun setupSecretKey(secretKey: String?): SecretKeySpec {
        val decodedKey = Base64.decode(secretKey, Base64.DEFAULT)
        return SecretKeySpec(decodedKey, "AES")
    }

    /**
     * Runs in two phases. First it sorts the displayable non-card methods into preferred and other
     * lists. It then fetches and decrypts every saved card and adds the cards to preferredType
     * before handing both lists to the view.
     */
    private fun getCardInfoFromIpay88(
        creditCards: ArrayList<CreditCard>,
        secretKey: SecretKeySpec,
        merchantCode: String
    ) {
        paymentMethods.apply {
            forEach {
                it.isPrimary = it.type.uppercase(Locale.ROOT) == selectedType.type.uppercase(Locale.ROOT)
                // Methods with needDisplay false are left out of both lists. Their isPrimary flag
                // is still updated.
                if (it.needDisplay) {
                    when (it.type.uppercase(Locale.ROOT)) {
                        "VISA", "MC" -> {
                            // card types are listed through the saved cards instead
                        }
                        else -> {
                            if (it.isPreferred) {
                                preferredType?.add(it)
                            } else {
                                otherType?.add(it)
                            }
                        }
                    }
                }
            }
        }

        // With no saved cards, the view is filled straight away. Otherwise it is filled only after
        // all card lookups finish.
        if (creditCards.size > 0) {
            // concatMap runs one lookup at a time, so results keep the order of creditCards.
            // toList then emits them as a single list once every card is done.
            compositeDisposable.add(
                Observable.fromIterable(creditCards)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .concatMap { card ->
                        interactor?.getCreditCardsInfo(secretKey, merchantCode, card.tokenId)
                            ?.compose(schedulerProvider.ioToMainObservableScheduler())
                            ?.map { response: GetCreditCardsInfoResponse ->
                                val param1 = response.result?.param1
                                val param2 = response.result?.param2
                                // Decryption is attempted only when param3 is empty and both
                                // param1 and param2 have text. param1 is decoded as the ciphertext
                                // and param2 as the IV.
                                if (response.result?.param3 == "") {
                                    if (param1?.isNotEmpty()!! && param2?.isNotEmpty()!!) {
                                        val cipherText: ByteArray = Base64.decode(param1, Base64.DEFAULT)
                                        val iv: ByteArray = Base64.decode(param2, Base64.DEFAULT)
                                        return@map splitPaymentInfo(
                                            CommonUtil.decrypt(
                                                cipherText,
                                                iv,
                                                secretKey
                                            )
                                        )
                                    }
                                }
                                // Any other response gives a default card, so the list still holds
                                // one entry per saved card.
                                return@map ObjPaymentCreditCard()
                            }
                    }
                    ?.toList()
                    ?.onErrorReturn { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION",
                            "$TAG convertUrlToBitmap"
                        )
                        // On a failure, the whole result becomes an empty list, so subscribe still
                        // shows the non-card methods.
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("convertUrlToBitmap $error")
                        return@onErrorReturn ArrayList()
                    }
                    !!.subscribe(
                        { list ->
                            this.preferredType?.addAll(ArrayList(list.filter {
                                // Cards whose tokenId is empty are dropped. The rest are appended
                                // after the preferred non-card methods.
                                it.tokenId != ""
                            }))

                            // Loading is hidden only here, after every card has been processed.
                            view?.hideLoading()
                            view?.populatePaymentMethods(preferredType, otherType)
                        },
                        {
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG convertUrlToBitmap"
                            )
                            // Reached only if an error gets past onErrorReturn. It logs and
                            // records the error but does not update the view.
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("convertUrlToBitmap $it")
                        }
                    )
            )
        } else {
            view?.hideLoading()
            view?.populatePaymentMethods(preferredType, otherType)
        }
    }

    /**
     * New lists are created on each call, so reloading does not duplicate entries.
     */
    override fun loadPaymentMethod() {
        preferredType = ArrayList()
        otherType = ArrayList()

        view?.showLoading()
        interactor?.apply {
            // In debug builds, a toast marks the start of the request.
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage("$TAG - Perform Get CreditCards", 0)
            }
            // The request uses the interactor's userRecId and accessToken. The retryWhen below
            // resubscribes five seconds after each error signal, with no cap on attempts.
            compositeDisposable.add(
                getCreditCards(userRecId, accessToken)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn { error ->
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION",
                            "$TAG getCreditCards"
                        )
                        FirebaseCrashlytics.getInstance().recordException(error)
                        Timber.tag(TAG).e("getCreditCards $error")
                        return@onErrorReturn null
                    }
                    .retryWhen { retryHandling ->
                        retryHandling.flatMap { Observable.timer(5, TimeUnit.SECONDS) }
                    }
                    .subscribe(
                        {
                            // Only status "1" goes down the saved card path. It passes the dataSet
                            // (or an empty list), the decoded secret key and the merchant code.
                            if (it.result?.responseStatus == "1") {
                                getCardInfoFromIpay88(
                                    ArrayList(it.result?.objDT?.diffgram?.dataSet ?: emptyList()),
                                    setupSecretKey(it.result?.secretKey),
                                    it.result?.merchantCode.toString()
                                )
                            } else {
                                // For any other status, the same sorting as
                                // getCardInfoFromIpay88's first phase runs, with VISA and MC
                                // skipped and no saved cards added.
                                paymentMethods.apply {
                                    forEach { objPaymentMethod ->
                                        objPaymentMethod.isPrimary =
                                            objPaymentMethod.type.uppercase(Locale.ROOT) == selectedType.type.uppercase(Locale.ROOT)
                                        if (objPaymentMethod.needDisplay) {
                                            when (objPaymentMethod.type.uppercase(Locale.ROOT)) {

                                                "VISA", "MC" -> {
                                                    // card types are listed through the saved cards instead
                                                }
                                                else -> {
                                                    if (objPaymentMethod.isPreferred) {
                                                        preferredType?.add(objPaymentMethod)
                                                    } else {
                                                        otherType?.add(objPaymentMethod)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shows the non-card methods only.
                                view?.hideLoading()
                                view?.populatePaymentMethods(preferredType, otherType)
                            }
                        },
                        {
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION",
                                "$TAG getCreditCards"
                            )
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("getCreditCards $it")
                        }
                    )
            )
        }
    }

    override fun updateSelectedType(bundle: Bundle) {
        // Reads the "SELECTED_TYPE" parcelable and falls back to an empty ObjPaymentMethod when it
        // is absent. The isPrimary flags change only at the next load.
        selectedType = bundle.getParcelable("SELECTED_TYPE") ?: ObjPaymentMethod()
    }
}
