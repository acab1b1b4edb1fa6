/*
 * Shows one saved voucher by reusing the privilege screen's detail and outlet fragments in a
 * collapsing layout with a banner. The presenter is attached in onCreate and fed the launch
 * extras. It answers through setupImage, which sets the banner and title, and showDetailsFragment,
 * which copies the voucher's state onto the privilege before showing it. Detail page actions come
 * back through PrivilegeDetailsListener and are routed to the presenter or handled here with
 * dialogs. Two fields are shared across these calls: the app bar height captured at start is
 * restored when the back stack empties, and merchantName carries the title across the outlet page.
 */
package my.com.selvato.selvato.ui.voucherdetails.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import javax.inject.Inject

import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjPrivilegesOutlet
import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsFragment
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeOutletFragment
import my.com.selvato.selvato.ui.voucherdetails.interactor.VoucherDetailsMVPInteractor
import my.com.selvato.selvato.ui.voucherdetails.presenter.VoucherDetailsMVPPresenter

import timber.log.Timber

/**
 * One of the passenger's vouchers: the deal's banner and details with the voucher's code, its
 * outlets; redeem it or send it by e-mail. Started with the privilege id in "RECID" and the
 * voucher (ObjVoucher) in "VOUCHER". Shares the detail and outlet pages of the privilege screen.
 */
