/*
 * Loads the user's loyalty cards and turns them into the list that drives the view's pager.
 * onGetCards asks the interactor for cards by its userRecId and switches schedulers through
 * SchedulerProvider. On either outcome it passes a list to manageLoyaltyCards, which rebuilds
 * loyaltyCardList with one trailing blank entry and hands it to the view. onCheckCardTitle reads
 * that same list by pager position, so it depends on a load having finished.
 */
package my.com.selvato.selvato.ui.loyaltycards.presenter

import android.widget.Toast
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import my.com.selvato.selvato.model.ObjLoyaltyCard
import my.com.selvato.selvato.network.loyaltycards.LoyaltyCard
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.loyaltycards.interactor.LoyaltyCardsMVPInteractor
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import timber.log.Timber

class LoyaltyCardsPresenter<V: LoyaltyCardsMVPView, I: LoyaltyCardsMVPInteractor> @Inject constructor
    (interactor: I, schedulerProvider: SchedulerProvider, disposable: CompositeDisposable,
     internetObservingSettings: InternetObservingSettings):
    BasePresenter<V, I> (interactor, schedulerProvider, disposable, internetObservingSettings),
    LoyaltyCardsMVPPresenter<V, I> {

    // Replaced on each load. After a load it holds the cards plus one blank entry, so it is never
    // empty. Before the first load it is empty.
    private var loyaltyCardList: ArrayList<ObjLoyaltyCard> = arrayListOf()

    /**
     * Get user loyalty cards
     */
    override fun onGetCards() {
        view?.showLoading()

        interactor?.let {
            if (IS_DEBUG)
                view?.showToastMessage("$TAG - Perform Get Loyalty Cards",
                    Toast.LENGTH_SHORT)

            // Errors are mapped to null by onErrorReturn; in RxJava 2 a null item becomes an
            // error, which retryWhen passes on to the subscriber's error handler.
            compositeDisposable.add(it.getLoyaltyCards(it.userRecId)
                .compose(schedulerProvider.ioToMainObservableScheduler())
                .onErrorReturn { throwable ->
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getLoyaltyCards")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("getLoyaltyCards $throwable")
                    null
                }
                .retryWhen{ throwable ->
                    return@retryWhen throwable.flatMap { error -> Observable.error<Long>(error) }
                }
                .subscribe({ response ->
                    view?.hideLoading()
                    // Only a responseStatus of "1" counts as success. Any other status leaves just
                    // the blank entry, the same as an error.
                    manageLoyaltyCards(if (response.responseStatus == "1")
                        response.results else ArrayList())
                },{throwable ->
                    view?.hideLoading()
                    // Even on error the pager is rebuilt, with the single blank entry, rather than
                    // left showing earlier cards.
                    manageLoyaltyCards(ArrayList())
                    FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG getLoyaltyCards")
                    FirebaseCrashlytics.getInstance().setCustomKey("passengerRecId", it.userRecId)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    Timber.tag(TAG).e("getLoyaltyCards $throwable")
                }))
        }
    }

    /**
     * Manage loyalty cards
     *
     * @param results   The Loyalty Cards
     */
    private fun manageLoyaltyCards(results: ArrayList<LoyaltyCard>) {
        // A new list is assigned, so the list handed to the view on a previous load is not
        // changed.
        loyaltyCardList = arrayListOf()

        if (results.size > 0) {
            // Cards are copied field by field in server order, so pager position i matches
            // results[i].
            for (objCard in results) {
                val loyaltyCard = ObjLoyaltyCard()
                loyaltyCard.blnIsBindCard = objCard.blnIsBindCard
                loyaltyCard.strCardNo = objCard.cardNo
                loyaltyCard.strCardID = objCard.cardRecID
                loyaltyCard.strCardType = objCard.cardType
                loyaltyCard.strUserName = objCard.name
                loyaltyCardList.add(loyaltyCard)
            }
        }

        // The blank entry always goes last. For example, two server cards give three items:
        // positions 0 and 1 are real, and position 2 is blank.
        val addCard = ObjLoyaltyCard()
        loyaltyCardList.add(addCard)

        view?.onSetupLoyaltyCardsViewPager(loyaltyCardList)
    }

    /**
     * On check the card title
     *
     * @param position  The view pager position
     */
    override fun onCheckCardTitle(position: Int) {
        // position must lie within loyaltyCardList, counting the blank entry. A null or empty card
        // type hides and clears the title. Otherwise the type becomes the title.
        if (loyaltyCardList[position].strCardType.isNullOrEmpty()) {
            view?.hideCardTitle()
            view?.clearCardTitle()
        } else {
            view?.showCardTitle()
            view?.updateCardTitle(loyaltyCardList[position].strCardType ?: "")
        }
    }

    companion object {
        internal val TAG: String = LoyaltyCardsPresenter::class.java.simpleName
    }
}
