/*
 * Shows the voucher list screen, driven by the injected presenter through the VoucherMVPView
 * calls. The presenter is attached in onCreate, and from then on it toggles the progress and empty
 * panels and hands over the voucher list. populateVouchers gives that list to the injected adapter
 * and wires the adapter and a vertical layout manager into the rvVouchers RecyclerView. Row taps
 * go to the hosting activity captured in onAttach. Every view lookup needs the layout inflated in
 * onCreateView.
 */
package my.com.selvato.selvato.ui.voucher.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.voucher.interactor.VoucherMVPInteractor
import my.com.selvato.selvato.ui.voucher.presenter.VoucherMVPPresenter

class VoucherFragment : BaseFragment(), VoucherMVPView {

    /**
     * Set in onAttach from the host context and read only when a voucher row is tapped.
     */
    private lateinit var mListener: VoucherListener

    @Inject
    @field:Named("LINEARLAYOUT_VERTICAL")
    internal lateinit var voucherLayoutManager: Provider<LinearLayoutManager>



    @Inject
    lateinit var presenter: VoucherMVPPresenter<VoucherMVPView, VoucherMVPInteractor>

    @Inject
    internal lateinit var vouchersAdapter: VouchersAdapter

    /**
     * The hosting activity must implement this, because onAttach rejects any other context.
     */
    interface VoucherListener {
        fun onVoucherClick(selectedVoucher: ObjVoucher)
    }

    companion object {
        internal val TAG: String = VoucherFragment::class.java.simpleName

        /**
         * Creates the fragment with no arguments bundle, so it needs no input from its caller.
         */
        fun newInstance(): VoucherFragment {

            return VoucherFragment()

        }
    }

    override fun hideEmpty() {
        // The safe call leaves the screen unchanged when the layout lacks pnlEmpty.
        val pnlEmpty = view!!.findViewById<RelativeLayout>(R.id.pnlEmpty)
        pnlEmpty?.visibility = View.GONE
    }

    override fun hideLoading() {
        // The non-null declared type makes this assignment throw if the layout has no
        // pnlProgressbar, unlike the empty-panel lookups.
        val pnlProgressbar: ProgressBar = view!!.findViewById(R.id.pnlProgressbar)
        pnlProgressbar.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails for any host that does not implement VoucherListener, and the
            // rethrown exception names that context.
            mListener = context as VoucherListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement VoucherListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this view before any view exists; the view methods below dereference
        // view!! and throw if the presenter calls them before onCreateView or after onDestroyView.
        // It is detached in onDestroy.
        presenter.onAttach(this)
        val args = arguments


    }

    override fun onDestroy() {
        // Detaches the presenter before the base teardown, pairing with the attach in onCreate.
        presenter.onDetach()
        super.onDestroy()
    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_voucher, container, false)

        return view
    }

    override fun populateVouchers(vouchers: ArrayList<ObjVoucher>) {
        // setVouchers only swaps the list reference, so the notifyDataSetChanged below is what
        // makes the RecyclerView redraw.
        vouchersAdapter.setVouchers(vouchers)
        voucherLayoutManager.get().orientation = LinearLayoutManager.VERTICAL
        view!!.findViewById<RecyclerView>(R.id.rvVouchers)?.layoutManager = voucherLayoutManager.get()
        view!!.findViewById<RecyclerView>(R.id.rvVouchers)?.adapter = vouchersAdapter
        vouchersAdapter.notifyDataSetChanged()

        // A new forwarding listener is installed on every call and drops the row position. The
        // adapter dereferences it with !! on each bind, so it must be in place before rows are
        // bound.
        vouchersAdapter.setClickEventListener(object : VouchersAdapter.VouchersClickListener {
            override fun onVoucherClick(selectedVoucher: ObjVoucher, position: Int) {
                mListener.onVoucherClick(selectedVoucher)
            }
        })
    }

    override fun setUp() {
        val title = getString(R.string.voucher)
        setupToolbar(title)
        presenter.setup()
    }

    override fun showEmpty() {
        val pnlEmpty = view!!.findViewById<RelativeLayout>(R.id.pnlEmpty)
        pnlEmpty?.visibility = View.VISIBLE
    }

    override fun startLoading() {
        val pnlProgressbar: ProgressBar = view!!.findViewById(R.id.pnlProgressbar)
        pnlProgressbar.visibility = View.VISIBLE
    }

    override fun updateTitle(noOfVoucher: String) {

    }

}