class VoucherDetailsActivity : BaseActivity(), VoucherDetailsMVPView,
        PrivilegeDetailsFragment.PrivilegeDetailsListener {

    @Inject
    internal lateinit var presenter: VoucherDetailsMVPPresenter<VoucherDetailsMVPView, VoucherDetailsMVPInteractor>

    companion object {
        val TAG: String = VoucherDetailsActivity::class.java.simpleName
    }

    /**
     * Kept so unlockAppBarOpen can restore the title after the outlet page pops. It stays empty
     * until setupImage runs.
     */
    private var merchantName: String = ""
    /**
     * The app bar's layout height from the inflated layout. It stays 0 if the bar is not found.
     */
    private var appBarHeight: Int = 0

    /**
     * Set once a redeem succeeds, so the reloaded details show the voucher as redeemed.
     */
    private var isRedeemed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_details)

        setupToolbar()
        // The title is toolbar_title's, not the action bar's.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Read before anything changes the height, because lockAppBarClosed later overwrites it
        // with WRAP_CONTENT.
        findViewById<AppBarLayout>(R.id.appBarDetails)?.let { appBarHeight = it.layoutParams.height }

        // Only the outlet page is pushed in this activity. An empty back stack therefore means the
        // details are showing again, and the banner is restored.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                unlockAppBarOpen()
            }
        }

        presenter.onAttach(this)
        // A missing extras bundle becomes an empty one, so the presenter always receives a
        // non-null Bundle.
        presenter.onSetup(intent.extras ?: Bundle(), true)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    /**
     * Collapses the banner for the outlet page: only the toolbar stays.
     */
    fun lockAppBarClosed() {
        // The banner is hidden rather than only collapsed, so nothing shows behind the toolbar
        // once the height is WRAP_CONTENT.
        findViewById<ImageView>(R.id.imgVoucherBanner)?.visibility = View.GONE
        findViewById<AppBarLayout>(R.id.appBarDetails)?.let { appBar ->
            val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            appBar.layoutParams = params
            // The bar is expanded without animation, so it does not stay scrolled out of sight at
            // its new size.
            appBar.setExpanded(true, false)
        }
    }

    /**
     * Undoes lockAppBarClosed using the height captured in onCreate. It also resets the scroll
     * view to nested scrolling without filling the viewport, and writes the title back.
     */
    private fun unlockAppBarOpen() {
        findViewById<ImageView>(R.id.imgVoucherBanner)?.visibility = View.VISIBLE
        findViewById<AppBarLayout>(R.id.appBarDetails)?.let { appBar ->
            val params = appBar.layoutParams as CoordinatorLayout.LayoutParams
            params.height = appBarHeight
            appBar.layoutParams = params
            appBar.setExpanded(true, false)
        }
        findViewById<NestedScrollView>(R.id.dashboard_content)?.run {
            isNestedScrollingEnabled = true
            isFillViewport = false
        }
        findViewById<TextView>(R.id.toolbar_title)?.text = merchantName
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.pbDetails)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.pbDetails)?.visibility = View.GONE
    }

    /**
     * The detail page reads the voucher state from the privilege, so the voucher's id, code and
     * flags are copied onto it first.
     */
    override fun showDetailsFragment(thisPrivileges: ObjPrivileges, thisVoucher: ObjVoucher) {
        // Null fields on the voucher fall back to empty strings or false, because the detail page
        // reads these values from the privilege.
        thisPrivileges.voucherRecId = thisVoucher.voucherRECID ?: ""
        thisPrivileges.privilegesCode = thisVoucher.strCode ?: ""
        // Example: after a redeem in this session, isRedeemed is true. A reloaded voucher whose
        // isRedeem is null or false still shows as redeemed.
        thisPrivileges.isRedeem = isRedeemed || (thisVoucher.isRedeem ?: false)
        thisPrivileges.privilegesIsEmail = thisVoucher.isEmail ?: false
        thisPrivileges.isExpired = thisVoucher.isEnded ?: false
        thisPrivileges.privilegesEndDate = thisVoucher.strEndDate

        supportFragmentManager.beginTransaction()
                .replace(R.id.voucherDetailsContainer, PrivilegeDetailsFragment.newInstance(thisPrivileges), PrivilegeDetailsFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun setupImage(thisPrivileges: ObjPrivileges) {
        merchantName = thisPrivileges.privilegesMerchantName ?: ""
        // While the outlet page is up, the name is only stored. unlockAppBarOpen shows it after
        // the pop.
        if (supportFragmentManager.backStackEntryCount == 0) {
            findViewById<TextView>(R.id.toolbar_title)?.text = merchantName
        }
        findViewById<ImageView>(R.id.imgVoucherBanner)?.let {
            // A null image address becomes an empty string. The placeholder drawable shows while
            // Glide loads.
            Glide.with(this).load(thisPrivileges.privilegesImage ?: "").placeholder(R.drawable.bg_default_privilege).into(it)
        }
    }

    /**
     * Added to the back stack so back returns to the details, which fires the listener registered
     * in onCreate.
     */
    override fun onOpenOutletFragment(outlets: ArrayList<ObjPrivilegesOutlet>) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.voucherDetailsContainer, PrivilegeOutletFragment.newInstance(outlets), PrivilegeOutletFragment.TAG)
                .addToBackStack(PrivilegeOutletFragment.TAG)
                .commitAllowingStateLoss()
    }

    override fun showSendVoucherSuccessDialog(email: String) {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.voucher_sent, email))
                .setPositiveButton(getString(R.string.textbox_okay), null)
                .show()
    }

    override fun showRedeemVoucherSuccessDialog() {
        // Set before the dialog so that any details shown afterwards keep the voucher marked
        // redeemed.
        isRedeemed = true
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.privilege_redeemed))
                .setPositiveButton(getString(R.string.textbox_okay), null)
                .show()
    }

    /**
     * Shown with showAlertMessageDialog from BaseActivity.
     */
    override fun showErrorDialog(message: String) {
        showAlertMessageDialog(message)
    }

    //region PrivilegeDetailsListener

    /**
     * The code page of the privilege screen needs that screen as its host, so the QR code is
     * shown in a dialog here.
     */
    override fun onScanQRBarcode(code: String, merchantName: String) {
        // A failed encode is recorded in Crashlytics and the log. The dialog still opens with the
        // code as text and an empty image.
        val imageView = ImageView(this)
        try {
            // Encoded as a 600 by 600 pixel bitmap.
            imageView.setImageBitmap(BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, 600, 600))
        } catch (exe: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onScanQRBarcode")
            FirebaseCrashlytics.getInstance().recordException(exe)
            Timber.tag(TAG).e("onScanQRBarcode $exe")
        }
        AlertDialog.Builder(this)
                .setTitle(merchantName)
                .setMessage(code)
                .setView(imageView)
                .setPositiveButton(getString(R.string.textbox_okay), null)
                .show()
    }

    /**
     * The presenter performs the redeem. On success it is expected to call
     * showRedeemVoucherSuccessDialog.
     */
    override fun onRedeemVoucherClick(voucherRecId: String, privilegeRecId: String) {
        presenter.onRedeemVoucher(voucherRecId, privilegeRecId)
    }

    /**
     * Asks for the receiving e-mail address, then sends.
     */
    override fun onSendVoucherClick(voucherRecId: String, privilegeRecId: String) {
        val txtEmail = EditText(this).apply {
            // The email keyboard variation only changes the input hints. The text is not checked
            // here.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            hint = getString(R.string.voucher_send_email_hint)
        }
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_send_voucher))
                .setView(txtEmail)
                .setPositiveButton(getString(R.string.voucher_send)) { _, _ ->
                    presenter.onSendVoucher(voucherRecId, privilegeRecId, txtEmail.text.toString().trim())
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
    }

    /**
     * A voucher is already saved; the detail page shows no save button for it.
     */
    override fun onSaveVoucherClick() {
    }

    override fun onViewOutlet(outlets: ArrayList<ObjPrivilegesOutlet>) {
        // Goes through the presenter, which leads to onOpenOutletFragment.
        presenter.onOpenOutletFragmentClick(outlets)
    }

    override fun onCopyCode(code: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label comes from the privilege_code string, and a toast confirms the copy.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.privilege_code), code))
        Toast.makeText(this, getString(R.string.privilege_code_copied), Toast.LENGTH_SHORT).show()
    }

    //endregion
}
