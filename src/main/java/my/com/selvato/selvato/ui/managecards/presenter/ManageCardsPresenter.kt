/*
 * Presenter for the card-management screen: Dagger injects the interactor, a scheduler provider, a
 * CompositeDisposable and internet-observing settings, and all four are forwarded to BasePresenter
 * unchanged. The class declares nothing besides TAG, so onAttach and any other presenter behaviour
 * the fragment relies on come from BasePresenter.
 */
package my.com.selvato.selvato.ui.managecards.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor
import my.com.selvato.selvato.ui.managecards.view.ManageCardsMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

class ManageCardsPresenter<V : ManageCardsMVPView, I : ManageCardsMVPInteractor>
    @Inject internal constructor(interactor: I,
                                 schedulerProvider: SchedulerProvider,
                                 disposable: CompositeDisposable,
                                 settings: InternetObservingSettings) :
    BasePresenter<V, I>(interactor = interactor,
        schedulerProvider = schedulerProvider,
        compositeDisposable = disposable,
        settings = settings), ManageCardsMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = ManageCardsPresenter::class.java.simpleName
    }
}
