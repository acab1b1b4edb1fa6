/*
 * Declares the actions the main view can ask of its presenter: loading passenger, home content and
 * news, opening feature screens, submitting a referral code, and logging location and read news.
 * The presenter is generic over the view and interactor interfaces, so the Dagger binding can
 * expose it as MainMVPPresenter<MainMVPView, MainMVPInteractor>.
 */
package my.com.selvato.selvato.ui.main.presenter

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import my.com.selvato.selvato.model.ObjNews
import my.com.selvato.selvato.ui.base.presenter.MVPPresenter
import my.com.selvato.selvato.ui.main.interactor.MainMVPInteractor
import my.com.selvato.selvato.ui.main.view.MainMVPView

interface MainMVPPresenter<V: MainMVPView, I: MainMVPInteractor>: MVPPresenter<V, I>
{
    fun getPassengerInfo()
    fun getServicesAndAds()
    fun getPromotions()
    fun getNews()
    fun replaceActivationFragment(bundle: Bundle)
    fun onNavigateToEnRoute(needOpenChatroom: Boolean = false)
    fun onNavigateToVouchers()
    fun onNavigateToPrivileges()
    /**
     * A call written as onNavigateToPrivileges() resolves to the no-argument overload above, so
     * this default of false applies only where the overloads cannot be told apart.
     */
    fun onNavigateToPrivileges(needGoToVoucher: Boolean = false)
    fun onNavigateToInviteFriends()
    fun onNavigateToReferralCode()
    fun onAddReferralCode(code: String)
    fun replaceChangePasswordFragment()
    fun onNavigateToQRScan()
    fun onNavigateToTransportServices()
    fun onNavigateToDeliveryServices()
    fun onNavigateToDriveWithUs()
    fun onNavigateToProfile()
    fun onNavigateToNews()
    fun onNavigateToNewsDetail(news: ObjNews)
    fun onNavigateToManageCards()
    fun onNavigateToSupport()
    fun onNavigateToBookingHistory()
    fun initialiseCurrentLocation(latLng: LatLng)
    fun logReadNews(newsRecId: String)
}
