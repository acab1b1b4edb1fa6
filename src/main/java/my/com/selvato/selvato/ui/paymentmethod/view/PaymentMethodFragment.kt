/*
 * Shows a payment-method picker. The presenter is attached in onCreate and asked to load methods
 * on every onResume, and it answers through populatePaymentMethods. That method rebuilds the
 * section list and hands it to a new PaymentSectionAdapter inside the RecyclerView. setUp passes
 * the arguments bundle to the presenter and gives the RecyclerView its vertical layout manager.
 * The hosting Context must implement PaymentMethodListener, which receives both the add-card menu
 * action and each tapped payment method; showLoading and hideLoading toggle the pnlProgressbar
 * panel.
 */
package my.com.selvato.selvato.ui.paymentmethod.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPaymentSection
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.paymentmethod.interactor.PaymentMethodMVPInteractor
import my.com.selvato.selvato.ui.paymentmethod.presenter.PaymentMethodMVPPresenter

class PaymentMethodFragment : BaseFragment(), PaymentMethodMVPView {

    @Inject
    @field:Named("LINEARLAYOUT_VERTICAL")
    internal lateinit var paymentLayoutManager: Provider<LinearLayoutManager>

    @Inject
    internal lateinit var paymentSectionAdapter: PaymentSectionAdapter

    @Inject
    lateinit var presenter: PaymentMethodMVPPresenter<PaymentMethodMVPView, PaymentMethodMVPInteractor>

    /**
     * Replaced with a fresh list on each populatePaymentMethods call, and that list is what the
     * new adapter receives.
     */
    private var sectionModelArrayList: ArrayList<ObjPaymentSection>? = ArrayList()
    /**
     * Assigned in onAttach, so it is ready before any menu or item tap can reach it.
     */
    private lateinit var mListener: PaymentMethodListener

    companion object {
        internal val TAG = PaymentMethodFragment::class.java.simpleName
        const val SELECTED_TYPE = "SELECTED_TYPE"
        /**
         * Stores the chosen method under SELECTED_TYPE; setUp later hands the whole arguments
         * bundle to the presenter.
         */
        fun newInstance(selectedPaymentMethod: ObjPaymentMethod): PaymentMethodFragment {
            val fragment = PaymentMethodFragment()
            val args = Bundle()
            args.putParcelable(SELECTED_TYPE, selectedPaymentMethod)
            fragment.arguments = args
            return fragment
        }
    }

    override fun hideLoading() {
        view?.findViewById<LinearLayout>(R.id.pnlProgressbar)?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails here at attach time, with a message
        // naming the context, rather than at the first tap.
        try {
            mListener = context as PaymentMethodListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement PaymentMethodListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onAttach(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_payment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_payment, container, false)
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_add_card) {
            mListener.onNavigateToManageCards()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // Loading in onResume refreshes the list every time the screen returns to the foreground,
        // for example after coming back from managing cards.
        presenter.loadPaymentMethod()
    }

    override fun populatePaymentMethods(
        preferredMethods: ArrayList<ObjPaymentMethod>?,
        otherMethods: ArrayList<ObjPaymentMethod>?
    ) {
        // A result that arrives after the view is gone has nothing to show.
        if (view == null) return
        sectionModelArrayList = ArrayList()
        // A null or empty preferred list means no preferred section. The "other" section is always
        // added, even when otherMethods is null or empty. For example, 0 preferred and 3 other
        // methods give a single section.
        val flagEmpty = (preferredMethods == null || preferredMethods.isEmpty())
        if (!flagEmpty) {
            // PaymentSectionAdapter compares this exact label string to decide which layout flags
            // a section gets, so both sides must use the same resource.
            sectionModelArrayList?.add(
                ObjPaymentSection(
                    getBaseActivity()?.getString(R.string.selvato_preferred_payment)!!,
                    preferredMethods
                )
            )
        }
        sectionModelArrayList?.add(
            ObjPaymentSection(
                getBaseActivity()?.getString(R.string.method_other_payment)!!,
                otherMethods
            )
        )
        // A new adapter replaces the injected one on every load.
        paymentSectionAdapter = PaymentSectionAdapter(getBaseActivity()!!, sectionModelArrayList!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = paymentSectionAdapter
        paymentSectionAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        // Forwards a tap from any section straight to the host; the position argument is not
        // passed on.
        val listener = object : PaymentSectionAdapter.PaymentSectionClickListener {
            override fun onPaymentSectionClick(paymentMethod: ObjPaymentMethod, position: Int) {
                mListener.onSelectPaymentMethod(paymentMethod)
            }
        }

        paymentSectionAdapter.setClickListener(listener)
    }

    override fun setUp() {
        setupToolbar(getString(R.string.payment))
        // With no arguments an empty bundle is passed, so the presenter never receives null.
        presenter.updateSelectedType(arguments ?: Bundle())
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)
        // The orientation is forced to vertical before the layout manager is attached.
        paymentLayoutManager.get().orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = paymentLayoutManager.get()
    }

    override fun showLoading() {
        view?.findViewById<LinearLayout>(R.id.pnlProgressbar)?.visibility = View.VISIBLE
    }

    interface PaymentMethodListener {

        fun onNavigateToManageCards()

        fun onSelectPaymentMethod(selectedPaymentMethod: ObjPaymentMethod)
    }
}
