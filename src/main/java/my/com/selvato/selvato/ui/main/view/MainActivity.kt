/*
 * Acts as the view of an injected MVP presenter for the passenger's home screen and hosts each
 * menu screen in mainContainer. onCreate builds the toolbar, drawer and dashboard and hooks the
 * back-stack listener before attaching the presenter. The presenter then pushes data back through
 * the set, populate and show methods and picks screens through the onNavigateTo methods. The
 * fragment back-stack count is the shared state that decides whether the dashboard and its toolbar
 * show and what the home button does. Dialogs from the presenter share one slot, which is
 * dismissed before the presenter is detached in onDestroy.
 */
package my.com.selvato.selvato.ui.main.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.ArrayList

import javax.inject.Inject

import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.R
import my.com.selvato.selvato.model.ObjAdvertisement
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.model.ObjPaymentMethod
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjServices
import my.com.selvato.selvato.model.ObjVoucher
import my.com.selvato.selvato.tools.GlideApp
import my.com.selvato.selvato.ui.activation.view.ActivationFragment
import my.com.selvato.selvato.ui.base.view.BaseActivity
import my.com.selvato.selvato.ui.bookinghistory.view.BookingHistoryFragment
import my.com.selvato.selvato.ui.changepassword.view.ChangePasswordFragment
import my.com.selvato.selvato.ui.creditcards.view.CreditCardsFragment
import my.com.selvato.selvato.ui.delivery.view.DeliveryActivity
import my.com.selvato.selvato.ui.enroute.view.EnRouteActivity
import my.com.selvato.selvato.ui.invitefriends.view.InviteFriendsFragment
import my.com.selvato.selvato.ui.landing.view.LandingActivity
import my.com.selvato.selvato.ui.loyaltycard.view.LoyaltyCardActivity
import my.com.selvato.selvato.ui.loyaltycards.view.LoyaltyCardsFragment
import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor
import my.com.selvato.selvato.ui.main.presenter.MainMVPPresenter
import my.com.selvato.selvato.ui.managecards.view.ManageCardsFragment
import my.com.selvato.selvato.ui.news.view.NewsDetailFragment
import my.com.selvato.selvato.ui.news.view.NewsFragment
import my.com.selvato.selvato.ui.partner.view.PartnerFragment
import my.com.selvato.selvato.ui.paymentmethod.view.PaymentMethodFragment
import my.com.selvato.selvato.ui.privilegedetails.view.PrivilegeDetailsActivity
import my.com.selvato.selvato.ui.privileges.view.PrivilegesFragment
import my.com.selvato.selvato.ui.profile.view.ProfileFragment
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeFragment
import my.com.selvato.selvato.ui.scanqr.view.ScanQRActivity
import my.com.selvato.selvato.ui.support.view.SupportFragment
import my.com.selvato.selvato.ui.transport.view.TransportActivity
import my.com.selvato.selvato.ui.voucher.view.VoucherFragment
import my.com.selvato.selvato.ui.voucherdetails.view.VoucherDetailsActivity
import my.com.selvato.selvato.ui.waitingdriver.view.WaitingDriverActivity
import my.com.selvato.selvato.ui.webview.view.WebViewActivity
import my.com.selvato.selvato.utils.AppConstants
import my.com.selvato.selvato.utils.extension.replaceFragment

import timber.log.Timber

/**
 * Home screen: the dashboard (services, big banner, news, promotions, the ongoing-order bar), the
 * drawer menu, and the host of every screen the menu opens. The presenter decides where each
 * action leads; this class only shows what it is told and forwards the fragments' callbacks.
 */
