/*
 * Builds requests for remote calls and wraps each Retrofit callback in an RxJava Observable, plus
 * two pass-throughs to the local passenger repository. Envelope calls fill a data object, nest it
 * in a body and the body in an envelope, then hand the envelope to serverXMLApiHelper; the other
 * calls pass their fields straight to serverJSONApiHelper. No request leaves the device until the
 * Observable is subscribed, because Observable.create runs its lambda once per subscription, and
 * each subscription enqueues a fresh Call. A usable reply gives one item then completion, while a
 * transport failure, a null body or a rejected status reaches the subscriber as onError. The
 * context and both API helpers are handed to BaseInteractor by the injected constructor.
 */
package my.com.selvato.selvato.ui.main.interactor

import android.content.Context

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject

import my.com.selvato.selvato.database.passenger.Passenger
import my.com.selvato.selvato.database.passenger.PassengerRepo
import my.com.selvato.selvato.helper.PreferenceHelper
import my.com.selvato.selvato.network.ServerJSONApiHelper
import my.com.selvato.selvato.network.ServerXMLApiHelper
import my.com.selvato.selvato.network.addreferralcode.request.AddReferralCodeRequestBody
import my.com.selvato.selvato.network.addreferralcode.request.AddReferralCodeRequestData
import my.com.selvato.selvato.network.addreferralcode.request.AddReferralCodeRequestEnvelope
import my.com.selvato.selvato.network.addreferralcode.response.AddReferralCodeResponse
import my.com.selvato.selvato.network.addreferralcode.response.AddReferralCodeResponseEnvelope
import my.com.selvato.selvato.network.getbanner.request.GetBannerRequestBody
import my.com.selvato.selvato.network.getbanner.request.GetBannerRequestData
import my.com.selvato.selvato.network.getbanner.request.GetBannerRequestEnvelope
import my.com.selvato.selvato.network.getbanner.response.GetBannerResponse
import my.com.selvato.selvato.network.getbanner.response.GetBannerResponseEnvelope
import my.com.selvato.selvato.network.getinitialnews.request.GetInitialNewsRequestBody
import my.com.selvato.selvato.network.getinitialnews.request.GetInitialNewsRequestData
import my.com.selvato.selvato.network.getinitialnews.request.GetInitialNewsRequestEnvelope
import my.com.selvato.selvato.network.getinitialnews.response.GetInitialNewsResponse
import my.com.selvato.selvato.network.getinitialnews.response.GetInitialNewsResponseEnvelope
import my.com.selvato.selvato.network.getnews.GetMainNewsResponse
import my.com.selvato.selvato.network.getprivilegesdealsall.request.GetPrivilegesDealsAllRequestBody
import my.com.selvato.selvato.network.getprivilegesdealsall.request.GetPrivilegesDealsAllRequestData
import my.com.selvato.selvato.network.getprivilegesdealsall.request.GetPrivilegesDealsAllRequestEnvelope
import my.com.selvato.selvato.network.getprivilegesdealsall.response.GetPrivilegesDealsAllResponse
import my.com.selvato.selvato.network.getprivilegesdealsall.response.GetPrivilegesDealsAllResponseEnvelope
import my.com.selvato.selvato.network.getreferralmessage.request.GetReferralMessageRequestBody
import my.com.selvato.selvato.network.getreferralmessage.request.GetReferralMessageRequestData
import my.com.selvato.selvato.network.getreferralmessage.request.GetReferralMessageRequestEnvelope
import my.com.selvato.selvato.network.getreferralmessage.response.GetReferralMessageResponse
import my.com.selvato.selvato.network.getreferralmessage.response.GetReferralMessageResponseEnvelope
import my.com.selvato.selvato.network.getservicesandads.GetServicesAndAdsResponse
import my.com.selvato.selvato.network.gettermandconditions.request.GetTermAndConditionsRequestBody
import my.com.selvato.selvato.network.gettermandconditions.request.GetTermAndConditionsRequestData
import my.com.selvato.selvato.network.gettermandconditions.request.GetTermAndConditionsRequestEnvelope
import my.com.selvato.selvato.network.gettermandconditions.response.GetTermAndConditionsResponse
import my.com.selvato.selvato.network.gettermandconditions.response.GetTermAndConditionsResponseEnvelope
import my.com.selvato.selvato.network.loglocation.request.LogLocationRequestBody
import my.com.selvato.selvato.network.loglocation.request.LogLocationRequestData
import my.com.selvato.selvato.network.loglocation.request.LogLocationRequestEnvelope
import my.com.selvato.selvato.network.loglocation.response.LogLocationResponse
import my.com.selvato.selvato.network.loglocation.response.LogLocationResponseEnvelope
import my.com.selvato.selvato.network.logreadnews.request.LogReadNewsRequestBody
import my.com.selvato.selvato.network.logreadnews.request.LogReadNewsRequestData
import my.com.selvato.selvato.network.logreadnews.request.LogReadNewsRequestEnvelope
import my.com.selvato.selvato.network.logreadnews.response.LogReadNewsResponse
import my.com.selvato.selvato.network.logreadnews.response.LogReadNewsResponseEnvelope
import my.com.selvato.selvato.ui.base.interactor.BaseInteractor
import my.com.selvato.selvato.utils.CommonUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Implements MainMVPInteractor on top of BaseInteractor and adds only the passenger repository to
 * the state it inherits; nothing is kept between calls apart from the injected dependencies.
 */
