/*
 * Shows the partner privileges screen as a horizontal category strip above a vertical privileges
 * list, both filled and toggled by the injected presenter through the PartnerMVPView calls. The
 * presenter is given this view in onCreate and released in onDestroy, and setUp sets the toolbar
 * title before calling presenter.setup. Picking a category marks it in the category adapter and
 * either restores the full privileges list or narrows it to matching types. An empty panel appears
 * when nothing matches. Tapping a privilege passes it to the hosting context, which onAttach
 * requires to implement PartnerListener.
 */
package my.com.selvato.selvato.ui.partner.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjCategoryPrivilege
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.ui.base.view.BaseFragment
import my.com.selvato.selvato.ui.partner.interactor.PartnerMVPInteractor
import my.com.selvato.selvato.ui.partner.presenter.PartnerMVPPresenter

class PartnerFragment : BaseFragment(), PartnerMVPView {

    /**
     * The hosting context, assigned in onAttach; every privilege click from the list is handed to
     * it.
     */
    private lateinit var mListener: PartnerListener

    @Inject
    lateinit var presenter: PartnerMVPPresenter<PartnerMVPView, PartnerMVPInteractor>

    /**
     * Supplies the layout manager for the privileges list; populatePrivileges still sets its
     * orientation to vertical explicitly.
     */
    @field:Inject
    @field:Named("LINEARLAYOUT_VERTICAL")
    internal lateinit var privilageLayoutManager: Provider<LinearLayoutManager>

    @Inject
    internal lateinit var partnerAdapter: PartnerAdapter

    @field:Inject
    @field:Named("LINEARLAYOUT_HORIZONTAL")
    internal lateinit var categoryLayoutManager: Provider<LinearLayoutManager>

    @Inject
    internal lateinit var categoryAdapter: CategoryPrivilegesAdapter

    /**
     * Must be implemented by whatever context the fragment attaches to, or onAttach throws.
     */
    interface PartnerListener {
        fun onPrivilegeClick(selectedPrivilege: ObjPrivileges)
    }

    companion object {
        internal val TAG: String = PartnerFragment::class.java.simpleName
        /**
         * Arguments are set to an empty Bundle, so arguments is non-null on every instance made
         * here.
         */
        fun newInstance(): PartnerFragment {
            val fragment =
                PartnerFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown as a ClassCastException whose message names the offending
        // context.
        try {
            mListener = context as PartnerListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement PartnerListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is attached on creation and detached in onDestroy, so the two calls
        // bracket the fragment's whole lifetime.
        presenter.onAttach(this)

        if (arguments != null) {
        }
    }

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_partner, container, false)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Needs the fragment's view to exist, since view!! is dereferenced. The categories go to the
     * adapter first, the strip is bound, and then the click listener is installed.
     */
    override fun populateAvailableCategory(categories: ArrayList<ObjCategoryPrivilege>) {
        categoryAdapter.updateNewCategories(categories)
        categoryLayoutManager.get().orientation = LinearLayoutManager.HORIZONTAL
        view!!.findViewById<RecyclerView>(R.id.rvPrivilegesCategory)?.layoutManager =
                categoryLayoutManager.get()
        view!!.findViewById<RecyclerView>(R.id.rvPrivilegesCategory)?.adapter =
                categoryAdapter

        categoryAdapter.notifyDataSetChanged()

        categoryAdapter.setClickEventListener(object :
            CategoryPrivilegesAdapter.CategoryPrivilegesClickListener {
            override fun onCategoryClick(selectedCategory: ObjCategoryPrivilege, position: Int) {
                // All rows are redrawn after the selection changes, so the adapter can show the
                // new selected position.
                categoryAdapter.selectedPosition = position
                categoryAdapter.notifyDataSetChanged()

                // "ALL" restores the full list, any other category filters it by type
                if (categoryAdapter.getItemTypeName(position)?.toUpperCase() == "ALL") {
                    // The upper-casing above means "All" or "all" also lands here; in that case
                    // the empty panel is hidden and the adapter returns to its original list.
                    if (view!!.findViewById<ConstraintLayout>(R.id.privilegesEmpty)?.visibility == View.VISIBLE ||
                        view!!.findViewById<ConstraintLayout>(R.id.privilegesEmpty)?.toString()!!.length > 0) {
                        view!!.findViewById<ConstraintLayout>(R.id.privilegesEmpty).visibility =
                            View.GONE
                        partnerAdapter.resetOriginalList()
                    }
                } else {
                    // The empty panel is hidden first so it reappears only when the filter below
                    // leaves nothing to show.
                    view!!.findViewById<ConstraintLayout>(R.id.privilegesEmpty)?.visibility =
                        View.GONE

                    // The match is case-sensitive: selecting type "Food" over privileges typed
                    // Food, Travel, Food passes two items. A false result from resetType shows the
                    // empty panel.
                    if (!partnerAdapter.resetType(partnerAdapter.getPrivileges()?.filter {
                            it.privilegesCategoryType == categoryAdapter.getItemTypeName(position)
                        } as ArrayList<ObjPrivileges>)) {
                        view!!.findViewById<ConstraintLayout>(R.id.privilegesEmpty)?.visibility =
                            View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Stores the privileges in the adapter, binds the vertical list, then wires item clicks.
     */
    override fun populatePrivileges(privileges: ArrayList<ObjPrivileges>) {
        partnerAdapter.setPrivileges(privileges)

        privilageLayoutManager.get().orientation = LinearLayoutManager.VERTICAL
        view!!.findViewById<RecyclerView>(R.id.rvPrivileges)?.layoutManager =
                privilageLayoutManager.get()
        view!!.findViewById<RecyclerView>(R.id.rvPrivileges)?.adapter =
                partnerAdapter

        partnerAdapter.notifyDataSetChanged()

        partnerAdapter.setClickEventListener(object : PartnerAdapter.PrivilegesClickListener {
            override fun onPrivilegeClick(selectedPrivilege: ObjPrivileges, position: Int) {
                // Only the privilege reaches the host; the row position is dropped.
                mListener.onPrivilegeClick(selectedPrivilege)
            }
        })
    }

    /**
     * The title comes from the privileges_partner string resource.
     */
    override fun setUp() {
        val titleHeader = getString(R.string.privileges_partner)
        setupToolbar(titleHeader)
        presenter.setup()
    }

    override fun hideCategoryView() {
        // INVISIBLE keeps the strip's space in the layout, unlike the GONE used for the privileges
        // list.
        view!!.findViewById<RecyclerView>(R.id.rvPrivilegesCategory)?.visibility = View.INVISIBLE
    }

    override fun showCategoryView() {
        view!!.findViewById<RecyclerView>(R.id.rvPrivilegesCategory)?.visibility = View.VISIBLE
    }

    override fun hidePrivilegesList() {
        view!!.findViewById<RecyclerView>(R.id.rvPrivileges)?.visibility = View.GONE
    }

    override fun showPrivilegesList() {
        view!!.findViewById<RecyclerView>(R.id.rvPrivileges)?.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        view!!.findViewById<ConstraintLayout>(R.id.privilegesEmpty)?.visibility = View.VISIBLE
    }

    override fun hideEmpty() {

        view!!.findViewById<ConstraintLayout>(R.id.privilegesEmpty)?.visibility = View.GONE
    }

    override fun startLoading() {
        // Shown by the presenter while data loads and hidden again through hideLoading.
        view!!.findViewById<ProgressBar>(R.id.pnlProgressbar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<ProgressBar>(R.id.pnlProgressbar)?.visibility = View.GONE
    }
}
