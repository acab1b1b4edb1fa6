/*
 * Declares what the main screen's view must provide, on top of MVPView. It covers showing or
 * hiding loading indicators and sections, and filling in news, promotions, services, banners and
 * profile details. It also covers navigating to other screens and activities, with data passed as
 * Bundles, Intents or model objects.
 */
package my.com.selvato.selvato.ui.main.view

import android.content.Intent
import android.os.Bundle

import java.util.ArrayList

import kotlin.Unit

import my.com.selvato.selvato.model.ObjAdvertisement
import my.com.selvato.selvato.model.ObjAlarmService
import my.com.selvato.selvato.model.ObjLocation
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.model.ObjPrivileges
import my.com.selvato.selvato.model.ObjServices
import my.com.selvato.selvato.ui.base.view.MVPView

interface MainMVPView : MVPView {
    fun hideNewsLoading()
    fun showNewsLoading()
    fun hidePromotionsLoading()
    fun hidePromotionsSection()
    fun hideReferral()
    fun hideReferralFromMenu()
    fun showReferral()
    fun onNavigateToVouchers()
    fun onNavigateToQRScan()
    fun onNavigateToNews(bundle: Bundle)
    fun onNavigateToNewsDetail(newsDetail: ObjNews)
    fun onNavigateToChangePasswordFragment()
    fun onBackPress()
    fun onStartDeliveryServices(currentLocation: ObjLocation)
    fun onOpenWaitingActivity(response: ObjAlarmService)
    fun onNavigateToProfile()
    fun onNavigateToSupport()
    /**
     * lockDrawer and unlockDrawer return Unit? rather than Unit, so an implementation may return
     * the result of a safe call that yields null.
     */
    fun lockDrawer(): Unit?
    fun unlockDrawer(): Unit?
    fun onStartTransportServices(currentLocation: ObjLocation)
    fun setMainMenuFragment(profilePic: String, name: String)
    fun setServices(services: ArrayList<ObjServices>)
    fun setupEmailAddress(emailAddress: String)
    fun hideOnGoingOrder()
    fun setupProfilePicture(profilePic: String)
    fun setupName(name: String)
    fun checkNeedGoToChatroom()
    fun setupFooter(referral: String)
    fun onNavigateToManageCards()
    /**
     * Both onNavigateToPrivileges overloads must be implemented, one taking the needGoToVoucher
     * flag and one without it.
     */
    fun onNavigateToPrivileges(needGoToVoucher: Boolean)
    fun onNavigateToPrivileges()
    fun showOnGoingOrder(service: String, eta: String, pickupAddress: String)
    fun onNavigateToReferralCode()
    fun onNavigateToActivationFragment(bundle: Bundle)
    fun onNavigateToBookingHistory()
    fun onNavigateToInviteFriends(desc: String)
    fun hideBigBanner()
    fun setBigBanner(ads: ObjAdvertisement)
    fun populateNews(news: ArrayList<ObjNews>)
    fun showPromotionsLoading()
    fun populatePromotions(promotions: ArrayList<ObjPrivileges>)
    fun onNavigateToDriveWithUs(intent: Intent)
    fun onShowInitialNews(objNews: ObjNews)
    fun onShowReferralMessage(objNews: ObjNews)
    /**
     * The needOpenChatroom default of false lives here, so callers may omit it. Kotlin does not
     * let overriding implementations declare their own default value.
     */
    fun onOpenEnRouteActivity(
        response: ObjAlarmService,
        latitude: String,
        longitude: String,
        state: String,
        needOpenChatroom: Boolean = false
    )
    fun onShowForceUpdatePopupDialog(title: String, message: String)
}
