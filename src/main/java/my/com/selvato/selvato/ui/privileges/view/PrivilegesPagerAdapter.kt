/*
 * Pager adapter with two pages, partner at position 0 and voucher otherwise, titled from string
 * resources. It records each page it instantiates so updateFragment can re-run their setUp. Only
 * the current page is resumed.
 */
package my.com.selvato.selvato.ui.privileges.view

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.partner.view.PartnerFragment
import my.com.selvato.selvato.ui.voucher.view.VoucherFragment

class PrivilegesPagerAdapter
    constructor(
            private val mContext: Context?,
            fm: FragmentManager)
    : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment = if (position == 0) {
        PartnerFragment.newInstance()
    } else {
        VoucherFragment.newInstance()
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence = if (position == 0) {
        mContext?.getString(R.string.partner) ?: ""
    } else {
        mContext?.getString(R.string.voucher) ?: ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        // The list is padded with the same fragment until the position fits, then that slot is
        // set. For example, if position 1 comes first on an empty list, the voucher page is added
        // twice, so index 0 briefly holds it. updateFragment's type checks skip that slot until
        // position 0 is instantiated.
        while (fragments.size <= position) fragments.add(fragment)
        fragments[position] = fragment
        return fragment
    }

    // Does nothing until a page has been instantiated; after that it sets up the partner page at
    // index 0 and the voucher page at index 1 when they are there.
    fun updateFragment() {
        if(fragments.size > 0) {
            (fragments.getOrNull(0) as? PartnerFragment)?.setUp()
            (fragments.getOrNull(1) as? VoucherFragment)?.setUp()
        }
    }
}
