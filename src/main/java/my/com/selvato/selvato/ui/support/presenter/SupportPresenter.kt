/*
 * Presenter for the support screen, built by Dagger from the interactor, scheduler provider,
 * disposable container and connectivity settings, all passed to BasePresenter. Its one action
 * forwards the call-centre number to the attached view, which then hands it to the hosting
 * activity.
 */
package my.com.selvato.selvato.ui.support.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.support.interactor.SupportMVPInteractor
import my.com.selvato.selvato.ui.support.view.SupportMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

class SupportPresenter<V : SupportMVPView, I : SupportMVPInteractor> @Inject constructor(interactor: I,
                                                                                         schedulerProvider: SchedulerProvider,
                                                                                         disposable: CompositeDisposable, settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), SupportMVPPresenter<V, I> {

    companion object {

        internal val TAG: String = SupportPresenter::class.java.simpleName
    }

    override fun onClickCallCenter() {

        // The safe call means a tap while no view is attached is ignored rather than failing.
        view?.onClickCall(callCenterSupportNo)
    }
}
