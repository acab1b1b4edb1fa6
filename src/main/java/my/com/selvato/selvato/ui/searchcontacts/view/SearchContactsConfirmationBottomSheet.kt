/*
 * Bottom sheet that asks the user to confirm a contact, then hands the contact and its type to the
 * host. newInstance stores both in the fragment arguments, and the Continue button reads them back
 * and calls the listener captured in onAttach.
 */
package my.com.selvato.selvato.ui.searchcontacts.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.ui.base.view.BaseBottomDialogFragment

/**
 *  SearchContactsConfirmationBottomSheet
 *
 *     - bottom sheet dialog for confirmation view
 */
class SearchContactsConfirmationBottomSheet() : BaseBottomDialogFragment() {

    companion object {
        val TAG: String = SearchContactsConfirmationBottomSheet::class.java.simpleName
        private const val ARG_CONTACT = "ARG_CONTACT"
        private const val ARG_TYPE = "ARG_TYPE";

        fun newInstance(contact: ObjContact, type: String): SearchContactsConfirmationBottomSheet {
            val bottomSheet = SearchContactsConfirmationBottomSheet()
            val args = Bundle()
            // Stored as a Parcelable, so ObjContact must implement Parcelable for the bundle to
            // hold it.
            args.putParcelable(ARG_CONTACT, contact)
            args.putString(ARG_TYPE, type)
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    interface SearchContactsConfirmationBottomSheetListener {
        fun onConfirmContacts(contact: ObjContact, type: String)
    }

    private lateinit var mListener: SearchContactsConfirmationBottomSheetListener

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context must implement the listener; otherwise a ClassCastException naming
            // the context is thrown when the sheet attaches.
            mListener = context as SearchContactsConfirmationBottomSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement SearchContactsConfirmationBottomSheetListener")
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflated with no parent, then set as the dialog's whole content.
        val view = View.inflate(context, R.layout.bottom_sheet_contacts_confirmation, null)
        dialog.setContentView(view)

        val btnContinue = view.findViewById<Button>(R.id.btnContinue)

        btnContinue.setOnClickListener {
            // Reads the same key as ARG_CONTACT. Both values depend on the arguments set by
            // newInstance, and a missing type fails at the !! check.
            val contact = arguments?.get("ARG_CONTACT") as ObjContact
            val type = arguments?.getString(ARG_TYPE)
            mListener.onConfirmContacts(contact, type!!)
        }

    }

}
