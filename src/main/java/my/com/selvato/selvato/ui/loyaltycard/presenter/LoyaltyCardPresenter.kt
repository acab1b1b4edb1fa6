/*
 * Presenter for the loyalty card screen; it defines no methods of its own, so attaching the view
 * and any work with the interactor come from BasePresenter. That base class receives the
 * interactor, scheduler provider, disposable container and internet observing settings unchanged.
 */
package my.com.selvato.selvato.ui.loyaltycard.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import io.reactivex.disposables.CompositeDisposable
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.loyaltycard.interactor.LoyaltyCardMVPInteractor
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardMVPView
import my.com.selvato.selvato.utils.SchedulerProvider
import javax.inject.Inject

class LoyaltyCardPresenter<V : LoyaltyCardMVPView, I : LoyaltyCardMVPInteractor> @Inject
internal constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),
    LoyaltyCardMVPPresenter<V, I> {

    companion object {
        /**
         * The simple name leaves out the generic arguments, so it is "LoyaltyCardPresenter".
         */
        internal val TAG: String = LoyaltyCardPresenter::class.java.simpleName
    }
}
