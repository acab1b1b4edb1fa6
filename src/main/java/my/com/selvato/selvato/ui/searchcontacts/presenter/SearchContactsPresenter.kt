/*
 * Loads contacts from the interactor into the view and relays a picked contact back to the view,
 * tagged with the selection type read from the arguments. onSetup has to run before
 * onSelectContact for the type to be filled in; otherwise the empty default is sent.
 */
package my.com.selvato.selvato.ui.searchcontacts.presenter

import android.os.Bundle

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.ui.base.presenter.BasePresenter
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsFragment
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsMVPView
import my.com.selvato.selvato.utils.SchedulerProvider

class SearchContactsPresenter<V : SearchContactsMVPView, I : SearchContactsMVPInteractor>
@Inject internal constructor(
    interactor: I, schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable, settings: InternetObservingSettings
) : BasePresenter<V, I>(interactor, schedulerProvider, disposable, settings),
    SearchContactsMVPPresenter<V, I> {

    companion object {
        internal val TAG = SearchContactsPresenter::class.java.simpleName
    }

    /**
     * Stays empty until onSetup finds a bundle, and also stays empty when that bundle has no
     * SELECTED_TYPE key.
     */
    private var type: String = ""

    /**
     * Does nothing when no view is attached, since view is nullable.
     */
    override fun onSelectContact(objContact: ObjContact) {
        view?.selectedContact(objContact, type)
    }

    override fun onSetup(bundle: Bundle?) {
        bundle?.let {
            type = it.getString(SearchContactsFragment.SELECTED_TYPE, "");
        }

        interactor?.let {
            val contacts = it.getContacts()
            view?.updateContacts(contacts)
        }
    }
}
