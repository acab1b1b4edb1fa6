/*
 * Declares the data operations the main screen's presenter relies on: a local lookup of the stored
 * passenger, network calls for home content, news, banners, referral text and terms, and calls
 * that log location and read news. Every method except updateReferralCodeToDB returns an RxJava
 * stream, so the caller chooses threads and subscription lifetime. The local read is a Single, and
 * the remote calls are Observables.
 */
package my.com.selvato.selvato.ui.main.interactor

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.network.addreferralcode.response.AddReferralCodeResponse
import my.com.selvato.selvato.network.getbanner.response.GetBannerResponse
import my.com.selvato.selvato.network.getinitialnews.response.GetInitialNewsResponse
import my.com.selvato.selvato.network.getnews.GetMainNewsResponse
import my.com.selvato.selvato.network.getprivilegesdealsall.response.GetPrivilegesDealsAllResponse
import my.com.selvato.selvato.network.getreferralmessage.response.GetReferralMessageResponse
import my.com.selvato.selvato.network.getservicesandads.GetServicesAndAdsResponse
import my.com.selvato.selvato.network.gettermandconditions.response.GetTermAndConditionsResponse
import my.com.selvato.selvato.network.loglocation.response.LogLocationResponse
import my.com.selvato.selvato.network.logreadnews.response.LogReadNewsResponse
import my.com.selvato.selvato.ui.base.interactor.MVPInteractor

interface MainMVPInteractor: MVPInteractor
{
    // A Single in RxJava 2 cannot emit null, so the caller receives either exactly one Passenger
    // or an error.
    fun getPassengerInfoFromDB(passengerId: String): Single<Passenger>
    fun getServicesAndAds(passengerId: String, state: String): Observable<GetServicesAndAdsResponse>
    fun getPromotions(passengerId: String): Observable<GetPrivilegesDealsAllResponse>
    fun getNews(passengerId: String, state: String): Observable<GetMainNewsResponse>
    fun getBanner(): Observable<GetBannerResponse>
    fun getReferralMessage(language: String): Observable<GetReferralMessageResponse>
    fun getTermAndConditions(type: String): Observable<GetTermAndConditionsResponse>
    fun getInitialNews(passengerId: String, state: String): Observable<GetInitialNewsResponse>
    fun onAddReferralCode(passengerRecId: String, code: String): Observable<AddReferralCodeResponse>
    // This method has no return value, so a caller cannot observe when the stored code changed or
    // whether it did.
    fun updateReferralCodeToDB(passengerRecId: String, code: String)
    // The position is passed as a Maps LatLng together with a state string, matching the state
    // parameter that the content and news queries take.
    fun logLocation(passengerId: String, latLng: LatLng, state: String): Observable<LogLocationResponse>
    fun logReadNews(passengerId: String, newsRecId: String): Observable<LogReadNewsResponse>
}
