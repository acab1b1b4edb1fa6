/*
 * Shows a dialog whose ViewPager swipes through taxi type details, starting at a chosen page, with
 * tab dots marking the current page. The Bundle given to newInstance supplies the list and start
 * position, which onCreateView reads. onViewCreated then hands the list to the injected adapter,
 * wires its close button to dismiss, and attaches it to the pager.
 */
package my.com.selvato.selvato.ui.signup.taxitypeinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjTaxiType
import my.com.selvato.selvato.ui.base.view.BaseDialogView

class TaxiTypeInfoDialogFragment : BaseDialogView() {

    private var mContext: Context? = null
    private var taxiList: List<ObjTaxiType>? = null
    private var position: Int = 0

    /**
     * Arrives from TaxiTypeInfoModule with an empty list; the pages come only from
     * addTaxiTypesToList in loadComponent.
     */
    @Inject
    internal lateinit var pagerAdapter: TaxiTypeInfoAdapter

    var vpContent: ViewPager? = null
    var pnlProgressbar: LinearLayout? = null

    override fun getTheme() = R.style.Dialog_NoTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_taxi_info, container, false)
        mContext = activity

        arguments?.let {
            // Keys must match what callers put in the Bundle; a missing position falls back to the
            // first page.
            taxiList = it.getParcelableArrayList("taxiList")
            position = it.getInt("position", 0)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadComponent()
    }

    private fun loadComponent() {
        vpContent = view?.findViewById(R.id.swipe_viewpager)
        pnlProgressbar = view?.findViewById(R.id.pnlProgressbar)

        // Throws if the arguments carried no taxiList, so the dialog cannot open without one.
        pagerAdapter.addTaxiTypesToList(
            taxiList ?: throw NullPointerException(
                "null cannot be cast to non-null type kotlin.collections.List<my.com.selvato.selvato.model.ObjTaxiType>"
            )
        )

        pagerAdapter.setListener(object : TaxiTypeInfoAdapter.TaxiTypeInfoListener{
            override fun onDismiss() {
                dismiss()
            }
        })

        // The adapter is set before currentItem, so the start position refers to pages that
        // already exist.
        vpContent?.adapter = pagerAdapter
        vpContent?.currentItem = position

        // The view is non-null here because loadComponent runs only from onViewCreated.
        val tabLayout = view!!.findViewById<TabLayout>(R.id.tabDots)
        // The second argument makes the dots refresh when the adapter's data changes.
        tabLayout?.setupWithViewPager(vpContent, true)
    }

    internal fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    companion object {

        val TAG: String = TaxiTypeInfoDialogFragment::class.java.simpleName

        fun newInstance(bundle: Bundle): TaxiTypeInfoDialogFragment {
            val f = TaxiTypeInfoDialogFragment()
            f.arguments = bundle
            return f
        }
    }
}
