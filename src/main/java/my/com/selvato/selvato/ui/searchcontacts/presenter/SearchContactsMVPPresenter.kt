/*
 * Presenter contract for the contact search screen: onSetup takes the screen's argument bundle,
 * which may be null, and onSelectContact receives the picked contact.
 */
package my.com.selvato.selvato.ui.searchcontacts.presenter

import android.os.Bundle

import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor
import my.com.selvato.selvato.ui.searchcontacts.view.SearchContactsMVPView

interface SearchContactsMVPPresenter<V : SearchContactsMVPView, I : SearchContactsMVPInteractor> :
    MVPPresenter<V, I> {
    fun onSelectContact(objContact: ObjContact)
    fun onSetup(bundle: Bundle?)
}
