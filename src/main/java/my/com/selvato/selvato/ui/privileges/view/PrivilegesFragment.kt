/*
 * Hosts the privileges screen: a toolbar and a tab strip over a pager with a partner page and a
 * voucher page. The host must implement PrivilegesListener. onAttach builds the pager adapter,
 * onCreate attaches the view to the presenter, and setUp links pager and tabs, restyles the tab
 * titles and can jump to the voucher tab. Every onResume re-runs setup on pages already created.
 */
package my.com.selvato.selvato.ui.privileges.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.CustomFontsLoader
import my.com.selvato.selvato.custom.NonSwipeViewPager
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.privileges.interactor.PrivilegesMVPInteractor
import my.com.selvato.selvato.ui.privileges.presenter.PrivilegesMVPPresenter

class PrivilegesFragment : BaseFragment(), PrivilegesMVPView {

    /**
     * Has no methods; the onAttach check only requires the host context to implement it.
     */
    interface PrivilegesListener

    private var mListener: PrivilegesListener? = null

    @Inject
    lateinit var privilegesPagerAdapter: PrivilegesPagerAdapter

    @Inject
    lateinit var presenter: PrivilegesMVPPresenter<PrivilegesMVPView, PrivilegesMVPInteractor>

    companion object {
        private const val KEY_NEED_GO_TO_VOUCHER = "KEY_NEED_GO_TO_VOUCHER"
        internal val TAG: String = PrivilegesFragment::class.java.simpleName

        // The flag travels in the arguments bundle, so it survives recreation. setUp reads it, and
        // true opens the voucher tab at pager index 1.
        fun newInstance(needGoToVoucher: Boolean): PrivilegesFragment {
            val args = Bundle()
            val fragment = PrivilegesFragment()
            args.putBoolean(KEY_NEED_GO_TO_VOUCHER, needGoToVoucher)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built with childFragmentManager, so the partner and voucher pages live as nested
        // fragments of this one.
        privilegesPagerAdapter = PrivilegesPagerAdapter(context, childFragmentManager);
        if (context is PrivilegesListener) {
            mListener = context
        } else {
            throw ClassCastException(context.toString() + " must implement PrivilegesListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must already be injected by this point, or the lateinit field throws when
        // read.
        presenter.onAttach(this)
        arguments?.let {
        }
    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_privileges, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Re-runs setUp on the pages created so far, so they refresh each time this screen
        // resumes.
        privilegesPagerAdapter.updateFragment()
    }

    override fun setUp() {
        val title: String = getString(R.string.privileges_partner)
        setupToolbar(title)

        // Set the adapter onto the view pager
        requireView().findViewById<NonSwipeViewPager>(R.id.vpContent)?.adapter = privilegesPagerAdapter

        // Find the tab layout that shows the tabs
        requireView().findViewById<TabLayout>(R.id.tabScrollable)?.let { tabLayout ->
            tabLayout.setupWithViewPager(requireView().findViewById<NonSwipeViewPager>(R.id.vpContent))
        }

        // Give every tab title the custom font, without forced capitals
        val hsv: HorizontalScrollView? = requireView().findViewById<TabLayout>(R.id.tabScrollable)
        // A TabLayout is a HorizontalScrollView whose first child is the strip holding one
        // ViewGroup per tab. The title text views sit among each tab view's children.
        val mainTabStrip = (hsv?.getChildAt(0) as ViewGroup)
        for (i in 0 until mainTabStrip.childCount) {
            val tabView = (mainTabStrip.getChildAt(i) as ViewGroup)
            for (i2 in 0 until tabView.childCount) {
                val tabChild = tabView?.getChildAt(i2)
                if (tabChild is AppCompatTextView) {
                    tabChild.typeface = CustomFontsLoader.getTypeface(requireActivity(), 1)
                    tabChild.isAllCaps = false
                }
            }
        }

        arguments?.let { bundle ->
            val isGoToVoucher = bundle.getBoolean(KEY_NEED_GO_TO_VOUCHER, false)
            if(isGoToVoucher) {
                // Posting defers the page change to a later main-thread pass, after the adapter
                // and tabs above are in place. Index 1 is the voucher page, so newInstance(true)
                // opens on vouchers, while false stays on the partner page.
                Handler(Looper.getMainLooper()).post(Runnable {
                    requireView().findViewById<NonSwipeViewPager>(R.id.vpContent).currentItem = 1;
                })
            }
        }
    }
}
