/*
 * Searches places for up to three address fields and hands the chosen one to the host activity.
 * Focus changes, typing, the IME Next action and the clear buttons all go to the presenter, named
 * by field. The presenter answers by scaling labels, toggling panels, clear buttons, shimmer and
 * results, and finally by calling one of the setXAddress methods. focusedField is the state that
 * ties a tapped result to its field: the focus listeners and the onXFocus callbacks write it, and
 * selectType() reads it on every place click. setUp registers all listeners before
 * presenter.setup, so the text the presenter first writes into the fields goes through
 * setFieldText while the watchers are already guarded.
 */
package my.com.selvato.selvato.ui.searchlocation.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.searchlocation.interactor.SearchLocationMVPInteractor
import my.com.selvato.selvato.ui.searchlocation.presenter.SearchLocationMVPPresenter

/**
 * Place search for the pick-up, the drop-off and the second drop-off (or, with SERVICES_TYPE "D",
 * the sender and recipients). The chosen place goes to the host through SearchLocationListener;
 * the presenter decides whether the screen then stays (focus moves on) or closes.
 */
class SearchLocationFragment : BaseFragment(), SearchLocationMVPView {

    companion object {
        val TAG: String = SearchLocationFragment::class.java.simpleName
        /**
         * Field codes are used only inside this class and only need to be distinct. Every when
         * treats any value other than the first two as the second drop-off.
         */
        private const val FIELD_PICKUP = 0
        private const val FIELD_DROPOFF = 1
        private const val FIELD_DROPOFF_2ND = 2
        /**
         * A focused label shrinks to 85% of its size, and the hint state restores it to 1f.
         */
        private const val LABEL_FOCUS_SCALE = 0.85f

        /**
         * The bundle is the one the host's presenter builds: ADDRESS_TYPE, CURRENT_LAT/LNG, the
         * addresses already chosen and, for a delivery, SERVICES_TYPE "D".
         */
        fun newInstance(bundle: Bundle): SearchLocationFragment {
            // Kept as fragment arguments, so selectType and presenter.setup can read the bundle
            // again after the fragment is recreated.
            val fragment = SearchLocationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Implemented by the host activity; receives each chosen place for the field it belongs to.
     */
    interface SearchLocationListener {
        /**
         * Each method is called after the field text is written and before the screen decides
         * whether to close.
         */
        fun onSelectPickUpLocation(location: ObjLocation)
        fun onSelectDropOffLocation(location: ObjLocation)
        fun onSelectDropOff2ndLocation(location: ObjLocation)
    }

    @Inject
    internal lateinit var searchLocationAdapter: SearchLocationAdapter

    /**
     * get() is called on every setUp, so each new view takes its layout manager from the binding
     * at that time.
     */
    @Inject
    internal lateinit var locationLayoutManager: Provider<LinearLayoutManager>

    @Inject
    internal lateinit var presenter: SearchLocationMVPPresenter<SearchLocationMVPView, SearchLocationMVPInteractor>

    /**
     * Set in onAttach; a setter callback before attach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: SearchLocationListener

    /**
     * The field the typed text and the chosen place belong to; selectType() names it for the
     * presenter.
     */
    private var focusedField = FIELD_PICKUP

    /**
     * Set while the screen writes a field itself, so the text watchers do not start a search.
     */
    private var isSettingText = false

    /**
     * These stay null until setUp runs, and all uses go through ?., so they do nothing before
     * then.
     */
    private var edtPickUpAddress: EditText? = null
    private var edtDropOffAddress: EditText? = null
    private var edtDropOff2ndAddress: EditText? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails at attach time, and the message names
        // the context.
        try {
            mListener = context as SearchLocationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement SearchLocationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate and detached in onDestroy, so the presenter follows the fragment's
        // lifetime rather than its view's.
        presenter.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_location, container, false)
    }

    override fun setUp() {
        setupToolbar(getString(R.string.search_location_title))

        edtPickUpAddress = view?.findViewById(R.id.edtPickUpAddress)
        edtDropOffAddress = view?.findViewById(R.id.edtDropOffAddress)
        edtDropOff2ndAddress = view?.findViewById(R.id.edtDropOff2ndAddress)

        val rvLocations = view?.findViewById<RecyclerView>(R.id.rvLocations)
        rvLocations?.layoutManager = locationLayoutManager.get()
        // The adapter gets the presenter's Boolean back. The place's current isFavourite decides
        // whether to remove or add.
        searchLocationAdapter.setClickEventListener(object : SearchLocationAdapter.LocationClickListener {
            override fun onFavouriteClick(location: ObjLocation): Boolean {
                return if (location.isFavourite) presenter.removePlaceFromFavourite(location)
                else presenter.addPlaceToFavourite(location)
            }

            override fun onPlaceClick(location: ObjLocation) {
                // The keyboard is hidden first, because selecting can close the screen.
                // selectType() is evaluated at click time, so the result goes to whichever field
                // was focused last.
                hideKeyboard()
                presenter.selectLocation(location, selectType())
            }
        })
        rvLocations?.adapter = searchLocationAdapter

        loadFieldEvents()

        // Without arguments, an empty bundle is passed, so the presenter sees no prefilled
        // addresses.
        presenter.setup(arguments ?: Bundle())
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view is still attached, so it does not stay up over the
        // host screen.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * The select type the presenter understands for the focused field; a delivery names its
     * fields after the sender and recipients.
     */
    private fun selectType(): String {
        // A missing SERVICES_TYPE gives null, which is not "D", so the ride names are used. For
        // example, FIELD_DROPOFF with "D" gives "RECIPIENT", and without it "DROP_OFF".
        val isDelivery = arguments?.getString("SERVICES_TYPE") == "D"
        return when (focusedField) {
            FIELD_PICKUP -> if (isDelivery) "SENDER" else "PICK_UP"
            FIELD_DROPOFF -> if (isDelivery) "RECIPIENT" else "DROP_OFF"
            else -> if (isDelivery) "2ND_RECIPIENT" else "2ND_DROP_OFF"
        }
    }

    private fun loadFieldEvents() {
        // Gaining focus records the field before telling the presenter, together with the field's
        // current text. Losing focus only reports the blur.
        edtPickUpAddress?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusedField = FIELD_PICKUP
                presenter.onPickUpAddressFocus(edtPickUpAddress?.text.toString())
            } else {
                presenter.onPickUpAddressBlur()
            }
        }
        edtDropOffAddress?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusedField = FIELD_DROPOFF
                presenter.onDropOffAddressFocus(edtDropOffAddress?.text.toString())
            } else {
                presenter.onDropOffAddressBlur()
            }
        }
        edtDropOff2ndAddress?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusedField = FIELD_DROPOFF_2ND
                presenter.on2ndDropOffAddressFocus(edtDropOff2ndAddress?.text.toString())
            } else {
                presenter.on2ndDropOffAddressBlur()
            }
        }

        // Each watcher is bound to its field when it is created, so one class serves all three
        // fields.
        edtPickUpAddress?.addTextChangedListener(AddressWatcher(FIELD_PICKUP))
        edtDropOffAddress?.addTextChangedListener(AddressWatcher(FIELD_DROPOFF))
        edtDropOff2ndAddress?.addTextChangedListener(AddressWatcher(FIELD_DROPOFF_2ND))

        // Only the pick-up field handles Next here. Any other action returns false, so the
        // system's default handling still runs.
        edtPickUpAddress?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                presenter.onPickUpAddressNextPress()
                true
            } else false
        }

        view?.findViewById<View>(R.id.btnClearPickUpAddress)?.setOnClickListener { presenter.clearPickUpAddress() }
        view?.findViewById<View>(R.id.btnClearDropOffAddress)?.setOnClickListener { presenter.clearDropOffAddress() }
        view?.findViewById<View>(R.id.btnClearDropOff2ndAddress)?.setOnClickListener { presenter.clear2ndDropOffAddress() }
    }

    /**
     * Passes what the user types to the presenter for the field it watches.
     */
    private inner class AddressWatcher(private val field: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Skips text written by setFieldText, so the presenter hears only what the user typed.
            if (isSettingText) return
            val text = s?.toString() ?: ""
            when (field) {
                FIELD_PICKUP -> presenter.onPickUpAddressTextChanged(text)
                FIELD_DROPOFF -> presenter.onDropOffAddressTextChanged(text)
                else -> presenter.on2ndDropOffAddressTextChanged(text)
            }
        }

        /**
         * For the same edit, the presenter gets onTextChanged first and afterTextChanged second,
         * each with the whole current text.
         */
        override fun afterTextChanged(s: Editable?) {
            if (isSettingText) return
            val text = s?.toString() ?: ""
            when (field) {
                FIELD_PICKUP -> presenter.onPickUpAddressAfterChanged(text)
                FIELD_DROPOFF -> presenter.onDropOffAddressAfterChanged(text)
                else -> presenter.on2ndDropOffAddressAfterChanged(text)
            }
        }
    }

    private fun setFieldText(editText: EditText?, text: String) {
        // TextWatcher callbacks run synchronously inside setText, so they see the flag as true
        // until it is reset below.
        isSettingText = true
        editText?.setText(text)
        // Puts the cursor after the written text.
        editText?.setSelection(editText.text.length)
        isSettingText = false
    }

    private fun setVisibility(id: Int, visibility: Int) {
        // Does nothing once the view is gone.
        view?.findViewById<View>(id)?.visibility = visibility
    }

    private fun scaleLabel(id: Int, scale: Float) {
        view?.findViewById<TextView>(id)?.let {
            // A pivot at the left edge keeps the label anchored at its start while it shrinks.
            it.pivotX = 0f
            it.scaleX = scale
            it.scaleY = scale
        }
    }

    /**
     * Leaves the search and returns to the host's screen.
     */
    private fun closeSearch() {
        hideKeyboard()
        // This closes the search only when this fragment is the top back-stack entry of the
        // activity's fragment manager.
        activity?.supportFragmentManager?.popBackStack()
    }

    //region labels

    override fun scalePickUpAddressToFocus() = scaleLabel(R.id.lblPickUpAddress, LABEL_FOCUS_SCALE)

    override fun scalePickUpAddressToHint() = scaleLabel(R.id.lblPickUpAddress, 1f)

    override fun scaleDropOffAddressToFocus() = scaleLabel(R.id.lblDropOffAddress, LABEL_FOCUS_SCALE)

    override fun scaleDropOffAddressToHint() = scaleLabel(R.id.lblDropOffAddress, 1f)

    override fun scale2ndDropOffAddressToFocus() = scaleLabel(R.id.lblDropOff2ndAddress, LABEL_FOCUS_SCALE)

    override fun scale2ndDropOffAddressToHint() = scaleLabel(R.id.lblDropOff2ndAddress, 1f)

    //endregion

    //region panels

    override fun showPickUpAddressPanel() = setVisibility(R.id.pnlPickUpAddress, View.VISIBLE)

    override fun showDropOffAddressPanel() = setVisibility(R.id.pnlDropOffAddress, View.VISIBLE)

    override fun show2ndDropOffAddressPanel() = setVisibility(R.id.pnlDropOff2ndAddress, View.VISIBLE)

    /**
     * GONE removes a hidden panel's space, so the remaining fields move up.
     */
    override fun hidePickUpAddressPanel() = setVisibility(R.id.pnlPickUpAddress, View.GONE)

    override fun hideDropOffAddressPanel() = setVisibility(R.id.pnlDropOffAddress, View.GONE)

    override fun hide2ndDropOffAddressPanel() = setVisibility(R.id.pnlDropOff2ndAddress, View.GONE)

    //endregion

    //region fields

    override fun resetPickUpAddress() {
        // Uses plain setText rather than setFieldText, so the watchers report the emptied field to
        // the presenter. requestFocus then fires the focus listener if focus actually moves.
        edtPickUpAddress?.setText("")
        edtPickUpAddress?.requestFocus()
    }

    override fun resetDropOffAddress() {
        edtDropOffAddress?.setText("")
        edtDropOffAddress?.requestFocus()
    }

    override fun reset2ndDropOffAddress() {
        edtDropOff2ndAddress?.setText("")
        edtDropOff2ndAddress?.requestFocus()
    }

    /**
     * Goes through setFieldText, so the presenter is not told about text it supplied itself.
     */
    override fun initPickUpAddress(address: String) = setFieldText(edtPickUpAddress, address)

    override fun initDropOffAddress(address: String) = setFieldText(edtDropOffAddress, address)

    override fun initDropOff2ndAddress(address: String) = setFieldText(edtDropOff2ndAddress, address)

    override fun onPickUpAddressFocus() {
        // Set here as well as in the focus listener, because requestFocus on a field that already
        // has focus fires no focus change.
        focusedField = FIELD_PICKUP
        edtPickUpAddress?.requestFocus()
    }

    override fun onDropOffAddressFocus() {
        focusedField = FIELD_DROPOFF
        edtDropOffAddress?.requestFocus()
    }

    override fun on2ndDropOffAddressFocus() {
        focusedField = FIELD_DROPOFF_2ND
        edtDropOff2ndAddress?.requestFocus()
    }

    /**
     * With needFocusDropOff the search stays open on the drop-off field; otherwise it closes.
     */
    override fun setPickUpAddress(objLocation: ObjLocation, needFocusDropOff: Boolean) {
        // A null locationName is written as "". The host is told before the screen closes or moves
        // on.
        setFieldText(edtPickUpAddress, objLocation.locationName ?: "")
        mListener.onSelectPickUpLocation(objLocation)
        if (needFocusDropOff) {
            // Clears the old results, then takes the same path as pressing Next on the pick-up
            // field.
            presenter.clearSearchAdapter()
            presenter.onPickUpAddressNextPress()
        } else {
            closeSearch()
        }
    }

    override fun setDropOffAddress(objLocation: ObjLocation, needBack: Boolean) {
        setFieldText(edtDropOffAddress, objLocation.locationName ?: "")
        mListener.onSelectDropOffLocation(objLocation)
        if (needBack) closeSearch()
    }

    override fun setDropOff2ndAddress(objLocation: ObjLocation, needBack: Boolean) {
        setFieldText(edtDropOff2ndAddress, objLocation.locationName ?: "")
        mListener.onSelectDropOff2ndLocation(objLocation)
        if (needBack) closeSearch()
    }

    override fun showClearPickUpAddress() = setVisibility(R.id.btnClearPickUpAddress, View.VISIBLE)

    override fun showClearDropOffAddress() = setVisibility(R.id.btnClearDropOffAddress, View.VISIBLE)

    override fun showClear2ndDropOffAddress() = setVisibility(R.id.btnClearDropOff2ndAddress, View.VISIBLE)

    /**
     * INVISIBLE keeps the button's space, so the field width does not jump, unlike the panels,
     * which use GONE.
     */
    override fun hideClearPickUpAddress() = setVisibility(R.id.btnClearPickUpAddress, View.INVISIBLE)

    override fun hideClearDropOffAddress() = setVisibility(R.id.btnClearDropOffAddress, View.INVISIBLE)

    override fun hideClear2ndDropOffAddress() = setVisibility(R.id.btnClearDropOff2ndAddress, View.INVISIBLE)

    //endregion

    //region results

    override fun updatePlacesList(results: ArrayList<ObjLocation>) {
        // The shimmer is turned off before the results go in, and the list is then made visible in
        // case it was hidden.
        searchLocationAdapter.hideShimmering()
        searchLocationAdapter.setupLocationList(results)
        showLocationRecyclerView()
    }

    override fun showLocationRecyclerView() = setVisibility(R.id.rvLocations, View.VISIBLE)

    override fun hideLocationRecyclerView() = setVisibility(R.id.rvLocations, View.GONE)

    override fun showSwitchRiderButton() {
        showSwitchRider()
    }

    override fun showLocationShimmer() {
        // Redraws the whole list after switching between the shimmer rows and the result rows.
        searchLocationAdapter.showShimmering()
        searchLocationAdapter.notifyDataSetChanged()
    }

    override fun hideLocationShimmer() {
        searchLocationAdapter.hideShimmering()
        searchLocationAdapter.notifyDataSetChanged()
    }

    override fun clearPlacesList() {
        searchLocationAdapter.clearList()
    }

    //endregion
}
