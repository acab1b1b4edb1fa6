/*
 * Sends a loyalty card number and PIN through the interactor and tells the view whether the add
 * worked. It then requests payment types for the stored user and the current service type, chained
 * with switchMap. Each returned payment type becomes a loyalty-card, credit-card or generic
 * payment object, and the list is passed to setPaymentMethods. The service type starts as "T" and
 * is read only when the add response arrives, so a setServiceType call made before then still
 * applies. Errors are sent to Crashlytics with the function name, user id and card number, and
 * logged through Timber.
 */
package my.com.selvato.selvato.ui.addloyaltycard.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjPaymentCreditCard
import my.com.selvato.selvato.model.ObjPaymentLoyaltyCard
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentType
import my.com.selvato.selvato.ui.addloyaltycard.interactor.AddLoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.addloyaltycard.view.AddLoyaltyCardMVPView
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class AddLoyaltyCardPresenter<V : AddLoyaltyCardMVPView, I : AddLoyaltyCardMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V,I>(interactor,schedulerProvider,disposable,settings),AddLoyaltyCardMVPPresenter<V,I>{

    /**
     * Service type sent with the payment-type request after each add, whether it succeeded or
     * failed.
     */
    private var SERVICE_TYPE = "T"

    companion object{
        internal val TAG: String = AddLoyaltyCardPresenter::class.java.simpleName
    }

    override fun onConfirmAddLoyaltyCard(cardNo : String, pin : String) {

        view?.showProgress()

        interactor?.let {
            if (IS_DEBUG){
                view?.showToastMessage("$TAG - Perform Add Loyalty Card", Toast.LENGTH_SHORT)
            }
            // The chain is held in compositeDisposable, so the subscription is kept rather than
            // dropped.
            compositeDisposable.add(
                it.onAddLoyaltyCard(it.userRecId,cardNo, pin)
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .switchMap { addCardResponse ->

                        view?.hideProgress()

                        // Only a responseStatus of "1" counts as success; any other value shows
                        // the server's errMessage.
                        if (addCardResponse.responseStatus == "1") {

                            // Add Card Success
                            view?.showAddCardSuccess()

                        }else{
                            // Add Card Failed
                            view?.showAddCardFailed(addCardResponse.errMessage)
                        }
                        // Payment types are fetched after both success and failure, so the list is
                        // refreshed either way; only this second response reaches subscribe.
                        it.getPaymentType(it.userRecId, SERVICE_TYPE)
                    }
                    .onErrorReturn { error ->
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        // Keys are set before recordException so that the recorded error carries
                        // them.
                        crashlytics.setCustomKey("FUNCTION","$TAG onConfirmAddLoyaltyCard")
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId",it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("cardNo",cardNo)
                        FirebaseCrashlytics.getInstance().recordException(error)

                        Timber.tag(TAG).e("onConfirmAddLoyaltyCard $error")
                        null
                    }.subscribe({
                        // Here `it` is the payment-type response, not the interactor; the list is
                        // rebuilt only when the status is "1" and dataSet is non-null, otherwise
                        // nothing more happens.
                        if (it.result?.responseStatus == "1") {
                            /** Find Successfully **/
                            val paymentType = it.result?.objDT?.diffgram?.dataSet
                            if (paymentType != null) {
                                managePaymentType(paymentType)
                            }
                        }
                    },{ e ->
                        view?.hideProgress()
                        // Shows a fixed message rather than a server one, and hides progress again
                        // because the hide in switchMap may not have run.
                        view?.showAddCardFailed("Something went wrong")

                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.setCustomKey("FUNCTION","$TAG onConfirmAddLoyaltyCard")
                        // Inside this lambda `it` still refers to the interactor from the outer
                        // let, because the error parameter is named e.
                        FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId",it.userRecId)
                        FirebaseCrashlytics.getInstance().setCustomKey("cardNo",cardNo)
                        FirebaseCrashlytics.getInstance().recordException(e)

                        Timber.tag(TAG).e("onConfirmAddLoyaltyCard $e")
                    })
            )
        }
    }

    override fun setServiceType(type: String) {
        SERVICE_TYPE = type
    }

    /**
     * Builds payment-method models in server order, and the first branch that matches wins. For
     * example, an entry with isPrivilegeCard "true" and title "VISA" becomes a loyalty card, not a
     * credit card.
     */
    private fun managePaymentType(paymentType : ArrayList<my.com.selvato.selvato.network.getpaymenttype.response.PaymentType>){
        val paymentMethods = ArrayList<ObjPaymentMethod>()
        paymentType.forEach {
            // Flags arrive as strings and are compared after uppercase(Locale.ROOT), so "true" and
            // "True" both match.
            if (it.isPrivilegeCard.uppercase(Locale.ROOT) == "TRUE") {
                val pLCard = ObjPaymentLoyaltyCard()
                pLCard.imgUrl = it.imgUrl
                pLCard.title = it.title
                pLCard.type = it.type
                // True unless the text is exactly "FALSE" in any case, so a blank or unexpected
                // value such as "yes" counts as preferred.
                pLCard.isPreferred = !(it.isPreferred.uppercase(Locale.ROOT) == "FALSE")
                pLCard.popupDesc = it.popUpDesc
                pLCard.popupImageUrl = it.popUpImgUrl
                pLCard.popupTitle = it.popUpTitle
                pLCard.needDisplay = !(it.needDisplay.uppercase(Locale.ROOT) == "FALSE")
                // Only loyalty cards carry the card and point fields.
                pLCard.cardRecId = it.cardRecId
                pLCard.extraPoint = it.extraPoint
                pLCard.unitPoint = it.unitPoint
                pLCard.pointRecId = it.pointRecId
                // In this branch the flag already equals "TRUE", so this always sets true.
                pLCard.isPrivilegeCard = it.isPrivilegeCard.uppercase(Locale.ROOT) != "FALSE"
                paymentMethods.add(pLCard)
            } else if (it.title?.uppercase(Locale.ROOT) == "VISA" || it.title?.uppercase(Locale.ROOT) == "MASTER") {
                val pCCard = ObjPaymentCreditCard()
                pCCard.imgUrl = it.imgUrl
                pCCard.title = it.title
                pCCard.type = it.type
                pCCard.isPreferred = !(it.isPreferred.uppercase(Locale.ROOT) == "FALSE")
                pCCard.popupDesc = it.popUpDesc
                pCCard.popupImageUrl = it.popUpImgUrl
                pCCard.popupTitle = it.popUpTitle
                pCCard.needDisplay = !(it.needDisplay.uppercase(Locale.ROOT) == "FALSE")
                paymentMethods.add(pCCard)
            } else {
                // Any other entry keeps only the shared display and popup fields.
                val pType = ObjPaymentType()
                pType.imgUrl = it.imgUrl
                pType.title = it.title
                pType.type = it.type
                pType.isPreferred = !(it.isPreferred.uppercase(Locale.ROOT) == "FALSE")
                pType.popupDesc = it.popUpDesc
                pType.popupImageUrl = it.popUpImgUrl
                pType.popupTitle = it.popUpTitle
                pType.needDisplay = !(it.needDisplay.uppercase(Locale.ROOT) == "FALSE")
                paymentMethods.add(pType)
            }
        }
        // Passes the whole list to setPaymentMethods, and the list is empty if the server returned
        // no entries.
        setPaymentMethods(paymentMethods)
    }

}
