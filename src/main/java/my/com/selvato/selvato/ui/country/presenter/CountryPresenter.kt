/*
 * Loads the country list for CountryActivity. onViewPrepared reads the interactor's countries off
 * the main thread, drops null entries and passes the result to the attached view on the main
 * thread. Errors go to Crashlytics and Timber, with no retry and nothing shown to the user.
 */
package my.com.selvato.selvato.ui.country.presenter

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.country.interactor.CountryMVPInteractor
import my.com.selvato.selvato.ui.country.view.CountryMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

import timber.log.Timber

class CountryPresenter<V : CountryMVPView, I : CountryMVPInteractor> @Inject constructor(
    interactor: I,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable,
    settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings), CountryMVPPresenter<V, I> {

    /**
     * The list is local, so there is no retry; null entries of the interactor's list are left out.
     */
    override fun onViewPrepared() {
        // With no interactor nothing is loaded and the view is never called.
        interactor?.let { interactor ->
            compositeDisposable.add(
                Observable.fromCallable { interactor.countries.filterNotNull() }
                    .compose(schedulerProvider.ioToMainObservableScheduler())
                    .subscribe({ countries ->
                        view?.displayCountryList(countries)
                    }, {
                        // The FUNCTION key names this method so the recorded exception can be
                        // traced back to it.
                        FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onViewPrepared")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.tag(TAG).e("onViewPrepared $it")
                    })
            )
        }
    }

    companion object {
        val TAG: String = CountryPresenter::class.java.simpleName
    }
}
