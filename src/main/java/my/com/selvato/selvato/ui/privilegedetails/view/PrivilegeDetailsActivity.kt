/*
 * Hosts one privilege's screen. The presenter is given the launch extras and calls back setupImage
 * and showDetailsFragment, which fill the banner, the toolbar title and the base details page.
 * Taps on the details page come back through the listener methods. Save, redeem and outlets go to
 * the presenter; the code and send pages go straight to openPage, which swaps a page into
 * privilegeDetailsContainer on the back stack. Nothing here collapses the banner on a push; the
 * lock methods are public so the pushed pages can do it. A back-stack listener restores the banner
 * whenever the stack empties again.
 */
package my.com.selvato.selvato.ui.privilegedetails.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.privilegedetails.interactor.PrivilegeDetailsMVPInteractor
import my.com.selvato.selvato.ui.privilegedetails.presenter.PrivilegeDetailsMVPPresenter

/**
 * A partner privilege: banner, details, outlets, QR/barcode of a saved code; save it as a voucher
 * or redeem it. Started with the privilege id in the extra "RECID". The details fragment sits in
 * the scroll view dashboard_content under a collapsing banner; the outlet, code and send pages
 * replace it on the back stack and lock the banner closed.
 */
class PrivilegeDetailsActivity : BaseActivity(), PrivilegeDetailsMVPView,
        PrivilegeDetailsFragment.PrivilegeDetailsListener, SendVoucherFragment.SendVoucherListener {

    /**
     * lateinit: reading it before injection has filled it throws. It holds this view only between
     * onAttach in onCreate and onDetach in onDestroy.
     */
    @Inject
    internal lateinit var presenter: PrivilegeDetailsMVPPresenter<PrivilegeDetailsMVPView, PrivilegeDetailsMVPInteractor>

    companion object {
        val TAG: String = PrivilegeDetailsActivity::class.java.simpleName
    }

    /**
     * Last merchant name passed to setupImage, empty until then or when the privilege has none.
     * unlockAppBarOpen writes it back into the title.
     */
    private var merchantName: String = ""
    /**
     * The bar's inflated layout height and elevation, captured once in onCreate so
     * unlockAppBarOpen can undo the WRAP_CONTENT height and zero elevation set by the lock
     * methods. Both stay 0 if appBarDetails is not found.
     */
    private var appBarHeight: Int = 0
    private var appBarElevation: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privilege_details)

        setupToolbar()
        // The title is toolbar_title's, not the action bar's.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<AppBarLayout>(R.id.appBarDetails)?.let {
            appBarHeight = it.layoutParams.height
            appBarElevation = ViewCompat.getElevation(it)
        }

        // This runs on every push and pop. Only the return to the bare details page (count 0)
        // restores the banner, so moving from one pushed page to another (count 1 to 2) keeps it
        // collapsed.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                unlockAppBarOpen()
            }
        }

        // Attaching comes first so the presenter's callbacks during onSetup have a view to reach.
        // A launch without extras passes an empty Bundle, never null.
        presenter.onAttach(this)
        presenter.onSetup(intent.extras ?: Bundle())
    }

    override fun onDestroy() {
        // Detach runs before super, so the presenter no longer holds this view while it is
        // destroyed.
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    /**
     * Collapses the banner for the pages that replace the details: only the toolbar stays.
     */
    fun lockAppBarClosed() {
        // With the banner gone and the bar's height wrapped, only the toolbar remains.
        // setExpanded(true, false) snaps the bar open without animation, so the toolbar is not
        // left scrolled partly out of view.
        findViewById<ImageView>(R.id.imgPrivilegeBanner)?.visibility = View.GONE
        findViewById<AppBarLayout>(R.id.appBarDetails)?.let { appBar ->
            val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            appBar.layoutParams = params
            appBar.setExpanded(true, false)
        }
    }

    /**
     * As lockAppBarClosed, and the toolbar loses its shadow so it joins the code page's tabs.
     */
    fun lockAppBarClosedAndClearElevation() {
        lockAppBarClosed()
        findViewById<AppBarLayout>(R.id.appBarDetails)?.let { ViewCompat.setElevation(it, 0f) }
    }

    /**
     * Undoes both lock methods: banner visible, saved height and elevation back, bar expanded. It
     * also puts the scroll view back to nested scrolling without fill-viewport, and sets the
     * stored merchant name as the title.
     */
    private fun unlockAppBarOpen() {
        findViewById<ImageView>(R.id.imgPrivilegeBanner)?.visibility = View.VISIBLE
        findViewById<AppBarLayout>(R.id.appBarDetails)?.let { appBar ->
            val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
            // The height from onCreate; reassigning layoutParams makes the bar lay out again with
            // it.
            params.height = appBarHeight
            appBar.layoutParams = params
            ViewCompat.setElevation(appBar, appBarElevation)
            appBar.setExpanded(true, false)
        }
        findViewById<NestedScrollView>(R.id.dashboard_content)?.run {
            isNestedScrollingEnabled = true
            isFillViewport = false
        }
        findViewById<TextView>(R.id.toolbar_title)?.text = merchantName
    }

    override fun setupImage(thisPrivileges: ObjPrivileges) {
        // A null merchant name becomes "". The title is written only while no page is pushed.
        // Otherwise the name is just stored, and the back-stack listener applies it once the stack
        // empties.
        merchantName = thisPrivileges.privilegesMerchantName ?: ""
        if (supportFragmentManager.backStackEntryCount == 0) {
            findViewById<TextView>(R.id.toolbar_title)?.text = merchantName
        }
        // A null image URL is passed to Glide as an empty string rather than null.
        // bg_default_privilege is the placeholder.
        val image = thisPrivileges.privilegesImage ?: ""
        findViewById<ImageView>(R.id.imgPrivilegeBanner)?.let {
            Glide.with(this).load(image).placeholder(R.drawable.bg_default_privilege).into(it)
        }
    }

    override fun showDetailsFragment(thisPrivileges: ObjPrivileges) {
        // No back stack entry: the details page is the base, so a second call swaps it in place.
        // commitAllowingStateLoss lets the call succeed after state was saved, but that
        // transaction is then not restored if the activity is recreated.
        supportFragmentManager.beginTransaction()
                .replace(R.id.privilegeDetailsContainer, PrivilegeDetailsFragment.newInstance(thisPrivileges), PrivilegeDetailsFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun onOpenOutletFragment(outlets: ArrayList<ObjPrivilegesOutlet>) {
        openPage(PrivilegeOutletFragment.newInstance(outlets), PrivilegeOutletFragment.TAG)
    }

    override fun showErrorDialog(message: String) {
        showAlertMessageDialog(message)
    }

    override fun showSaveSuccessDialog(privilegeRecId: String, recId: String, code: String) {
        // Only the saved code is formatted into the message; the OK button's null listener just
        // closes the dialog.
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.privilege_saved, code))
                .setPositiveButton(getString(R.string.textbox_okay), null)
                .show()
    }

    override fun showRedeemVoucherSuccessDialog() {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.privilege_redeemed))
                .setPositiveButton(getString(R.string.textbox_okay), null)
                .show()
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.pbDetails)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.pbDetails)?.visibility = View.GONE
    }

    //region PrivilegeDetailsListener

    /**
     * The code page reads its code and merchant under the keys CODE and MERCHANTNAME.
     */
    override fun onScanQRBarcode(code: String, merchantName: String) {
        val page = PrivilegeQRBarcodeFragment().apply {
            arguments = Bundle().apply {
                putString("CODE", code)
                putString("MERCHANTNAME", merchantName)
            }
        }
        openPage(page, PrivilegeQRBarcodeFragment::class.java.simpleName)
    }

    override fun onRedeemVoucherClick(voucherRecId: String, privilegeRecId: String) {
        presenter.onRedeemVoucher(voucherRecId, privilegeRecId)
    }

    override fun onSendVoucherClick(voucherRecId: String, privilegeRecId: String) {
        openPage(SendVoucherFragment.newInstance(voucherRecId, privilegeRecId), SendVoucherFragment::class.java.simpleName)
    }

    override fun onSaveVoucherClick() {
        presenter.onSaveVoucher()
    }

    override fun onViewOutlet(outlets: ArrayList<ObjPrivilegesOutlet>) {
        presenter.onOpenOutletFragmentClick(outlets)
    }

    override fun onCopyCode(code: String) {
        // The clip's label comes from privilege_code and its text is the code itself; the toast
        // confirms the copy.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.privilege_code), code))
        Toast.makeText(this, getString(R.string.privilege_code_copied), Toast.LENGTH_SHORT).show()
    }

    //endregion

    /**
     * This presenter has no send operation (vouchers are sent from the voucher details), so the
     * send page is simply closed.
     */
    override fun onSendVoucher(email: String, voucherRecId: String, privilegeRecId: String) {
        supportFragmentManager.popBackStack()
    }

    /**
     * Every pushed page replaces the container's content and adds a back stack entry named by its
     * tag, so Back returns to the previous page. The last pop brings the count to 0, which
     * triggers unlockAppBarOpen.
     */
    private fun openPage(page: androidx.fragment.app.Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.privilegeDetailsContainer, page, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
    }
}
