/*
 * Reads the device's phone-number rows from the contacts provider, ordered by display name, and
 * turns them into ObjContact entries. Numbers that PhoneNumberUtils treats as the same are kept
 * once, under the first name seen in that order.
 */
package my.com.selvato.selvato.ui.searchcontacts.interactor

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import javax.inject.Inject
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor

class SearchContactsInteractor @Inject constructor(mContext: Context, preferenceHelper: PreferenceHelper, serverXMLApiHelper: ServerXMLApiHelper) :
        BaseInteractor(mContext, preferenceHelper, serverXMLApiHelper), SearchContactsMVPInteractor {

    override fun getContacts(): ArrayList<ObjContact> {
        val contactsList = ArrayList<ObjContact>()
        // Each row is one phone number, so a contact with several numbers yields several rows; a
        // null cursor gives an empty list.
        val cursor: Cursor? = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC")

        val phoneList: MutableList<String> = mutableListOf()

        cursor?.let {
            while (cursor.moveToNext()) {
                // A missing display name becomes an empty string rather than null.
                val displayName: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) ?: ""
                val phoneNumber: String = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                var isDuplicate = false

                // Skip numbers already added under another format
                for (phone in phoneList) {
                    // Loose comparison, so the same number written with different separators or
                    // formatting counts as a duplicate.
                    if (PhoneNumberUtils.compare(phone, phoneNumber))
                        isDuplicate = true
                }

                if (!isDuplicate) {
                    phoneList.add(phoneNumber)

                    val objContact = ObjContact()
                    objContact.name = displayName
                    // The country code is left empty; only the raw number string is stored.
                    objContact.contactCountryCode = ""
                    objContact.contactPhoneNo = phoneNumber
                    contactsList.add(objContact)
                }
            }
        }

        // Closed after the whole cursor has been read; safe call because the query may return
        // null.
        cursor?.close()
        return contactsList
    }

    companion object {
        val TAG: String = SearchContactsInteractor::class.java.simpleName
    }
}
