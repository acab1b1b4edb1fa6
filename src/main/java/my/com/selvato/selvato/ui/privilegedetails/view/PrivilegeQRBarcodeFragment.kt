/*
 * Shows a voucher code as a QR code and a barcode in two swipeable tabs, with the merchant name as
 * the title. newInstance stores the code and merchant name in the arguments, and onCreateView
 * inflates the layout and reads them back. onViewCreated runs after onCreateView and builds the
 * pager, so voucherCode is already set when QRBarcodePagerAdapter receives it. onResume locks the
 * host's app bar closed, clears its elevation and sets the toolbar title to the merchant name.
 * onDestroy drops the adapter reference.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.CustomFontsLoader
import my.com.selvato.selvato.custom.WrapContentViewPager

class PrivilegeQRBarcodeFragment : Fragment() {

    /**
     * Filled from the arguments in onCreateView and passed to the pager adapter in loadComponents.
     * It stays null if no CODE argument was given.
     */
    private var voucherCode: String? = null
    /**
     * Set as the toolbar title each time the fragment resumes, so the title comes back after
     * another screen changes it.
     */
    private var merchantName: String? = null
    private var pagerAdapter: QRBarcodePagerAdapter? = null

    private var rootView: View? = null

    companion object {
        internal val TAG = PrivilegeOutletFragment::class.java.simpleName

        private const val CODE = "CODE"
        private const val MERCHANTNAME = "MERCHANTNAME"

        fun newInstance(code: String, merchantName: String): PrivilegeQRBarcodeFragment {
            val fragment = PrivilegeQRBarcodeFragment()
            val args = Bundle()
            args.putString(CODE, code)
            args.putString(MERCHANTNAME, merchantName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_privileges_qrbarcode, container, false)

        arguments?.let {
            voucherCode = it.getString(CODE)
            merchantName = it.getString(MERCHANTNAME)
        }

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter reference before the runtime is asked to finalize and collect.
        cleanVar()

        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    private fun cleanVar() {
        pagerAdapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Unlike the outlet fragment, this casts the host straight to PrivilegeDetailsActivity, so the
     * fragment has to live in that activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as PrivilegeDetailsActivity).lockAppBarClosedAndClearElevation()
        (activity as PrivilegeDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)?.setNestedScrollingEnabled(false)
        (activity as PrivilegeDetailsActivity).findViewById<NestedScrollView>(R.id.dashboard_content)?.isFillViewport = true
        (activity as PrivilegeDetailsActivity).findViewById<TextView>(R.id.toolbar_title).text = merchantName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadComponents()
    }

    private fun loadComponents() {
        // Two titles, QR code first and barcode second. They are handed to the adapter together
        // with the voucher code.
        val arrayList = ArrayList<String>()
        arrayList.add(getString(R.string.title_QRcode))
        arrayList.add(getString(R.string.title_Barcode))

        pagerAdapter = QRBarcodePagerAdapter(requireActivity(), arrayList, voucherCode)
        requireView().findViewById<WrapContentViewPager>(R.id.vpCode)?.adapter = pagerAdapter
        // A limit of 2 covers both pages, so neither page is torn down and rebuilt when the user
        // switches tabs.
        requireView().findViewById<WrapContentViewPager>(R.id.vpCode)?.offscreenPageLimit = 2
        requireView().findViewById<WrapContentViewPager>(R.id.vpCode)?.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Creates the tabs from the pager's adapter and keeps the selected tab and the swiped page
        // in step.
        requireView().findViewById<TabLayout>(R.id.tabScrollable)?.setupWithViewPager(requireView().findViewById<WrapContentViewPager>(R.id.vpCode))

        // Apply the custom font to the tab titles
        val vg = requireView().findViewById<TabLayout>(R.id.tabScrollable)?.getChildAt(0) as ViewGroup
        // The TabLayout's first child holds one view per tab. Each tab's children are searched for
        // text views, and every match gets the custom typeface with index 1 and mixed-case text
        // instead of all caps.
        for (i in 0 until vg.childCount) {
            val tabChild = vg.getChildAt(i) as ViewGroup
            for (j in 0 until tabChild.childCount) {
                val tabSubChild = tabChild.getChildAt(j)
                if (tabSubChild is AppCompatTextView) {
                    tabSubChild.typeface = CustomFontsLoader.getTypeface(requireActivity(), 1)
                    tabSubChild.isAllCaps = false
                }
            }
        }
    }
}
