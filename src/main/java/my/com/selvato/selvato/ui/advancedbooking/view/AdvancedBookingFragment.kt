/*
 * Shows the details of an advance taxi booking and lets the user close the screen. setUp first
 * resets the screen to its default state, then hands the arguments bundle to the injected
 * presenter, which calls back the setup methods to fill in the date, time, addresses, product type
 * and the optional tips and message. The tips and message panels stay hidden unless their setters
 * run. The Done button is forwarded to the host, which must implement AdvancedBookingListener.
 */
package my.com.selvato.selvato.ui.advancedbooking.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_advanced_booking.*

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.advancedbooking.interactor.AdvancedBookingMVPInteractor
import my.com.selvato.selvato.ui.advancedbooking.presenter.AdvancedBookingMVPPresenter
import my.com.selvato.selvato.ui.base.view.BaseFragment

class AdvancedBookingFragment : BaseFragment(), AdvancedBookingMVPView {

    /**
     * Must be set before onCreate, which attaches this view to the presenter so its callbacks can
     * reach the setup methods.
     */
    @Inject lateinit var presenter: AdvancedBookingMVPPresenter<AdvancedBookingMVPView, AdvancedBookingMVPInteractor>
    /**
     * Assigned in onAttach from the host context and used only by the Done click handler.
     */
    private lateinit var mListener: AdvancedBookingListener

    companion object {
        val TAG: String = AdvancedBookingFragment::class.java.simpleName

        /**
         * The given bundle becomes the fragment's arguments, which setUp later passes to the
         * presenter.
         */
        fun newInstance(bundle: Bundle): AdvancedBookingFragment {
            val advancedBookingFragment = AdvancedBookingFragment()
            advancedBookingFragment.arguments = bundle
            return advancedBookingFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the listener, the cast fails and is rethrown with a
            // message naming the host, so attaching fails at once.
            mListener = context as AdvancedBookingListener
        }catch (e: ClassCastException){
            throw ClassCastException(context.toString() + " must implement AdvancedBookingListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_advanced_booking, container, false)
    }

    /**
     * The defaults are applied before the presenter fills in the details, so setters that reveal
     * panels or change texts override the defaults rather than being overwritten.
     */
    override fun setUp() {
        setupToolbar(getString(R.string.advance_booking), 0L, true)
        setupDefaultView()

        // Without arguments, only the default texts and hidden panels are shown.
        if (arguments != null) {
            presenter.onSetupAdvancedBookingDetails(arguments!!)
        }

        // Load click event listener
        loadClickEvents()
    }

    override fun setupAirportBooking() {
        txtAdvance_desc?.setText(R.string.booking_confirmed)
        // INVISIBLE keeps the view's space in the layout, whereas GONE would remove it.
        txtAdvance_time_desc?.visibility = View.INVISIBLE
    }

    override fun setupBookingDate(date: String) {
        // The input must match this pattern with English month abbreviations, or parse throws
        // ParseException. Only the day, month and year are shown.
        val sdf = SimpleDateFormat("dd/MMM/yyyy HH:mm a", Locale.ENGLISH)
        val date = sdf.parse(date)
        val str = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val strDate = str.format(date)

        txtDate?.setText(strDate)
    }

    override fun setupBookingTime(time: String) {
        txtTime?.let {
            // Lowercasing with the root locale gives "am"/"pm" whatever the device locale is.
            it.text = time.lowercase(Locale.ROOT)
        }
    }

    override fun setupDropoff2ndAddress(address: String) {
        // The one-argument Html.fromHtml is deprecated from API 24. Either call renders any HTML
        // markup in the address as styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDropoffAddress2nd?.text = Html.fromHtml(address, Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtDropoffAddress2nd?.text = Html.fromHtml(address)
        }
    }

    override fun setupDropoffAddress(address: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtDropoffAddress?.text = Html.fromHtml(address, Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtDropoffAddress?.text = Html.fromHtml(address)
        }
    }

    override fun setupMessageToDriver(message: String) {
        txtMessage?.text = message
        // The panel and its divider line4 start hidden by setupDefaultView. They appear only once
        // a message is set.
        pnlMessage?.visibility = View.VISIBLE
        line4?.visibility = View.VISIBLE
    }

    override fun setupPickupAddress(address: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtPickupAddress?.text = Html.fromHtml(address, Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtPickupAddress?.text = Html.fromHtml(address)
        }
    }

    override fun setupTaxiProductType(type: String) {
        txtTaxiProductType?.text = type
    }

    override fun setupTips(tips: String) {
        // The tips value is inserted as the argument of the fare_value_min_main format string.
        txtTips?.text = getString(R.string.fare_value_min_main, tips)
        pnlTips?.visibility = View.VISIBLE
        line2?.visibility = View.VISIBLE
    }

    /**
     * Hides the optional tips and message sections with their dividers and restores the standard
     * advance booking texts.
     */
    private fun setupDefaultView() {
        pnlTips?.visibility = View.GONE
        pnlMessage?.visibility = View.GONE
        line2?.visibility = View.GONE
        line4?.visibility = View.GONE
        txtAdvance_desc?.text = getString(R.string.advance_booking_msg)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtAdvance_time_desc?.text = Html.fromHtml(getString(R.string.advance_booking_msg_time), Html.FROM_HTML_MODE_LEGACY)
        } else {
            txtAdvance_time_desc?.text = Html.fromHtml(getString(R.string.advance_booking_msg_time))
        }
    }

    private fun loadClickEvents() {
        btnDone?.setOnClickListener {
            mListener.onDoneClick()
        }
    }

    /**
     * Implemented by the host activity, and checked in onAttach.
     */
    interface AdvancedBookingListener {
        fun onDoneClick()
    }
}
