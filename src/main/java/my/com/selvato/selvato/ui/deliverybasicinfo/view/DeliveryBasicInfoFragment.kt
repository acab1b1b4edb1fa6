/*
 * Shows and edits one party's details of a delivery: the sender, the recipient or the 2nd
 * recipient. The presenter owns the values. setUp hands it the arguments and has it push the
 * stored name, phone, location details and address into the view, and only then adds the text
 * watchers that send the user's edits back. The address and contact pickers run on the host
 * through the listener; their results return through updateLocation and updateContact, which store
 * them in the presenter and then have the affected fields refreshed. Confirming hands the bundle
 * the presenter builds back to the host.
 */
package my.com.selvato.selvato.ui.deliverybasicinfo.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.android.synthetic.main.fragment_delivery_basic_info.*

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjContact
import my.com.selvato.selvato.model.ObjDeliveryItem
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.deliverybasicinfo.interactor.DeliveryBasicInfoMVPInteractor
import my.com.selvato.selvato.ui.deliverybasicinfo.presenter.DeliveryBasicInfoMVPPresenter

/**
 * Sender, recipient or 2nd recipient details of a delivery: name, phone, address, location details
 * and, for a recipient, the delivery items. The arguments are the bundle the delivery presenter
 * builds (ADDRESS_TYPE, the location, the contact); the address and the contact are picked on other
 * screens through the host, which hands them back with [updateLocation] and [updateContact].
 */
class DeliveryBasicInfoFragment : BaseFragment(), DeliveryBasicInfoMVPView {

    /**
     * Attached in onCreate and detached in onDestroy, so it outlives the view, which can be
     * rebuilt in between; setUp therefore reads everything from it again.
     */
    @Inject
    internal lateinit var presenter: DeliveryBasicInfoMVPPresenter<DeliveryBasicInfoMVPView, DeliveryBasicInfoMVPInteractor>

    @Inject
    internal lateinit var deliveryItemAdapter: DeliveryItemAdapter

    /**
     * setUp takes the manager from the provider each time it runs rather than keeping a single
     * instance in a field.
     */
    @field:[Inject Named("LINEARLAYOUT_HORIZONTAL")]
    internal lateinit var deliveryItemLayoutManager: Provider<LinearLayoutManager>

    /**
     * Assigned in onAttach from the host context; the click handlers in setUp and confirmAddInfo
     * use it.
     */
    private lateinit var mListener: DeliveryBasicInfoListener

    /**
     * SENDER, RECIPIENT or 2ND_RECIPIENT, as given in the arguments.
     */
    private val addressType: String
        get() = arguments?.getString("ADDRESS_TYPE", "") ?: ""

