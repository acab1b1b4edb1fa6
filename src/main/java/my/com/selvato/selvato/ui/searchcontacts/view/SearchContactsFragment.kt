/*
 * Lists contacts for selection and reports the picked one to the host activity. The presenter is
 * attached in onCreate, and both setUp and each onResume ask it to load contacts, which arrive
 * through updateContacts into the adapter. A tap marks matching entries as selected, redraws the
 * list and goes through the presenter, which calls selectedContact to forward the contact and the
 * type from the arguments to the host.
 */
package my.com.selvato.selvato.ui.searchcontacts.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.searchcontacts.interactor.SearchContactsMVPInteractor
import my.com.selvato.selvato.ui.searchcontacts.presenter.SearchContactsMVPPresenter

/**
 *  SearchContactsFragment
 *
 *     - fragment for contact list view
 */
class SearchContactsFragment() : BaseFragment(), SearchContactsMVPView {

    companion object {
        internal val TAG = SearchContactsFragment::class.java.simpleName
        /**
         * Argument key the presenter also reads to get the selection type.
         */
        const val SELECTED_TYPE = "SELECTED_TYPE"

        /**
         * Creates the fragment with no arguments, so the presenter's type stays empty.
         */
        fun newInstance(): SearchContactsFragment {
            return SearchContactsFragment()
        }

        fun newInstance(type: String): SearchContactsFragment {
            val frag = SearchContactsFragment()
            val args = Bundle()
            args.putString(SELECTED_TYPE, type)
            frag.arguments = args
            return frag
        }
    }

    interface SearchContactsListener {
        fun onSelectContact(contact: ObjContact, type: String)
    }

    private lateinit var mListener: SearchContactsListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement SearchContactsListener; otherwise attaching throws
            // a ClassCastException naming the context.
            mListener = context as SearchContactsListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement SearchContactsListener")
        }

    }

    @Inject
    internal lateinit var presenter: SearchContactsMVPPresenter<SearchContactsMVPView, SearchContactsMVPInteractor>

    @field:[Inject Named("LINEARLAYOUT_VERTICAL")]
    internal lateinit var contactLayoutManager: Provider<LinearLayoutManager>

    @field:[Inject Named("DIVIDER_VERTICAL")]
    internal lateinit var rvDivider: Provider<DividerItemDecoration>

    @Inject
    internal lateinit var searchContactsAdapter: SearchContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onResume calls onSetup, gives the presenter a view to push
        // contacts into.
        presenter.onAttach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_list, container, false)
    }

    override fun updateContacts(contacts: ArrayList<ObjContact>) {
        searchContactsAdapter.setupContactList(contacts)

        // The listener is replaced on every update and closes over this contacts list, so taps act
        // on the list most recently passed in.
        searchContactsAdapter.setClickEventListener(object : SearchContactsAdapter.ContactsClickListener {
            override fun onContactClick(contact: ObjContact, position: Int) {
                // Matches on both phone number and name: every entry equal on both is ticked and
                // all others are cleared, so two duplicate entries would both be ticked.
                for (con in contacts) {
                    con.isSelected = con.contactPhoneNo == contact.contactPhoneNo
                            && con.name == contact.name;
                }
                searchContactsAdapter.setupContactList(contacts)
                presenter.onSelectContact(contact)
            }
        })
    }

    override fun setUp() {

        val title = getString(R.string.title_search_contacts)
        setupToolbar(title)
        presenter.onSetup(arguments)

        contactLayoutManager.get().orientation = LinearLayoutManager.VERTICAL

        // view!! requires that setUp runs only after onCreateView has returned a view.
        val rvContactsList = view!!.findViewById<RecyclerView>(R.id.rvContactsList)
        rvContactsList.layoutManager = contactLayoutManager.get()
        rvContactsList.addItemDecoration(rvDivider.get())
        rvContactsList.adapter = searchContactsAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads the contacts and the selection type on every resume.
        presenter.onSetup(arguments)
        hideSwitchRider()
    }

    override fun selectedContact(selectedContact: ObjContact, type: String) {
        mListener.onSelectContact(selectedContact, type)
    }
}
