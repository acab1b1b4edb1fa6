/*
 * View contract the presenter drives: it receives the loaded contacts and the picked contact with
 * its type.
 */
package my.com.selvato.selvato.ui.searchcontacts.view

import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.ui.base.view.MVPView

interface SearchContactsMVPView : MVPView {
    fun updateContacts(contacts: ArrayList<ObjContact>)
    fun selectedContact(selectedContact: ObjContact, type: String)
}
