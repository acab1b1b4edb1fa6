/*
 * Loads the cards stored for the interactor's userRecId in two stages and feeds them to the view.
 * getCreditCards fetches the stored card list together with a Base64 AES key and a merchant code.
 * For a non-empty list, getCardInfoFromIpay88 issues one getCreditCardsInfo request per card
 * token. Each answer is Base64-decoded, decrypted with CommonUtil.decrypt and parsed by
 * splitPaymentInfo into an ObjPaymentCreditCard, which is appended to mCreditCards, the list
 * shared by all pending requests. Requests run on an IO scheduler, deliver on the main thread and
 * are held in compositeDisposable, and failures are logged to Crashlytics and Timber.
 */
package my.com.selvato.selvato.ui.creditcards.presenter

import android.util.Base64
import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.network.getcreditcards.response.CreditCard
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.creditcards.interactor.CreditCardsMVPInteractor
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsMVPView
import my.com.selvato.selvato.utils.CommonUtil
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class CreditCardsPresenter<V : CreditCardsMVPView, I : CreditCardsMVPInteractor> @Inject internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable, settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), CreditCardsMVPPresenter<V, I> {

    companion object {
        /**
         * Used as the Timber log tag, as the prefix of the Crashlytics FUNCTION key and in debug
         * toasts.
         */
        internal val TAG: String = CreditCardsPresenter::class.java.simpleName
    }

    /**
     * Holds the cards decoded so far in the current load; getCardInfoFromIpay88 replaces it with a
     * fresh list, and splitPaymentInfo appends to it as each per-card response arrives.
     */
    private var mCreditCards = ArrayList<ObjPaymentCreditCard>()

    /**
     * Starts an independent request for each token in mList, so cards reach the view in the order
     * their responses return rather than in list order; an empty list does nothing.
     */
    private fun getCardInfoFromIpay88(
        mList: ArrayList<CreditCard>, secretKey: SecretKeySpec, merchant_code: String
    ) {
        if (mList.size > 0) {
            // The view and the accumulated list are cleared once before any request starts, so a
            // reload does not keep cards from an earlier call.
            view?.onReset()
            mCreditCards = ArrayList()
            for (card in mList) {
                interactor?.let { creditCardsInteractor ->
                    if (BasePresenter.IS_DEBUG) {
                        view?.showToastMessage(
                            "${TAG} - Perform Get CreditCards Info", Toast.LENGTH_SHORT
                        )
                    }

                    // Each per-card request is added to compositeDisposable, so disposing it
                    // cancels the ones still pending.
                    compositeDisposable.add(creditCardsInteractor.getCreditCardsInfo(
                        secretKey, merchant_code, card.tokenId
                    ).compose(schedulerProvider.ioToMainObservableScheduler()).onErrorReturn {
                        // Before the exception is recorded, the function name, user id, merchant
                        // code and card token are attached as Crashlytics custom keys to give the
                        // report context.
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION", "$TAG getCreditCardsInfo"
                        )
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("passengerRecId", creditCardsInteractor.userRecId)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("secretKey", secretKey.toString())
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("merchantCode", merchant_code)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("card.tokenId", card.tokenId)
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getCreditCardsInfo $it")
                        null
                    }
                        .subscribe({ res ->
                            val param1 = res.result?.param1
                            val param2 = res.result?.param2
                            val param3 = res.result?.param3
                            view?.hideLoading()
                            // Decryption runs only when param3 is an empty string and both param1
                            // and param2 are non-empty; any non-empty param3 shows the empty state
                            // and logs param3 instead.
                            if (param3 == "" && param1?.isNotEmpty()!! && param2?.isNotEmpty()!!) {
                                // Both values are Base64-decoded and passed with the server key to
                                // CommonUtil.decrypt, and the resulting text is parsed into a
                                // card.
                                splitPaymentInfo(
                                    CommonUtil.decrypt(
                                        Base64.decode(param1, Base64.DEFAULT),
                                        Base64.decode(param2, Base64.DEFAULT),
                                        secretKey
                                    )
                                )
                            } else {
                                view?.showEmpty()
                                Timber.tag(TAG).e("getCreditCardsInfo : ${res.result?.param3}")
                            }
                        }, {
                            // A failed card request shows the empty state, regardless of cards
                            // that other requests have already displayed.
                            view?.showEmpty()
                            view?.hideLoading()
                            FirebaseCrashlytics.getInstance().setCustomKey(
                                "FUNCTION", "$TAG getCreditCardsInfo"
                            )
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("passengerRecId", creditCardsInteractor.userRecId)
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("secretKey", secretKey.toString())
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("merchantCode", merchant_code)
                            FirebaseCrashlytics.getInstance()
                                .setCustomKey("card.tokenId", card.tokenId)
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Timber.tag(TAG).e("getCreditCardsInfo $it")
                        })
                    )
                }
            }
        }
    }

    private fun setupSecretKey(key: String?): SecretKeySpec {
        // The server sends the key as Base64 text, and its decoded bytes are used directly as the
        // raw AES key.
        val decodedKey = Base64.decode(key, Base64.DEFAULT)
        return SecretKeySpec(decodedKey, "AES")
    }

    // The decrypted card info is a '|' separated list of fields
    private fun splitPaymentInfo(info: String) {
        // Field 0 is not read; fields 1 to 8 feed the ObjPaymentCreditCard constructor in order,
        // and the user id is passed last.
        val str = info.split("|")
        if (str.isNotEmpty()) {
            // A record is kept only when field 7 parses to a positive integer; 0 or a negative
            // value drops the card without any message.
            if (str[7].toInt() > 0) {
                // In field 3, "Mastercard" is shortened to "MC" and other card type names pass
                // through unchanged.
                val mCreditCard = ObjPaymentCreditCard(
                    str[1], str[2], str[3].replace(
                        "Mastercard", "MC"
                    ), str[4], str[5], str[6], str[7].toInt(), str[8], interactor?.userRecId
                )
                // A card whose tokenId is already in mCreditCards is not added again, but the view
                // is still refreshed with the current list.
                val filter = mCreditCards.filter { it.tokenId == mCreditCard.tokenId }
                if (filter.isEmpty()) mCreditCards.add(mCreditCards.size, mCreditCard)
                view?.hideEmpty()
                // The whole accumulated list is pushed after every decoded card, so the view is
                // rebuilt once per response.
                view?.setupNewCreditCards(mCreditCards)
                // Adding a card is offered only while fewer than three cards are stored
                if (mCreditCards.size in 1..2) view?.showAddCardButton()
                else view?.hideAddCardButton()
            }
        }
    }

    override fun getCreditCards() {
        // When no interactor is attached, nothing happens, not even the loading indicator.
        interactor?.let { creditCardsInteractor ->
            if (BasePresenter.IS_DEBUG) {
                view?.showToastMessage(
                    "${TAG} - Perform Get CreditCards",
                    Toast.LENGTH_SHORT
                )
            }
            // Loading is hidden at the start of both the success handler and the error handler
            // below.
            view?.showLoading()
            compositeDisposable.add(
                creditCardsInteractor.getCreditCards(creditCardsInteractor.userRecId, creditCardsInteractor.accessToken)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .onErrorReturn {
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION", "$TAG getCreditCards"
                        )
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("passengerRecId", creditCardsInteractor.userRecId)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("accessToken", if (creditCardsInteractor.accessToken.isNullOrEmpty()) "missing" else "set")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getCreditCards $it")
                        null
                    }
                    .subscribe({ res ->
                        view?.hideLoading()
                        // A responseStatus of "1" counts as success; any other status or a missing
                        // result shows the empty state with the add button and an empty card list.
                        if (res.result?.responseStatus == "1") {
                            // A missing data set is treated as an empty list.
                            val list = res.result?.objDT?.diffgram?.dataSet ?: ArrayList()
                            val secretKey = setupSecretKey(res.result?.secretKey)
                            // Calling toString on the nullable merchant code turns a missing value
                            // into the text "null".
                            val merchantCode = res.result?.merchantCode.toString()
                            if (list.size > 0) {
                                view?.hideEmpty()
                                // Card details are fetched only when the server returned at least
                                // one stored card.
                                getCardInfoFromIpay88(list, secretKey, merchantCode)
                            } else {
                                view?.showEmpty()
                                // With no stored cards, the add button is offered and the view
                                // receives an empty list, which clears any earlier rows.
                                view?.showAddCardButton()
                                view?.setupNewCreditCards(ArrayList())
                            }
                        } else {
                            view?.showEmpty()
                            view?.showAddCardButton()
                            view?.setupNewCreditCards(ArrayList())
                        }
                    }, {
                        // Unlike the per-card error handler, this path hides loading without
                        // switching to the empty state.
                        view?.hideLoading()
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "FUNCTION", "$TAG getCreditCards"
                        )
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("passengerRecId", creditCardsInteractor.userRecId)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("accessToken", if (creditCardsInteractor.accessToken.isNullOrEmpty()) "missing" else "set")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("getCreditCards $it")
                    })
            )
        }
    }

    /**
     * Passes the user id to the add-card navigation, and is skipped when no interactor is
     * attached.
     */
    override fun onAddCreditCard() {
        interactor?.let { creditCardsInteractor ->
            view?.onNavigateToAddCreditCard(creditCardsInteractor.userRecId)
        }
    }
}