    companion object {
        val TAG: String = DeliveryBasicInfoFragment::class.java.simpleName

        /**
         * The bundle becomes the fragment's arguments, which the framework keeps across
         * recreation, so addressType and setUp can read it again later.
         */
        fun newInstance(bundle: Bundle): DeliveryBasicInfoFragment {
            val fragment = DeliveryBasicInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the host: it receives the confirmed details and opens the address and contact
     * pickers for the given address type.
     */
    interface DeliveryBasicInfoListener {
        fun onConfirmAddInfo(bundle: Bundle)
        fun onSearchAddress(type: String)
        fun onSearchContacts(type: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast makes a host that lacks the listener fail as soon as the fragment is
            // attached, rather than on the first click.
            mListener = context as DeliveryBasicInfoListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement DeliveryBasicInfoListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_basic_info, container, false)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun setUp() {
        // The adapter's click listener sends the tapped item and its position to the presenter,
        // which decides the new list and returns it through setDeliveryItems.
        rvDeliveryItems.layoutManager = deliveryItemLayoutManager.get()
        rvDeliveryItems.adapter = deliveryItemAdapter
        deliveryItemAdapter.setClickEventListener(object : DeliveryItemAdapter.DeliveryItemClickListener {
            override fun onDeliveryItemClick(deliveryItem: ObjDeliveryItem, position: Int) {
                presenter.onUpdateDeliveryItems(deliveryItem, position)
            }
        })

        // Missing arguments become an empty bundle, so the presenter always receives a bundle,
        // possibly with no keys.
        val bundle = arguments ?: Bundle()
        presenter.setup(bundle)
        // The presenter decides from the bundle whether the item list is shown at all, through
        // showDeliveryItemSelection or hideDeliveryItemSelection.
        presenter.needToHideDeliveryItems(bundle)
        presenter.checkNameUpdate()
        presenter.checkPhoneNoUpdate()
        presenter.checkLocationUpdate()
        presenter.checkLocationDetailsUpdate()

        // The watchers are added after the saved values are shown, so only the user's edits reach
        // the presenter.
        etName.addTextChangedListener(watcher { presenter.onNameChanged(it) })
        etPhoneNo.addTextChangedListener(watcher { presenter.onPhoneNoChanged(it) })
        etLocationDetails.addTextChangedListener(watcher { presenter.onLocationDetailsChanged(it) })

        // Both pickers get this screen's address type, so the host knows which party the result
        // belongs to when it calls updateLocation or updateContact.
        rlAddress.setOnClickListener { mListener.onSearchAddress(addressType) }
        btnContacts.setOnClickListener { mListener.onSearchContacts(addressType) }
        btnAddInfo.setOnClickListener { presenter.onConfirmAddInfo() }
    }

    /**
     * The place picked for this screen's address type.
     */
    fun updateLocation(location: ObjLocation) {
        // An empty or unknown address type, for example when there are no arguments, falls through
        // to the 2nd recipient.
        when (addressType) {
            "SENDER" -> presenter.setSenderLocation(location)
            "RECIPIENT" -> presenter.setRecipientLocation(location)
            else -> presenter.set2ndRecipientLocation(location)
        }
        // Once the location is stored, the address panel and the name field are filled again from
        // the presenter's state.
        presenter.checkLocationUpdate()
        presenter.checkNameUpdate()
    }

    /**
     * The contact picked for this screen: its name and phone number replace the entered ones.
     */
    fun updateContact(contact: ObjContact) {
        // The address type tells the presenter which party takes the contact; the two checks then
        // write the new name and number into the fields.
        presenter.onUpdateRecipient(contact, addressType)
        presenter.checkNameUpdate()
        presenter.checkPhoneNoUpdate()
    }

    override fun setName(name: String) {
        setText(etName, name)
    }

    override fun setPhoneNo(phoneNo: String) {
        setText(etPhoneNo, phoneNo)
    }

    override fun setLocationDetails(details: String) {
        setText(etLocationDetails, details)
    }

    override fun setAddressDetails(name: String, address: String) {
        tvAddressName.text = name
        tvAddress.text = address
    }

    override fun setAddressDetails(type: Int, address: String) {
        // An empty address shows the hint instead: type 2 gives the 2nd recipient hint, and any
        // other type, such as 1, gives the recipient hint.
        tvAddressHint.text = if (address.isNotEmpty()) address else getString(
            if (type == 2) R.string.delivery_hint_2nd_recipient_address else R.string.delivery_hint_recipient_address
        )
    }

    /**
     * showAddress and hideAddress always switch the details panel and the hint together, so
     * exactly one of them is visible.
     */
    override fun showAddress() {
        llAddressDetails.visibility = View.VISIBLE
        tvAddressHint.visibility = View.GONE
    }

    override fun hideAddress() {
        llAddressDetails.visibility = View.GONE
        tvAddressHint.visibility = View.VISIBLE
    }

    override fun setTargetSender() {
        tvBasicInfoTitle.text = getString(R.string.delivery_sender_details)
    }

    override fun setTargetRecipient() {
        tvBasicInfoTitle.text = getString(R.string.delivery_recipient_details)
    }

    override fun setTarget2ndRecipient() {
        tvBasicInfoTitle.text = getString(R.string.delivery_2nd_recipient_details)
    }

    override fun setDeliveryItems(items: ArrayList<ObjDeliveryItem>) {
        deliveryItemAdapter.setItems(items)
    }

    override fun showDeliveryItemSelection() {
        llDeliveryItems.visibility = View.VISIBLE
    }

    override fun hideDeliveryItemSelection() {
        llDeliveryItems.visibility = View.GONE
    }

    override fun showAddButton() {
        btnAddInfo.visibility = View.VISIBLE
    }

    override fun hideAddButton() {
        btnAddInfo.visibility = View.GONE
    }

    override fun confirmAddInfo(bundle: Bundle) {
        // The keyboard is closed before the host receives the bundle and moves on from this
        // screen.
        hideKeyboard()
        mListener.onConfirmAddInfo(bundle)
    }

    /**
     * Leaves the field alone when it already shows the text, so the cursor stays where it is.
     */
    private fun setText(editText: EditText, text: String) {
        // Once the watchers are in place, setText fires them too, so the presenter's own value
        // would come straight back through onNameChanged and the other callbacks; comparing first
        // skips that round trip when nothing has changed.
        if (editText.text.toString() != text) editText.setText(text)
    }

    /**
     * Only afterTextChanged reports, with the whole new text; a null Editable is passed on as an
     * empty string.
     */
    private fun watcher(onChanged: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString() ?: "")
        }
    }
}
