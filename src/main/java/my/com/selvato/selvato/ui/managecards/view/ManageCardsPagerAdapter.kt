/*
 * Pager adapter with exactly two pages, loyalty cards at position 0 and credit cards at every
 * other position, titled from string resources.
 */
package my.com.selvato.selvato.ui.managecards.view

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import my.com.selvato.selvato.R
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment

class ManageCardsPagerAdapter(
    private val mContext: Context?,
    fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    /**
     * FragmentPagerAdapter calls this only when no fragment for that position is already held by
     * the FragmentManager.
     */
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return LoyaltyCardsFragment.newInstance()
        } else {
            return CreditCardsFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        if (position == 0) {
            // A null context yields an empty title rather than an exception.
            return mContext?.getString(R.string.method_loyalty_card) ?: ""
        } else {
            return mContext?.getString(R.string.credit_card) ?: ""
        }
    }
}
