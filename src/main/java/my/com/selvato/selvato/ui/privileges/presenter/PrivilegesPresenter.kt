/*
 * Privileges presenter that Dagger builds through the injected constructor and that
 * PrivilegesModule hands out as PrivilegesMVPPresenter. It forwards the interactor, scheduler
 * provider, disposable container and internet-observing settings to BasePresenter and adds no
 * behaviour. Everything the fragment calls on it, such as onAttach, therefore comes from the base
 * class.
 */
package my.com.selvato.selvato.ui.privileges.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor
import my.com.selvato.selvato.ui.privileges.view.PrivilegesMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

class PrivilegesPresenter<V : PrivilegesMVPView, I : PrivilegesMVPInteractor>
@Inject constructor(interactor: I,
                    schedulerProvider: SchedulerProvider,
                    disposable: CompositeDisposable,
                    settings: InternetObservingSettings)
    : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),
        PrivilegesMVPPresenter<V, I> {

    companion object {
        internal val TAG: String = PrivilegesPresenter::class.java.simpleName
    }
}
