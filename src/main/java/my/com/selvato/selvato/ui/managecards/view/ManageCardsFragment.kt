/*
 * Fragment for the card-management screen, a tabbed non-swiping pager with loyalty cards and
 * credit cards. onAttach builds the pager adapter and requires the host to implement
 * ManageCardsListener, onCreate attaches this view to the injected presenter, and setUp titles the
 * toolbar, wires pager, adapter and tab strip, then restyles the tab labels. setUp reads views
 * through requireView, so it only works once onCreateView has produced a view.
 */
package my.com.selvato.selvato.ui.managecards.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.custom.CustomFontsLoader
import my.com.selvato.selvato.custom.NonSwipeViewPager
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.managecards.interactor.ManageCardsMVPInteractor
import my.com.selvato.selvato.ui.managecards.presenter.ManageCardsMVPPresenter

class ManageCardsFragment : BaseFragment(), ManageCardsMVPView {

    companion object {
        internal val TAG: String = ManageCardsFragment::class.java.simpleName

        fun newInstance(): ManageCardsFragment {
            val fragment = ManageCardsFragment()

            return fragment
        }
    }

    private var mListener: ManageCardsListener? = null

    /**
     * onAttach assigns a fresh adapter built on childFragmentManager after super.onAttach returns,
     * so the page fragments become children of this fragment.
     */
    @Inject
    lateinit var manageCardsPagerAdapter: ManageCardsPagerAdapter

    @Inject
    lateinit var presenter: ManageCardsMVPPresenter<ManageCardsMVPView, ManageCardsMVPInteractor>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        manageCardsPagerAdapter = ManageCardsPagerAdapter(context, childFragmentManager)

        try {
            // A host that does not implement ManageCardsListener fails attachment with a
            // ClassCastException naming that context.
            mListener = context as ManageCardsListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement ManageCardsListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so it must be injected before this point or the access throws
        // UninitializedPropertyAccessException.
        presenter.onAttach(this)

        arguments.let {
        }
    }

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_manage_cards, container, false)
    }

    override fun setUp() {
        val toolbarTitle = getString(R.string.manage_card)
        setupToolbar(toolbarTitle)

        requireView().findViewById<NonSwipeViewPager>(R.id.vpContent)?.adapter = manageCardsPagerAdapter
        manageCardsPagerAdapter.notifyDataSetChanged()
        // setupWithViewPager creates one tab per adapter page, titled from getPageTitle, so it
        // must run before the restyling loop below or there would be no labels to change.
        requireView().findViewById<TabLayout>(R.id.tabScrollable)?.let {
            it.setupWithViewPager(requireView().findViewById<NonSwipeViewPager>(R.id.vpContent))
        }

        // Tab labels live two levels below the TabLayout; restyle each one
        val viewGroupTabLayout = requireView().findViewById<TabLayout>(R.id.tabScrollable)
            ?.getChildAt(0) as ViewGroup
        for (i in 0 until viewGroupTabLayout.childCount) {
            val viewGroupTabViewContainer = viewGroupTabLayout.getChildAt(i) as ViewGroup
            for (j in 0 until viewGroupTabViewContainer.childCount) {
                val view = viewGroupTabViewContainer.getChildAt(j)
                // Only text labels are restyled; any other view inside a tab is left as it is.
                if (view is AppCompatTextView) {
                    view.typeface = CustomFontsLoader.getTypeface(requireActivity(),
                        Typeface.BOLD)
                    // Turning off all-caps shows the titles in the case the string resources give
                    // them.
                    view.isAllCaps = false
                }
            }
        }
    }

    /**
     * Declares no methods, so the host only has to name it in its supertypes.
     */
    interface ManageCardsListener
}
