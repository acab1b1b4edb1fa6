/*
 * Contract for loading the deduplicated phone contacts shown by the search screen.
 */
package my.com.selvato.selvato.ui.searchcontacts.interactor

import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface SearchContactsMVPInteractor : MVPInteractor {

    fun getContacts(): ArrayList<ObjContact>

}
