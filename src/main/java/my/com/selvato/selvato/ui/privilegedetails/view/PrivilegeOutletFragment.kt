/*
 * Shows a privilege's outlets as a vertical list with a divider between rows. A caller builds the
 * fragment through newInstance, which stores the outlets in the argument bundle under OUTLETS.
 * onCreateView reads them back and hands them to PrivilegesOutletRecyclerViewAdapter. Each time
 * the fragment resumes, it changes the host screen: the app bar is locked closed, the shared
 * dashboard_content scroll view stops nested scrolling and fills the viewport, and the toolbar
 * title becomes the outlets title. The host is treated as PrivilegeDetailsActivity, or else as
 * VoucherDetailsActivity.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity

class PrivilegeOutletFragment : Fragment() {

    private var rootView: View? = null
    private var rvOutlets: RecyclerView? = null

    private var outlets: ArrayList<ObjPrivilegesOutlet?>? = null

    companion object {
        internal val TAG = PrivilegeOutletFragment::class.java.simpleName

        private const val OUTLETS = "OUTLETS"

        /**
         * The list goes into the Bundle as parcelables, so the fragment can rebuild it from its
         * arguments when Android recreates it.
         */
        fun newInstance(outlets: ArrayList<ObjPrivilegesOutlet>): PrivilegeOutletFragment {
            val fragment = PrivilegeOutletFragment()
            val args = Bundle()
            args.putParcelableArrayList(OUTLETS, outlets)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_privileges_outlet, container, false)
        rvOutlets = rootView?.findViewById(R.id.rvOutlets)
        // Turned off so the list does not run its own nested scroll inside the host's scrolling
        // content.
        rvOutlets?.isNestedScrollingEnabled = false

        arguments?.let {
            outlets = it.getParcelableArrayList<ObjPrivilegesOutlet>("privilegeOutlets")
        }

        // This is the list the adapter receives. If there are no arguments, it is null and goes to
        // the adapter as it is.
        val outlets = arguments?.getParcelableArrayList<ObjPrivilegesOutlet>(OUTLETS)
        val outletAdapter = PrivilegesOutletRecyclerViewAdapter(outlets)
        val mLayoutManager = LinearLayoutManager(requireActivity())
        rvOutlets?.layoutManager = mLayoutManager
        rvOutlets?.adapter = outletAdapter

        // The divider follows the layout manager's orientation, which is vertical by default, so a
        // line separates each outlet row.
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), mLayoutManager.orientation)
        rvOutlets?.addItemDecoration(dividerItemDecoration)
        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning false does not consume Up/home, so the host activity or other handlers can
            // still act on it.
            android.R.id.home -> {
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment needs one of the two hosts: any host that is not PrivilegeDetailsActivity
        // is cast to VoucherDetailsActivity, and a host of any other type makes that cast throw.
        if (activity is PrivilegeDetailsActivity) {
            (activity as PrivilegeDetailsActivity).lockAppBarClosed()
            val nestedScrollView = (activity as PrivilegeDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)
            nestedScrollView?.setNestedScrollingEnabled(false)
            (activity as PrivilegeDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)
                    ?.isFillViewport = true
            (activity as PrivilegeDetailsActivity).findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.title_privilege_outlets)
        } else {
            (activity as VoucherDetailsActivity).lockAppBarClosed()
            val nestedScrollView = (activity as VoucherDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)
            nestedScrollView?.setNestedScrollingEnabled(false)
            (activity as VoucherDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)
                    ?.isFillViewport = true
            (activity as VoucherDetailsActivity).findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.title_privilege_outlets)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
}