class MainInteractor : BaseInteractor, MainMVPInteractor {

    @Inject
    constructor(mContext: Context,
                preferenceHelper: PreferenceHelper,
                serverXMLApiHelper: ServerXMLApiHelper,
                serverJSONApiHelper: ServerJSONApiHelper,
                passengerRepoHelper: PassengerRepo
    ) : super(
            mContext,
            preferenceHelper,
            serverXMLApiHelper,
            serverJSONApiHelper)
    {
        // The val below has no initializer, so Kotlin requires this assignment in the constructor
        // body; without it the class would not compile.
        this.passengerRepoHelper = passengerRepoHelper
    }

    /**
     * Local database access, used only by getPassengerInfoFromDB and updateReferralCodeToDB; no
     * network method reads it.
     */
    private val passengerRepoHelper: PassengerRepo

    companion object {
        /**
         * Resolves to the class's simple name and tags every Timber error line below, so filtering
         * logs by this tag shows all failures from this interactor.
         */
        val TAG: String = MainInteractor::class.java.simpleName
    }

    /*------------------------------------------------------------------------------
     *
     * interface MainMVPInteractor implementation
     *
     */
    override fun getBanner(): Observable<GetBannerResponse> {

        // The envelope, body and data objects are built once per getBanner call, not once per
        // subscription, so subscribing twice to the returned Observable sends this same envelope
        // twice.
        val getBannerRequestEnvelope = GetBannerRequestEnvelope()
        val getBannerRequestBody = GetBannerRequestBody()
        val getBannerRequestData = GetBannerRequestData()

        // Only the token and app source are set, and getBanner takes no arguments, so every call
        // builds an identical request.
        getBannerRequestData.authToken = "YOUR_AUTH_TOKEN"
        getBannerRequestData.appSrc = "easy"

        // The nesting order is data into body, then body into envelope. Only the envelope is
        // handed to the helper, so a data object left unattached here would never be sent.
        getBannerRequestBody.getBannerRequestData = getBannerRequestData
        getBannerRequestEnvelope.body = getBannerRequestBody

        // A call to performGetBanner that throws here is outside the try, but Observable.create
        // routes an exception thrown from its lambda to onError. Each subscriber gets its own
        // Call, because a Retrofit Call can be enqueued only once.
        return Observable.create(ObservableOnSubscribe<GetBannerResponse> { emitter ->
            val call = serverXMLApiHelper.performGetBanner(getBannerRequestEnvelope)
            // The try covers only the synchronous enqueue step. Network and conversion failures
            // arrive later through onFailure, and exceptions thrown inside the callbacks are not
            // caught by these handlers.
            try {
                call.enqueue(object : Callback<GetBannerResponseEnvelope> {
                    override fun onFailure(call: Call<GetBannerResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getBanner $error")
                        // The original Throwable is forwarded, so subscribers see the real cause,
                        // such as a timeout, rather than a generic error.
                        emitter.onError(error)
                    }

                    // The elvis branch uses return, which leaves onResponse right after onError.
                    // onComplete below is therefore reached only after an item was emitted.
                    override fun onResponse(call: Call<GetBannerResponseEnvelope>, response: Response<GetBannerResponseEnvelope>) {
                        // When the body, envelope body or data is null, for example on a non-2xx
                        // status, the stream ends with onError and nothing is emitted.
                        emitter.onNext(response.body()?.body?.data ?: return emitter.onError(Throwable("")))
                        // Completing straight after the one onNext means the stream never carries
                        // more than one value.
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                // Both catch branches log and forward in the same way. The IOException branch is
                // matched first; the Exception branch takes anything else that enqueue throws
                // synchronously.
                Timber.tag(TAG).e("getBanner $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getBanner $error")
                emitter.onError(error)
            }
        })
    }

    override fun getInitialNews(passengerId: String, state: String): Observable<GetInitialNewsResponse> {

        // Follows the same build, subscribe and callback flow as getBanner, with the passenger id,
        // state, language, platform and app version added to the data.
        val getInitialNewsRequestEnvelope = GetInitialNewsRequestEnvelope()
        val getInitialNewsRequestBody = GetInitialNewsRequestBody()
        val getInitialNewsRequestData = GetInitialNewsRequestData()

        getInitialNewsRequestData.authToken = "YOUR_AUTH_TOKEN"
        getInitialNewsRequestData.passengerRecId = passengerId
        getInitialNewsRequestData.passengerState = state
        getInitialNewsRequestData.appSrc = "easy"
        // CommonUtil.LANGUAGE and VERSION_NAME are read when getInitialNews is called, not at
        // subscription. A subscription made after a language change still sends the value captured
        // earlier.
        getInitialNewsRequestData.language = CommonUtil.LANGUAGE
        getInitialNewsRequestData.platform = "Android"
        getInitialNewsRequestData.appVersion = CommonUtil.VERSION_NAME

        getInitialNewsRequestBody.getInitialNewsRequestData = getInitialNewsRequestData
        getInitialNewsRequestEnvelope.body = getInitialNewsRequestBody

        return Observable.create(ObservableOnSubscribe<GetInitialNewsResponse> { emitter ->
            val call = serverXMLApiHelper.performGetInitialNews(getInitialNewsRequestEnvelope)
            try {
                call.enqueue(object : Callback<GetInitialNewsResponseEnvelope> {
                    override fun onFailure(call: Call<GetInitialNewsResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getInitialNews $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<GetInitialNewsResponseEnvelope>, response: Response<GetInitialNewsResponseEnvelope>) {
                        // As in getBanner, a null body, envelope body or data ends the stream with
                        // onError, and the return skips onComplete.
                        emitter.onNext(response.body()?.body?.data ?: return emitter.onError(Throwable("")))
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                // Reached only if enqueue throws before the request is queued; failures after
                // queuing go through onFailure above.
                Timber.tag(TAG).e("getInitialNews $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getInitialNews $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * Unlike the envelope methods, the arguments go straight to the JSON helper inside the lambda,
     * so CommonUtil.LANGUAGE is read at subscription time rather than when getNews is called.
     */
    override fun getNews(passengerId: String, state: String): Observable<GetMainNewsResponse> {

        return Observable.create(ObservableOnSubscribe<GetMainNewsResponse> { emitter ->
            val call = serverJSONApiHelper.performGetMainNews("YOUR_JSON_AUTH_TOKEN", passengerId, "easy", state, CommonUtil.LANGUAGE)
            // Same try, catch and logging pattern as getBanner; only synchronous throws from
            // enqueue land in the catch blocks.
            try {
                call.enqueue(object : Callback<GetMainNewsResponse> {
                    override fun onFailure(call: Call<GetMainNewsResponse>, error: Throwable) {
                        Timber.tag(TAG).e("getNews $error")
                        // The error from Retrofit is passed on unchanged, so a subscriber can tell
                        // a connection problem apart from the generic Throwable used for a bad
                        // status.
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<GetMainNewsResponse>, response: Response<GetMainNewsResponse>) {
                        // The lambda parameter below is also named response and shadows the
                        // Retrofit response inside the let block.
                        val res = response.body()
                        // When the HTTP body is null, for example on a non-2xx status, this block
                        // is skipped and the stream ends with onError instead.
                        res?.let { response ->
                            if (response.responseStatus == "1") {
                                // Only a responseStatus equal to the string "1" counts as success.
                                // Any other value, including null, leads to onError even though
                                // the HTTP exchange itself succeeded.
                                emitter.onNext(response)
                            } else {
                                emitter.onError(Throwable(""))
                            }
                        } ?: emitter.onError(Throwable(""))
                        // Runs after either branch. Once onError has fired, the create emitter is
                        // disposed and ignores this onComplete, so a subscriber sees exactly one
                        // terminal event.
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("getNews $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getNews $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * Delegates straight to the repository. No request is made and no error handling is added, so
     * repository errors reach the subscriber unchanged.
     */
    override fun getPassengerInfoFromDB(passengerId: String): Single<Passenger> {
        return passengerRepoHelper.loadPassengerById(passengerId)
    }

    /**
     * Same flow as getBanner: one item then completion, or onError from onFailure or a null data
     * object.
     */
    override fun getPromotions(passengerId: String): Observable<GetPrivilegesDealsAllResponse> {

        // Built like getBanner, with the passenger id added to the data object.
        val getPrivilegesDealsAllRequestEnvelope = GetPrivilegesDealsAllRequestEnvelope()
        val getPrivilegesDealsAllRequestBody = GetPrivilegesDealsAllRequestBody()
        val getPrivilegesDealsAllRequestData = GetPrivilegesDealsAllRequestData()

        getPrivilegesDealsAllRequestData.authToken = "YOUR_AUTH_TOKEN"
        // The passenger id goes into passengerRECID here, while getInitialNews, logLocation and
        // logReadNews use passengerRecId; each property belongs to its own request data class.
        getPrivilegesDealsAllRequestData.passengerRECID = passengerId
        getPrivilegesDealsAllRequestData.appSrc = "easy"

        // Each body type has its own data property, named as its class declares it; attaching a
        // data object of the wrong type would not compile.
        getPrivilegesDealsAllRequestBody.getPrivilegesRequestData = getPrivilegesDealsAllRequestData
        getPrivilegesDealsAllRequestEnvelope.body = getPrivilegesDealsAllRequestBody

        return Observable.create(ObservableOnSubscribe<GetPrivilegesDealsAllResponse> { emitter ->
            val call = serverXMLApiHelper.performGetAllPrivileges(getPrivilegesDealsAllRequestEnvelope)
            try {
                call.enqueue(object : Callback<GetPrivilegesDealsAllResponseEnvelope> {
                    override fun onFailure(call: Call<GetPrivilegesDealsAllResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getPromotions $error")
                        // Logged under the getPromotions label, so the log line names this method
                        // even though the helper call is performGetAllPrivileges.
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<GetPrivilegesDealsAllResponseEnvelope>, response: Response<GetPrivilegesDealsAllResponseEnvelope>) {
                        // A null body or null data, such as on a non-2xx response, reaches the
                        // subscriber through onError.
                        emitter.onNext(response.body()?.body?.data ?: return emitter.onError(Throwable("")))
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("getPromotions $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getPromotions $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * The language comes from the caller, whereas getInitialNews, getNews, getTermAndConditions
     * and onAddReferralCode read CommonUtil.LANGUAGE.
     */
    override fun getReferralMessage(language: String): Observable<GetReferralMessageResponse> {

        val getReferralMessageRequestEnvelope = GetReferralMessageRequestEnvelope()
        val getReferralMessageRequestBody = GetReferralMessageRequestBody()
        val getReferralMessageRequestData = GetReferralMessageRequestData()

        getReferralMessageRequestData.authToken = "YOUR_AUTH_TOKEN"
        getReferralMessageRequestData.appSrc = "easy"
        getReferralMessageRequestData.language = language

        getReferralMessageRequestBody.getReferralMessageRequestData = getReferralMessageRequestData
        getReferralMessageRequestEnvelope.body = getReferralMessageRequestBody

        return Observable.create(ObservableOnSubscribe<GetReferralMessageResponse> { emitter ->
            val call = serverXMLApiHelper.performGetReferralMessage(getReferralMessageRequestEnvelope)
            try {
                call.enqueue(object : Callback<GetReferralMessageResponseEnvelope> {
                    override fun onFailure(call: Call<GetReferralMessageResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getReferralMessage $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<GetReferralMessageResponseEnvelope>, response: Response<GetReferralMessageResponseEnvelope>) {
                        // Follows the same single-item path as getBanner: data present gives
                        // onNext then onComplete, and missing data gives onError with an early
                        // return.
                        emitter.onNext(response.body()?.body?.data ?: return emitter.onError(Throwable("")))
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("getReferralMessage $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getReferralMessage $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * A JSON call like getNews, but it sends version and platform instead of language. All
     * arguments are evaluated inside the lambda, at subscription time.
     */
    override fun getServicesAndAds(passengerId: String, state: String): Observable<GetServicesAndAdsResponse> {

        return Observable.create(ObservableOnSubscribe<GetServicesAndAdsResponse> { emitter ->
            val call = serverJSONApiHelper.performGetServicesAndAds(
                    "YOUR_JSON_AUTH_TOKEN",
                    passengerId,
                    "easy",
                    state,
                    CommonUtil.VERSION_NAME,
                    "Android")
            // The try wraps only enqueue; the performGetServicesAndAds call above it sits outside,
            // so a throw there goes through Observable.create to onError.
            try {
                call.enqueue(object : Callback<GetServicesAndAdsResponse> {
                    override fun onFailure(call: Call<GetServicesAndAdsResponse>, error: Throwable) {
                        Timber.tag(TAG).e("getServicesAndAds $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<GetServicesAndAdsResponse>, response: Response<GetServicesAndAdsResponse>) {
                        val res = response.body()
                        // A null body, for example on a non-2xx status, skips this block and the
                        // stream ends with onError.
                        res?.let { response ->
                            if (response.responseStatus == "1") {
                                // A responseStatus of "1" is the only success value. For example,
                                // "0" or a missing status yields onError despite an HTTP 200.
                                emitter.onNext(response)
                            } else {
                                emitter.onError(Throwable(""))
                            }
                        } ?: emitter.onError(Throwable(""))
                        // As in getNews, this second terminal call is dropped by the emitter when
                        // onError has already fired.
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("getServicesAndAds $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getServicesAndAds $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * The type argument is sent unchanged; this method does not check it against any list of
     * values.
     */
    override fun getTermAndConditions(type: String): Observable<GetTermAndConditionsResponse> {

        val getTermAndConditionsRequestEnvelope = GetTermAndConditionsRequestEnvelope()
        val getTermAndConditionsRequestBody = GetTermAndConditionsRequestBody()
        val getTermAndConditionsRequestData = GetTermAndConditionsRequestData()

        getTermAndConditionsRequestData.authToken = "YOUR_AUTH_TOKEN"
        getTermAndConditionsRequestData.appSrc = "easy"
        getTermAndConditionsRequestData.language = CommonUtil.LANGUAGE
        getTermAndConditionsRequestData.type = type

        // The data object is set through the body's getReferralMessageRequestData property, the
        // name GetTermAndConditionsRequestBody declares.
        getTermAndConditionsRequestBody.getReferralMessageRequestData = getTermAndConditionsRequestData
        getTermAndConditionsRequestEnvelope.body = getTermAndConditionsRequestBody

        return Observable.create(ObservableOnSubscribe<GetTermAndConditionsResponse> { emitter ->
            val call = serverXMLApiHelper.performGetTermAndConditions(getTermAndConditionsRequestEnvelope)
            try {
                call.enqueue(object : Callback<GetTermAndConditionsResponseEnvelope> {
                    override fun onFailure(call: Call<GetTermAndConditionsResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("getTermAndConditions $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<GetTermAndConditionsResponseEnvelope>, response: Response<GetTermAndConditionsResponseEnvelope>) {
                        // A null body or null data ends the stream with onError, as in getBanner.
                        emitter.onNext(response.body()?.body?.data ?: return emitter.onError(Throwable("")))
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("getTermAndConditions $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("getTermAndConditions $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * Sends the passenger's position and state. Each call builds one envelope, so a caller logging
     * repeatedly must call this method again for every new position.
     */
    override fun logLocation(passengerId: String, latLng: LatLng, state: String): Observable<LogLocationResponse> {

        val logLocationRequestEnvelope = LogLocationRequestEnvelope()
        val logLocationRequestBody = LogLocationRequestBody()
        val logLocationRequestData = LogLocationRequestData()

        logLocationRequestData.authToken = "YOUR_AUTH_TOKEN"
        logLocationRequestData.passengerRecId = passengerId
        // Double.toString formats the coordinates. For example, a latitude of 3.139 becomes
        // "3.139", but 0.0001 becomes "1.0E-4", because the exponent form is used below 10^-3.
        logLocationRequestData.passengerLat = latLng.latitude.toString()
        logLocationRequestData.passengerLng = latLng.longitude.toString()
        // The state is sent as given, with no trimming or checks in this method.
        logLocationRequestData.passengerState = state
        logLocationRequestData.appSrc = "easy"

        logLocationRequestBody.logLocationRequestData = logLocationRequestData
        logLocationRequestEnvelope.body = logLocationRequestBody

        return Observable.create(ObservableOnSubscribe<LogLocationResponse> { emitter ->
            val call = serverXMLApiHelper.performLogLocation(logLocationRequestEnvelope)
            try {
                call.enqueue(object : Callback<LogLocationResponseEnvelope> {
                    override fun onFailure(call: Call<LogLocationResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("logLocation $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<LogLocationResponseEnvelope>, response: Response<LogLocationResponseEnvelope>) {
                        // A null body or null data ends the stream with onError.
                        emitter.onNext(response.body()?.body?.data ?: return emitter.onError(Throwable("")))
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("logLocation $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("logLocation $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * Sends only the token, passenger id and news id; no app source or language is set, unlike
     * most other requests here.
     */
    override fun logReadNews(passengerId: String, newsRecId: String): Observable<LogReadNewsResponse> {

        val logReadNewsRequestEnvelope = LogReadNewsRequestEnvelope()
        val logReadNewsRequestBody = LogReadNewsRequestBody()
        val logReadNewsRequestData = LogReadNewsRequestData()

        logReadNewsRequestData.authToken = "YOUR_AUTH_TOKEN"
        logReadNewsRequestData.passengerRecId = passengerId
        logReadNewsRequestData.newsRecId = newsRecId

        logReadNewsRequestBody.logReadNewsRequestData = logReadNewsRequestData
        logReadNewsRequestEnvelope.body = logReadNewsRequestBody

        return Observable.create(ObservableOnSubscribe<LogReadNewsResponse> { emitter ->
            val call = serverXMLApiHelper.performLogNews(logReadNewsRequestEnvelope)
            try {
                call.enqueue(object : Callback<LogReadNewsResponseEnvelope> {
                    override fun onFailure(call: Call<LogReadNewsResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("logReadNews $error")
                        emitter.onError(error)
                    }

                    override fun onResponse(call: Call<LogReadNewsResponseEnvelope>, response: Response<LogReadNewsResponseEnvelope>) {
                        // A null body or null data reaches the subscriber through onError.
                        emitter.onNext(response.body()?.body?.data ?: return emitter.onError(Throwable("")))
                        emitter.onComplete()
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("logReadNews $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("logReadNews $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * A successful response emits one item and completes; an empty response ends the stream
     * with onError, as noted in onResponse.
     */
    override fun onAddReferralCode(passengerRecId: String, code: String): Observable<AddReferralCodeResponse> {

        // No appSrc is set on this request, unlike getBanner and most other envelope calls.
        val addReferralCodeRequestEnvelope = AddReferralCodeRequestEnvelope()
        val addReferralCodeRequestBody = AddReferralCodeRequestBody()
        val addReferralCodeRequestData = AddReferralCodeRequestData()

        addReferralCodeRequestData.authToken = "YOUR_AUTH_TOKEN"
        addReferralCodeRequestData.language = CommonUtil.LANGUAGE
        addReferralCodeRequestData.passengerRECID = passengerRecId
        // The code is sent exactly as given, with no trimming or validation in this method.
        addReferralCodeRequestData.referralCode = code

        addReferralCodeRequestBody.addReferralCodeRequestData = addReferralCodeRequestData
        addReferralCodeRequestEnvelope.body = addReferralCodeRequestBody

        return Observable.create(ObservableOnSubscribe<AddReferralCodeResponse> { emitter ->
            val call = serverXMLApiHelper.performAddReferralCode(addReferralCodeRequestEnvelope)
            try {
                call.enqueue(object : Callback<AddReferralCodeResponseEnvelope> {
                    override fun onFailure(call: Call<AddReferralCodeResponseEnvelope>, error: Throwable) {
                        Timber.tag(TAG).e("onAddReferralCode $error")
                        emitter.onError(error)
                    }

                    // The let block ends with onComplete, which returns the non-null Unit, so the
                    // elvis onError runs only when the chain itself is null, never after a
                    // successful emit.
                    override fun onResponse(call: Call<AddReferralCodeResponseEnvelope>, response: Response<AddReferralCodeResponseEnvelope>) {
                        // A missing body, envelope body or data ends the stream with onError.
                        response.body()?.body?.data?.let { response ->
                            emitter.onNext(response)
                            // Completion follows the single emitted item inside the same block, so
                            // success always gives exactly one item and then completion.
                            emitter.onComplete()
                        } ?: emitter.onError(Throwable(""))
                    }
                })
            } catch (error: IOException) {
                Timber.tag(TAG).e("onAddReferralCode $error")
                emitter.onError(error)
            } catch (error: Exception) {
                Timber.tag(TAG).e("onAddReferralCode $error")
                emitter.onError(error)
            }
        })
    }

    /**
     * Writes the code to the local passenger record only. Nothing in this class calls it after
     * onAddReferralCode succeeds, so keeping the local record in step with the server is up to the
     * caller.
     */
    override fun updateReferralCodeToDB(passengerRecId: String, code: String) {
        // Whatever the repository call produces is not handed back, so the outcome of the write
        // cannot be observed through this method.
        passengerRepoHelper.updatePassengerReferral(passengerRecId, code)
    }
}