class MainActivity : BaseActivity(), MainMVPView,
    NewsFragment.NewsListener,
    ChangePasswordFragment.ChangePasswordListener,
    VoucherFragment.VoucherListener,
    PartnerFragment.PartnerListener,
    PrivilegesFragment.PrivilegesListener,
    SupportFragment.SupportListener,
    ReferralCodeFragment.ReferralCodeListener,
    InviteFriendsFragment.InviteFriendsListener,
    PaymentMethodFragment.PaymentMethodListener,
    CreditCardsFragment.CreditCardsListener,
    LoyaltyCardsFragment.LoyaltyCardsListener,
    ManageCardsFragment.ManageCardsListener,
    ProfileFragment.ProfileListener {

    companion object {
        /**
         * Prefixes the Crashlytics "FUNCTION" key and is the Timber tag in every
         * ActivityNotFoundException handler below.
         */
        val TAG: String = MainActivity::class.java.simpleName

        /**
         * Boolean extra: open the chatroom of the ongoing trip (set by a chat push).
         */
        const val NEED_OPEN_CHATROOM = "NEED_OPEN_CHATROOM"
    }

    /**
     * Attached in onCreate once the views exist and detached in onDestroy, so its callbacks into
     * this view only arrive while the activity is alive.
     */
    @Inject
    internal lateinit var presenter: MainMVPPresenter<MainMVPView, MainMVPInteractor>

    /**
     * Null until setupDrawer runs, and stays null if the layout has no drawerLayout.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var newsAdapter: NewsAdapter? = null
    private var promotionsAdapter: PromotionsAdapter? = null
    /**
     * Empty until setBigBanner runs; while it is empty, a tap on the banner opens nothing.
     */
    private var bigBannerLink = ""
    private var bigBannerTitle = ""

    /**
     * One dialog of the presenter at a time: a new one dismisses the one before.
     */
    private var mainDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The setup steps run in this order: toolbar, then drawer, then dashboard. They all call
        // findViewById and need the layout first.
        setContentView(R.layout.activity_main)

        // drawerToggle is still null here, so the syncState at the end of setupMainToolbar does
        // nothing on this first call; setupDrawer syncs it itself.
        setupMainToolbar()
        setupDrawer()
        setupDashboard()
        // From here on every push or pop of a fragment reruns onBackStackChanged, which switches
        // the dashboard and toolbar.
        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged() }

        // Attached only after all views and listeners exist, so anything the presenter pushes on
        // attach finds its views.
        presenter.onAttach(this)

        // The location asked for in BaseActivity.onCreate was published before the presenter
        // listened, so it is asked again; a location the device already knows starts the
        // dashboard at once, without waiting for a fresh fix.
        getCurrentLocation()
        // If no location is known yet, nothing is passed here and the presenter is left to the
        // fresh fix.
        mGPSHelper.myLocation?.let { presenter.initialiseCurrentLocation(LatLng(it.latitude, it.longitude)) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would still return the intent that first started the
        // activity, and a new chat push would be missed.
        setIntent(intent)
        checkNeedGoToChatroom()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the presenter goes, so no window outlives the activity
        // and no dialog button can reach a detached presenter.
        mainDialog?.dismiss()
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onFragmentAttached() {
    }

    override fun onFragmentDetached(tag: String) {
    }

    //region Toolbar, drawer and back stack
    /**
     * The dashboard's own toolbar: the app name and the drawer button. The fragments set their
     * own title on top of it and this is restored when the last one closes.
     */
    private fun setupMainToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // This turns on the home button that onOptionsItemSelected treats as the drawer button on
        // the dashboard and as back elsewhere.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.show()
        toolbar?.title = ""
        toolbar?.visibility = View.VISIBLE
        toolbar?.findViewById<TextView>(R.id.tvToolbarTitle)?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.app_name)
        }
        // This re-syncs the drawer icon when the toolbar is restored after the last fragment
        // closes.
        drawerToggle?.syncState()
    }

    private fun setupDrawer() {
        // Without a drawer layout there is no toggle and none of the menu entries get click
        // listeners.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout) ?: return
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.main_drawer_open, R.string.main_drawer_close)
        drawerToggle?.let { drawerLayout.addDrawerListener(it) }
        drawerToggle?.syncState()

        // Maps a menu view id to its action. Most entries go through the presenter; partners and
        // payment methods open their fragment directly, the latter with a newly constructed
        // ObjPaymentMethod.
        val menu = mapOf<Int, () -> Unit>(
            R.id.menuNews to { presenter.onNavigateToNews() },
            R.id.menuBookingHistory to { presenter.onNavigateToBookingHistory() },
            R.id.menuVouchers to { presenter.onNavigateToVouchers() },
            R.id.menuPartners to { openFragment(PartnerFragment.newInstance(), PartnerFragment.TAG) },
            R.id.menuPrivileges to { presenter.onNavigateToPrivileges() },
            R.id.menuPaymentMethods to { openFragment(PaymentMethodFragment.newInstance(ObjPaymentMethod()), PaymentMethodFragment.TAG) },
            R.id.menuManageCards to { presenter.onNavigateToManageCards() },
            R.id.menuProfile to { presenter.onNavigateToProfile() },
            R.id.menuSupport to { presenter.onNavigateToSupport() },
            R.id.menuReferralCode to { presenter.onNavigateToReferralCode() },
            R.id.menuInviteFriends to { presenter.onNavigateToInviteFriends() },
            R.id.menuScanQR to { presenter.onNavigateToQRScan() },
            R.id.menuDriveWithUs to { presenter.onNavigateToDriveWithUs() }
        )
        // A menu id missing from the layout is skipped by the safe call, and the rest still get
        // listeners.
        menu.forEach { (id, action) ->
            findViewById<View>(id)?.setOnClickListener {
                // The drawer is closed before the action, so the screen it opens shows without the
                // drawer over it.
                closeDrawer()
                action()
            }
        }
        findViewById<View>(R.id.imgDrawerProfile)?.setOnClickListener {
            closeDrawer()
            presenter.onNavigateToProfile()
        }
    }

    private fun closeDrawer() {
        findViewById<DrawerLayout>(R.id.drawerLayout)?.closeDrawer(GravityCompat.START)
    }

    /**
     * The dashboard shows only while no screen is open on top of it.
     */
    private fun onBackStackChanged() {
        // An empty back stack means the dashboard is the visible screen.
        val atHome = supportFragmentManager.backStackEntryCount == 0
        findViewById<View>(R.id.dashboard)?.visibility = if (atHome) View.VISIBLE else View.GONE
        if (atHome) {
            // The fragments set their own title, so the app-name toolbar is rebuilt every time the
            // stack empties.
            setupMainToolbar()
        }
    }

    /**
     * Every screen of the menu opens above the dashboard; opening one from the menu first closes
     * whatever was open.
     */
    private fun openFragment(fragment: androidx.fragment.app.Fragment, tag: String, fromHome: Boolean = true) {
        // With fromHome, any open screens are popped at once, inclusive of the bottom entry, so
        // only the new one sits above the dashboard. For example, with Profile open, choosing News
        // from the menu pops Profile, and back from News returns to the dashboard. With fromHome
        // false, Profile then Change Password stay stacked and back returns to Profile.
        if (fromHome && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        supportFragmentManager.replaceFragment(R.id.mainContainer, fragment, tag)
        // The dashboard is hidden directly here rather than left to the back-stack listener.
        findViewById<View>(R.id.dashboard)?.visibility = View.GONE
    }

    /**
     * Home opens the drawer on the dashboard and goes back from any other screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With a screen open, home falls through to super, which leaves the back handling to the
        // open screen.
        if (item.itemId == android.R.id.home && supportFragmentManager.backStackEntryCount == 0) {
            findViewById<DrawerLayout>(R.id.drawerLayout)?.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        // An open drawer takes the back press first; only a closed drawer lets back pop a screen
        // or leave the activity.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * This is the back action the hosted fragments request, and it pops one screen at a time. When
     * the stack empties, onBackStackChanged brings the dashboard back.
     */
    override fun onBackPress() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Returns null when the layout has no drawer, and Unit once the lock mode is set.
     */
    override fun lockDrawer(): Unit? =
        findViewById<DrawerLayout>(R.id.drawerLayout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    override fun unlockDrawer(): Unit? =
        findViewById<DrawerLayout>(R.id.drawerLayout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    //endregion

    //region Dashboard
    private fun setupDashboard() {
        // Both the news and promotions lists scroll sideways.
        findViewById<RecyclerView>(R.id.rvNews)?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvPromotions)?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<View>(R.id.btnSeeAllNews)?.setOnClickListener { presenter.onNavigateToNews() }
        findViewById<View>(R.id.btnSeeAllPromotions)?.setOnClickListener { presenter.onNavigateToPrivileges() }
        findViewById<View>(R.id.pnlOngoingOrder)?.setOnClickListener { presenter.onNavigateToEnRoute() }
        findViewById<View>(R.id.imgBigBanner)?.setOnClickListener {
            // Ignored until setBigBanner has stored a non-empty link.
            if (bigBannerLink.isNotEmpty()) openWebPage(bigBannerLink, bigBannerTitle)
        }
    }

    /**
     * One tile per service. Transport and delivery start a booking (or resume the ongoing one),
     * rewards opens the privileges, and any other service opens its link.
     */
    override fun setServices(services: ArrayList<ObjServices>) {
        val pnlServices = findViewById<LinearLayout>(R.id.pnlServices) ?: return
        // Old tiles are cleared first, so a repeated call replaces the services instead of adding
        // to them. An empty list leaves the panel empty.
        pnlServices.removeAllViews()
        services.forEach { service ->
            val tile = LayoutInflater.from(this).inflate(R.layout.viewholder_service, pnlServices, false)
            tile.findViewById<TextView>(R.id.txtServiceTitle)?.text = service.title
            tile.findViewById<ImageView>(R.id.imgService)?.let { GlideApp.with(this).load(service.iconUrl).into(it) }
            // The service prefix is kept on the tile as its view tag.
            tile.tag = service.prefix
            tile.setOnClickListener {
                // Example: prefix "T" starts transport and "D" starts delivery. "R" opens
                // privileges. Any other prefix with an empty hyperlink does nothing on tap.
                when (service.prefix) {
                    "T" -> presenter.onNavigateToTransportServices()
                    "D" -> presenter.onNavigateToDeliveryServices()
                    "R" -> presenter.onNavigateToPrivileges()
                    else -> if (service.hyperlink.isNotEmpty()) openWebPage(service.hyperlink, service.title)
                }
            }
            pnlServices.addView(tile)
        }
    }

    override fun setBigBanner(ads: ObjAdvertisement) {
        // A null link or title is stored as empty, so such a banner still shows but a tap on it is
        // ignored.
        bigBannerLink = ads.hyperlink ?: ""
        bigBannerTitle = ads.title ?: ""
        findViewById<ImageView>(R.id.imgBigBanner)?.let {
            it.visibility = View.VISIBLE
            it.contentDescription = ads.title
            // The default privilege drawable shows while the image loads.
            GlideApp.with(this).load(ads.imageUrl).placeholder(R.drawable.bg_default_privilege).into(it)
        }
    }

    override fun hideBigBanner() {
        findViewById<View>(R.id.imgBigBanner)?.visibility = View.GONE
    }

    override fun showNewsLoading() {
        findViewById<ProgressBar>(R.id.pnlNewsLoading)?.visibility = View.VISIBLE
    }

    override fun hideNewsLoading() {
        findViewById<ProgressBar>(R.id.pnlNewsLoading)?.visibility = View.GONE
    }

    override fun populateNews(news: ArrayList<ObjNews>) {
        // The adapter and its click listener are made on the first call only. Later calls reuse it
        // and just swap the list through setNews, so the RecyclerView keeps the same adapter.
        val adapter = newsAdapter ?: NewsAdapter(this, news).also {
            it.setClickEventListener(object : NewsAdapter.NewsClickListener {
                override fun onNewsClick(news: ObjNews) {
                    onNewsClicked(news)
                }
            })
            newsAdapter = it
            findViewById<RecyclerView>(R.id.rvNews)?.adapter = it
        }
        adapter.setNews(news)
        // The news panel is shown only once data has arrived.
        findViewById<View>(R.id.pnlNews)?.visibility = View.VISIBLE
    }

    override fun showPromotionsLoading() {
        findViewById<ProgressBar>(R.id.pnlPromotionsLoading)?.visibility = View.VISIBLE
    }

    override fun hidePromotionsLoading() {
        findViewById<ProgressBar>(R.id.pnlPromotionsLoading)?.visibility = View.GONE
    }

    override fun hidePromotionsSection() {
        findViewById<View>(R.id.pnlPromotions)?.visibility = View.GONE
    }

    /**
     * A deal opens its detail; one still coming soon opens nothing.
     */
    override fun populatePromotions(promotions: ArrayList<ObjPrivileges>) {
        findViewById<View>(R.id.pnlPromotions)?.visibility = View.VISIBLE
        // Works like populateNews: the first call creates and attaches the adapter, and later
        // calls only replace its promotions.
        val adapter = promotionsAdapter ?: PromotionsAdapter(this, promotions).also {
            it.setClickEventListener(object : PromotionsAdapter.PromotionsClickListener {
                override fun onPromotionClick(selectedPrivilege: ObjPrivileges, position: Int) {
                    if (!selectedPrivilege.comingSoon) onPrivilegeClick(selectedPrivilege)
                }
            })
            promotionsAdapter = it
            findViewById<RecyclerView>(R.id.rvPromotions)?.adapter = it
        }
        adapter.setPromotions(promotions)
    }

    override fun showOnGoingOrder(service: String, eta: String, pickupAddress: String) {
        findViewById<View>(R.id.pnlOngoingOrder)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtOngoingService)?.text =
            getString(if (service == "D") R.string.main_ongoing_delivery else R.string.main_ongoing_trip)
        // The ETA is formatted into the main_ongoing_eta string.
        findViewById<TextView>(R.id.txtOngoingETA)?.text = getString(R.string.main_ongoing_eta, eta)
        findViewById<TextView>(R.id.txtOngoingAddress)?.text = pickupAddress
    }

    override fun hideOnGoingOrder() {
        findViewById<View>(R.id.pnlOngoingOrder)?.visibility = View.GONE
    }
    //endregion

    //region Passenger in the drawer
    override fun setMainMenuFragment(profilePic: String, name: String) {
        setupProfilePicture(profilePic)
        // Sets the drawer name only; the dashboard greeting is set by setupName.
        findViewById<TextView>(R.id.txtDrawerName)?.text = name
    }

    override fun setupName(name: String) {
        findViewById<TextView>(R.id.txtDrawerName)?.text = name
        findViewById<TextView>(R.id.txtGreeting)?.text = getString(R.string.main_greeting, name)
    }

    override fun setupEmailAddress(emailAddress: String) {
        findViewById<TextView>(R.id.txtDrawerEmail)?.text = emailAddress
    }

    /**
     * A link is loaded; a stored Base64 picture or none shows the default picture.
     */
    override fun setupProfilePicture(profilePic: String) {
        val imgDrawerProfile = findViewById<ImageView>(R.id.imgDrawerProfile) ?: return
        if (profilePic.startsWith("http")) {
            GlideApp.with(this).load(profilePic).placeholder(R.drawable.profile_user).into(imgDrawerProfile)
        } else {
            imgDrawerProfile.setImageResource(R.drawable.profile_user)
        }
    }

    /**
     * The referral code the passenger entered, shown at the foot of the drawer.
     */
    override fun setupFooter(referral: String) {
        // The text is set here, but whether it shows is decided separately by showReferral and
        // hideReferral.
        findViewById<TextView>(R.id.txtDrawerReferral)?.text = getString(R.string.main_referred_by, referral)
    }

    override fun showReferral() {
        findViewById<View>(R.id.txtDrawerReferral)?.visibility = View.VISIBLE
    }

    override fun hideReferral() {
        findViewById<View>(R.id.txtDrawerReferral)?.visibility = View.GONE
    }

    override fun hideReferralFromMenu() {
        // This hides the menu entry itself, so the referral screen can no longer be opened from
        // the drawer.
        findViewById<View>(R.id.menuReferralCode)?.visibility = View.GONE
    }
    //endregion

    //region Screens the presenter opens
    override fun onNavigateToNews(bundle: Bundle) {
        openFragment(NewsFragment.newInstance(bundle), NewsFragment.TAG)
    }

    /**
     * The detail opens above whatever shows, so back returns to the list it came from.
     */
    override fun onNavigateToNewsDetail(newsDetail: ObjNews) {
        // Passing false means the back stack is not cleared.
        openFragment(NewsDetailFragment.newInstance(newsDetail), NewsDetailFragment.TAG, false)
    }

    override fun onNavigateToBookingHistory() {
        openFragment(BookingHistoryFragment.newInstance(), BookingHistoryFragment.TAG)
    }

    override fun onNavigateToVouchers() {
        openFragment(VoucherFragment.newInstance(), VoucherFragment.TAG)
    }

    override fun onNavigateToPrivileges(needGoToVoucher: Boolean) {
        openFragment(PrivilegesFragment.newInstance(needGoToVoucher), PrivilegesFragment.TAG)
    }

    override fun onNavigateToPrivileges() {
        onNavigateToPrivileges(false)
    }

    /**
     * Also the payment method list's "add card" action.
     */
    override fun onNavigateToManageCards() {
        // Not opened from home, so opening it from the payment methods list keeps that list
        // underneath it for back.
        openFragment(ManageCardsFragment.newInstance(), ManageCardsFragment.TAG, false)
    }

    override fun onNavigateToProfile() {
        openFragment(ProfileFragment.newInstance(), ProfileFragment.TAG)
    }

    override fun onNavigateToChangePasswordFragment() {
        // This stacks on top of Profile, where it is requested from, so back returns to Profile.
        openFragment(ChangePasswordFragment.newInstance(), ChangePasswordFragment.TAG, false)
    }

    override fun onNavigateToActivationFragment(bundle: Bundle) {
        // Stacks above Profile in the same way as Change Password.
        openFragment(ActivationFragment.newInstance(bundle), ActivationFragment.TAG, false)
    }

    override fun onNavigateToSupport() {
        openFragment(SupportFragment.newInstance(), SupportFragment.TAG)
    }

    override fun onNavigateToReferralCode() {
        openFragment(ReferralCodeFragment.newInstance(), ReferralCodeFragment.TAG)
    }

    override fun onNavigateToInviteFriends(desc: String) {
        openFragment(InviteFriendsFragment.newInstance(desc), InviteFriendsFragment.TAG)
    }

    override fun onNavigateToQRScan() {
        // The scanner is its own activity, outside the fragment back stack, so the dashboard stays
        // as it was.
        startActivity(Intent(this, ScanQRActivity::class.java))
    }

    /**
     * The presenter's intent names Chrome; without Chrome the link opens in any browser.
     */
    override fun onNavigateToDriveWithUs(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                // The copy keeps the intent's action and data but drops the package, so any app
                // that can handle it may answer. If none can, the error is logged and the user
                // gets a toast.
                startActivity(Intent(intent).setPackage(null))
            } catch (exe: ActivityNotFoundException) {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onNavigateToDriveWithUs")
                FirebaseCrashlytics.getInstance().recordException(exe)
                Timber.tag(TAG).e("onNavigateToDriveWithUs $exe")
                showToastMessage(getString(R.string.no_suitable_app))
            }
        }
    }

    override fun onStartTransportServices(currentLocation: ObjLocation) {
        // The starting location travels as an extra under KEY_CURRENT_ADDRESS; DeliveryActivity
        // below gets it in the same way.
        startActivity(Intent(this, TransportActivity::class.java).putExtra(AppConstants.KEY_CURRENT_ADDRESS, currentLocation))
    }

    override fun onStartDeliveryServices(currentLocation: ObjLocation) {
        startActivity(Intent(this, DeliveryActivity::class.java).putExtra(AppConstants.KEY_CURRENT_ADDRESS, currentLocation))
    }

    /**
     * The order itself travels in the presenters' shared current order; the extras give where the
     * passenger is.
     */
    override fun onOpenEnRouteActivity(
        response: ObjAlarmService,
        latitude: String,
        longitude: String,
        state: String,
        needOpenChatroom: Boolean
    ) {
        // The extras are plain strings, and the chat flag is forwarded so EnRouteActivity can open
        // the chat itself.
        val intent = Intent(this, EnRouteActivity::class.java).apply {
            putExtra("ARG_ORDER_PASSENGER_LAT", latitude)
            putExtra("ARG_ORDER_PASSENGER_LNG", longitude)
            putExtra("ARG_ORDER_PICKUP_STATE", state)
            putExtra(NEED_OPEN_CHATROOM, needOpenChatroom)
        }
        startActivity(intent)
    }

    /**
     * A booking still looking for a driver reopens the waiting screen with the order's details,
     * in the bundle WaitingDriverPresenter.onSetup reads.
     */
    override fun onOpenWaitingActivity(response: ObjAlarmService) {
        // A null or empty midAddress counts as no mid stop.
        val hasMidStop = !response.midAddress.isNullOrEmpty()
        val order = Bundle().apply {
            putString("ARG_ORDER_SERVICE", response.serviceType)
            putString("ARG_ORDER_ID", response.orderRECID)
            putString("ARG_ORDER_STATUS", response.orderStatus)
            putString("ARG_ORDER_PICKUP_ADDRESS", response.pickUpAddress)
            putString("ARG_ORDER_DROPOFF_ADDRESS", response.dropOffAddress)
            putString("ARG_ORDER_PICKUP_LAT", response.pickUpLat)
            putString("ARG_ORDER_PICKUP_LNG", response.pickUpLng)
            putString("ARG_ORDER_PICKUP_STATE", response.pickUpState)
            // The passenger's position is taken to be the pickup point itself.
            putString("ARG_ORDER_PASSENGER_LAT", response.pickUpLat)
            putString("ARG_ORDER_PASSENGER_LNG", response.pickUpLng)
            putString("ARG_ORDER_ADDRESS_FROM", response.pickUpAddress)
            // The pickup and drop-off name keys get the address text, since the order carries no
            // separate place names.
            putString("ARG_ORDER_ADDRESS_FROM_NAME", response.pickUpAddress)
            putString("ARG_ORDER_ADDRESS_FROM_LAT", response.pickUpLat)
            putString("ARG_ORDER_ADDRESS_FROM_LNG", response.pickUpLng)
            putString("ARG_ORDER_ADDRESS_TO", response.dropOffAddress)
            putString("ARG_ORDER_ADDRESS_TO_NAME", response.dropOffAddress)
            putString("ARG_ORDER_ADDRESS_TO_LAT", response.dropOffLat)
            putString("ARG_ORDER_ADDRESS_TO_LNG", response.dropOffLng)
            // The mid-stop keys are only put for an order with a mid stop, so for a direct trip
            // they are absent from the bundle.
            if (hasMidStop) {
                putString("ARG_ORDER_2ND_DROPOFF_ADDRESS", response.dropOffAddress)
                putString("ARG_ORDER_ADDRESS_MID", response.midAddress)
                putString("ARG_ORDER_ADDRESS_MID_NAME", response.midAddress)
                putString("ARG_ORDER_ADDRESS_MID_LAT", response.midLat)
                putString("ARG_ORDER_ADDRESS_MID_LNG", response.midLng)
            }
            putString("ARG_ORDER_MESSAGE_TO_DRIVER", response.remarks)
            putString("ARG_ORDER_TIPS_TO_DRIVER", response.tips)
            putString("ARG_ORDER_PAYMENT_TYPE", response.paymentType)
            putString("ARG_ORDER_CARD_NO", response.cardNo)
            putString("ARG_ORDER_TOTAL_FARE", response.totalFee)
            // The business flag goes as the string "1" or "0", like every other value in this
            // bundle.
            putString("ARG_ORDER_IS_BUSINESS", if (response.isBusiness) "1" else "0")
        }
        // The whole order is nested as one bundle under "ARG_ORDER", not spread over the intent's
        // own extras.
        startActivity(Intent(this, WaitingDriverActivity::class.java).putExtra("ARG_ORDER", order))
    }

    /**
     * A chat push opens the app with NEED_OPEN_CHATROOM; the flag is used once.
     */
    override fun checkNeedGoToChatroom() {
        // Comparing with true handles a null intent and a missing extra alike as false.
        if (intent?.getBooleanExtra(NEED_OPEN_CHATROOM, false) == true) {
            // The extra is removed before navigating, so the same intent cannot open the chat a
            // second time.
            intent.removeExtra(NEED_OPEN_CHATROOM)
            presenter.onNavigateToEnRoute(true)
        }
    }
    //endregion

    //region Dialogs
    private fun showMainDialog(builder: AlertDialog.Builder) {
        // A dialog already on screen is dismissed before the new one replaces it in mainDialog.
        mainDialog?.dismiss()
        mainDialog = builder.show()
    }

    /**
     * The opening news of the day; Read more opens it in full.
     */
    override fun onShowInitialNews(objNews: ObjNews) {
        showMainDialog(
            AlertDialog.Builder(this)
                .setTitle(objNews.title)
                .setMessage(objNews.description)
                .setPositiveButton(R.string.okay, null)
                .setNeutralButton(R.string.main_read_more) { _, _ -> onNewsClicked(objNews) }
        )
    }

    /**
     * The reward for a referral code: its message and the promo code it gives.
     */
    override fun onShowReferralMessage(objNews: ObjNews) {
        // Example: with no promo code only the description shows. With code "ABC", the description
        // (or "" if null) and "ABC" are formatted into main_referral_reward.
        val message = if (objNews.promoCode.isNullOrEmpty()) objNews.description
            else getString(R.string.main_referral_reward, objNews.description ?: "", objNews.promoCode)
        showMainDialog(
            AlertDialog.Builder(this)
                .setTitle(objNews.title)
                .setMessage(message)
                .setPositiveButton(R.string.okay, null)
        )
    }

    /**
     * This version may no longer be used: the only way on is the store page.
     */
    override fun onShowForceUpdatePopupDialog(title: String, message: String) {
        showMainDialog(
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.main_update, null)
        )
        // The listener is replaced only after show, when the button exists. A dialog button's own
        // listener would dismiss the dialog; this one does not, so the popup stays after the store
        // opens.
        mainDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            try {
                // The store is reached by the market: scheme for this package. Without an app to
                // handle it, the error is only logged and the popup remains.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onShowForceUpdatePopupDialog")
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.tag(TAG).e("onShowForceUpdatePopupDialog $e")
            }
        }
    }
    //endregion

    //region Callbacks of the hosted fragments
    override fun onNewsClicked(news: ObjNews) {
        // Navigation comes first, then the read is logged; a null recId is logged as "".
        presenter.onNavigateToNewsDetail(news)
        presenter.logReadNews(news.recId ?: "")
    }

    override fun onVoucherClick(selectedVoucher: ObjVoucher) {
        startActivity(
            Intent(this, VoucherDetailsActivity::class.java)
                .putExtra("RECID", selectedVoucher.privilegeRECID)
                .putExtra("VOUCHER", selectedVoucher)
        )
    }

    override fun onPrivilegeClick(selectedPrivilege: ObjPrivileges) {
        startActivity(Intent(this, PrivilegeDetailsActivity::class.java).putExtra("RECID", selectedPrivilege.privilegesRECID))
    }

    override fun onSupportCallClick(callCenterContact: String) {
        try {
            // ACTION_DIAL only fills the number into the dialer; the user still places the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callCenterContact")))
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onSupportCallClick")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("onSupportCallClick $e")
            showToastMessage(getString(R.string.no_suitable_app))
        }
    }

    override fun onAddReferralCode(referralCode: String) {
        // The code is passed to the presenter as it was entered.
        presenter.onAddReferralCode(referralCode)
    }

    override fun onShareButtonClick(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            FirebaseCrashlytics.getInstance().setCustomKey("FUNCTION", "$TAG onShareButtonClick")
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.tag(TAG).e("onShareButtonClick $e")
            showToastMessage(getString(R.string.no_suitable_app))
        }
    }

    /**
     * Nothing is being paid for from the home screen: choosing a method just closes the list.
     */
    override fun onSelectPaymentMethod(selectedPaymentMethod: ObjPaymentMethod) {
        // One pop removes the payment method list, which takes the user back to what was under it.
        supportFragmentManager.popBackStack()
    }

    override fun onCreditCardClick(tokenId: String) {
    }

    /**
     * A card is added on the payment gateway's own page.
     */
    override fun onAddCreditCardClick(id: String) {
        // The id is URL-encoded before it is appended as the pid query value to
        // BuildConfig.IPAY88_URL.
        openWebPage("${BuildConfig.IPAY88_URL}addcard?pid=${Uri.encode(id)}", getString(R.string.add_card))
    }

    override fun onAddLoyaltyCard() {
        startActivity(Intent(this, LoyaltyCardActivity::class.java))
    }

    override fun onCheckLoyaltyCardDetails(cardRecId: String) {
        // Without "strCardRECID" the same activity adds a card; with it, the activity shows that
        // card.
        startActivity(Intent(this, LoyaltyCardActivity::class.java).putExtra("strCardRECID", cardRecId))
    }

    override fun onProfileChangePassword() {
        // This goes through the presenter instead of opening the fragment here.
        presenter.replaceChangePasswordFragment()
    }

    override fun onProfileActivationCode(bundle: Bundle) {
        presenter.replaceActivationFragment(bundle)
    }

    /**
     * The session is gone: back to the landing screen, with nothing behind it.
     */
    override fun onProfileSignOut() {
        // Clearing the task removes this activity and anything under it, so back from the landing
        // screen cannot return to the signed-in screens.
        startActivity(Intent(this, LandingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
    //endregion

    private fun openWebPage(url: String, title: String) {
        // The page title is shown in the web view's toolbar through the "TOOLBAR_TITLE" extra.
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("URL", url).putExtra("TOOLBAR_TITLE", title))
    }
}
