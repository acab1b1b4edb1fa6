/*
 * Declares the Retrofit calls of the passenger SOAP service. Each method takes a request envelope
 * as the @Body, posts it with a fixed XML content type and a SOAPAction header, and returns an
 * unexecuted Call for the matching response envelope. Retrofit builds the implementation at
 * runtime from these annotations, so the converter of the Retrofit that creates it decides how
 * envelopes are written to XML and read back. A Call runs once, through execute() or enqueue();
 * retrying needs clone().
 */
package my.com.selvato.selvato.network

import javax.inject.Named

import my.com.selvato.selvato.network.activateaccount.request.ActivateAccountRequestEnvelope
import my.com.selvato.selvato.network.activateaccount.response.ActivateAccountResponseEnvelope
import my.com.selvato.selvato.network.addreferralcode.request.AddReferralCodeRequestEnvelope
import my.com.selvato.selvato.network.addreferralcode.response.AddReferralCodeResponseEnvelope
import my.com.selvato.selvato.network.alarmservice.request.AlarmServiceRequestEnvelope
import my.com.selvato.selvato.network.alarmservice.response.AlarmServiceResponseEnvelope
import my.com.selvato.selvato.network.cancelbooking.request.CancelBookingRequestEnvelope
import my.com.selvato.selvato.network.cancelbooking.response.CancelBookingResponseEnvelope
import my.com.selvato.selvato.network.cancelorder.request.CancelOrderRequestEnvelope
import my.com.selvato.selvato.network.cancelorder.response.CancelOrderResponseEnvelope
import my.com.selvato.selvato.network.changepassword.request.ChangePasswordRequestEnvelope
import my.com.selvato.selvato.network.changepassword.response.ChangePasswordResponseEnvelope
import my.com.selvato.selvato.network.checkpromocode.request.CheckPromoCodeRequestEnvelope
import my.com.selvato.selvato.network.checkpromocode.response.CheckPromoCodeResponseEnvelope
import my.com.selvato.selvato.network.checktoken.request.CheckTokenRequestEnvelope
import my.com.selvato.selvato.network.checktoken.response.CheckTokenResponseEnvelope
import my.com.selvato.selvato.network.createsos.request.CreateSOSRequestEnvelope
import my.com.selvato.selvato.network.createsos.response.CreateSOSResponseEnvelope
import my.com.selvato.selvato.network.forgetpassword.request.ForgetPasswordRequestEnvelope
import my.com.selvato.selvato.network.forgetpassword.response.ForgetPasswordResponseEnvelope
import my.com.selvato.selvato.network.getSOScontacts.request.GetSOSContactRequestEnvelope
import my.com.selvato.selvato.network.getSOScontacts.response.GetSOSContactResponseEnvelope
import my.com.selvato.selvato.network.getbanner.request.GetBannerRequestEnvelope
import my.com.selvato.selvato.network.getbanner.response.GetBannerResponseEnvelope
import my.com.selvato.selvato.network.getbookinghistory.request.GetBookingHistoryRequestEnvelope
import my.com.selvato.selvato.network.getbookinghistory.response.GetBookingHistoryResponseEnvelope
import my.com.selvato.selvato.network.getcreditcards.request.GetCreditCardsRequestEnvelope
import my.com.selvato.selvato.network.getcreditcards.response.GetCreditCardsResponseEnvelope
import my.com.selvato.selvato.network.getdriverbytaxitype.request.GetDriverByTaxiTypeRequestEnvelope
import my.com.selvato.selvato.network.getdriverbytaxitype.response.GetDriverByTaxiTypeResponseEnvelope
import my.com.selvato.selvato.network.getinitialnews.request.GetInitialNewsRequestEnvelope
import my.com.selvato.selvato.network.getinitialnews.response.GetInitialNewsResponseEnvelope
import my.com.selvato.selvato.network.getmessage.request.GetMessageRequestEnvelope
import my.com.selvato.selvato.network.getmessage.response.GetMessageResponseEnvelope
import my.com.selvato.selvato.network.getnearestcar.request.GetNearestCarRequestEnvelope
import my.com.selvato.selvato.network.getnearestcar.response.GetNearestCarResponseEnvelope
import my.com.selvato.selvato.network.getnews.request.GetNewsRequestEnvelope
import my.com.selvato.selvato.network.getnews.response.GetNewsResponseEnvelope
import my.com.selvato.selvato.network.getpaymenttype.request.GetPaymentTypeRequestEnvelope
import my.com.selvato.selvato.network.getpaymenttype.response.GetPaymentTypeResponseEnvelope
import my.com.selvato.selvato.network.getpredefinedmessage.request.GetPredefinedMessageRequestEnvelope
import my.com.selvato.selvato.network.getpredefinedmessage.response.GetPredefinedMessageResponseEnvelope
import my.com.selvato.selvato.network.getprivilegedetails.request.GetPrivilegeDetailsRequestEnvelope
import my.com.selvato.selvato.network.getprivilegedetails.response.GetPrivilegeDetailsResponseEnvelope
import my.com.selvato.selvato.network.getprivileges.request.GetPrivilegesRequestEnvelope
import my.com.selvato.selvato.network.getprivileges.response.GetPrivilegesResponseEnvelope
import my.com.selvato.selvato.network.getprivilegesdealsall.request.GetPrivilegesDealsAllRequestEnvelope
import my.com.selvato.selvato.network.getprivilegesdealsall.response.GetPrivilegesDealsAllResponseEnvelope
import my.com.selvato.selvato.network.getreferralmessage.request.GetReferralMessageRequestEnvelope
import my.com.selvato.selvato.network.getreferralmessage.response.GetReferralMessageResponseEnvelope
import my.com.selvato.selvato.network.gettaxitype.request.GetTaxiTypeRequestEnvelope
import my.com.selvato.selvato.network.gettaxitype.response.GetTaxiTypeResponseEnvelope
import my.com.selvato.selvato.network.gettermandconditions.request.GetTermAndConditionsRequestEnvelope
import my.com.selvato.selvato.network.gettermandconditions.response.GetTermAndConditionsResponseEnvelope
import my.com.selvato.selvato.network.getvouchers.request.GetVouchersRequestEnvelope
import my.com.selvato.selvato.network.getvouchers.response.GetVouchersResponseEnvelope
import my.com.selvato.selvato.network.initializeapp.request.InitializeAppRequestEnvelope
import my.com.selvato.selvato.network.initializeapp.response.InitializeAppResponseEnvelope
import my.com.selvato.selvato.network.loglocation.request.LogLocationRequestEnvelope
import my.com.selvato.selvato.network.loglocation.response.LogLocationResponseEnvelope
import my.com.selvato.selvato.network.logreadnews.request.LogReadNewsRequestEnvelope
import my.com.selvato.selvato.network.logreadnews.response.LogReadNewsResponseEnvelope
import my.com.selvato.selvato.network.rateorder.request.RateOrderRequestEnvelope
import my.com.selvato.selvato.network.rateorder.response.RateOrderResponseEnvelope
import my.com.selvato.selvato.network.redeemvoucher.request.RedeemVoucherRequestEnvelope
import my.com.selvato.selvato.network.redeemvoucher.response.RedeemVoucherResponseEnvelope
import my.com.selvato.selvato.network.register.request.RegisterRequestEnvelope
import my.com.selvato.selvato.network.register.response.RegisterResponseEnvelope
import my.com.selvato.selvato.network.replydriverarrival.request.ReplyDriverArrivalRequestEnvelope
import my.com.selvato.selvato.network.replydriverarrival.response.ReplyDriverArrivalResponseEnvelope
import my.com.selvato.selvato.network.resendreceipt.request.ResendReceiptRequestEnvelope
import my.com.selvato.selvato.network.resendreceipt.response.ResendReceiptResponseEnvelope
import my.com.selvato.selvato.network.savevoucher.request.SaveVoucherRequestEnvelope
import my.com.selvato.selvato.network.savevoucher.response.SaveVoucherResponseEnvelope
import my.com.selvato.selvato.network.sendactivation.request.SendActivationRequestEnvelope
import my.com.selvato.selvato.network.sendactivation.response.SendActivationResponseEnvelope
import my.com.selvato.selvato.network.sendlostandfound.request.SendLostAndFoundRequestEnvelope
import my.com.selvato.selvato.network.sendlostandfound.response.SendLostAndFoundResponseEnvelope
import my.com.selvato.selvato.network.sendmessage.request.SendMessageRequestEnvelope
import my.com.selvato.selvato.network.sendmessage.response.SendMessageResponseEnvelope
import my.com.selvato.selvato.network.sendvoucher.request.SendVoucherRequestEnvelope
import my.com.selvato.selvato.network.sendvoucher.response.SendVoucherResponseEnvelope
import my.com.selvato.selvato.network.signin.request.SignInRequestEnvelope
import my.com.selvato.selvato.network.signin.response.SignInResponseEnvelope
import my.com.selvato.selvato.network.updateprofile.request.UpdateProfileRequestEnvelope
import my.com.selvato.selvato.network.updateprofile.response.UpdateProfileResponseEnvelope
import my.com.selvato.selvato.network.uploadverification.request.UploadVerificationRequestEnvelope
import my.com.selvato.selvato.network.uploadverification.response.UploadVerificationResponseEnvelope
import my.com.selvato.selvato.network.weblogin.request.WebLoginRequestEnvelope
import my.com.selvato.selvato.network.weblogin.response.WebLoginResponseEnvelope

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The passenger SOAP service. Every operation posts its envelope to PassengerService.asmx, a
 * relative path appended to the base URL (which keeps its trailing slash); the service picks the
 * operation from the body element, and the SOAPAction header names the same operation.
 */
@Named("server")
interface ServerXMLApiHelper {

    /**
     * The SOAPAction value is PassCheckLogin, although the Kotlin name speaks of a token. Renaming
     * the method leaves the request unchanged, since only the annotations and the envelope shape
     * it.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassCheckLogin")
    @POST("PassengerService.asmx")
    fun checkAuthToken(@Body body: CheckTokenRequestEnvelope): Call<CheckTokenResponseEnvelope>

    /**
     * This method and checkAuthToken lack the perform prefix that the other methods carry; the
     * prefix plays no part in the request.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassInitializeApp")
    @POST("PassengerService.asmx")
    fun initializeApp(@Body body: InitializeAppRequestEnvelope): Call<InitializeAppResponseEnvelope>

    /**
     * ActivateAccount is one of two actions here without the Pass prefix, the other being
     * SendActivationCode3, so such strings must be copied exactly when adding a method.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/ActivateAccount")
    @POST("PassengerService.asmx")
    fun performActivateAccount(@Body body: ActivateAccountRequestEnvelope): Call<ActivateAccountResponseEnvelope>

    /**
     * Posts the referral code envelope under PassInsertReferralCode; nothing is sent until the
     * returned Call is executed or enqueued.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassInsertReferralCode")
    @POST("PassengerService.asmx")
    fun performAddReferralCode(@Body body: AddReferralCodeRequestEnvelope): Call<AddReferralCodeResponseEnvelope>

    /**
     * Like several actions below, this one ends in digits that are part of the literal header
     * value and must be kept as they stand.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassAlarmProcess5")
    @POST("PassengerService.asmx")
    fun performAlarmService(@Body body: AlarmServiceRequestEnvelope): Call<AlarmServiceResponseEnvelope>

    /**
     * The action sent is PassGetCancelReason2 with a CancelBookingRequestEnvelope body, while
     * PassCancelOrder goes through performCancelOrder below with a different envelope type.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetCancelReason2")
    @POST("PassengerService.asmx")
    fun performCancelBooking(@Body body: CancelBookingRequestEnvelope): Call<CancelBookingResponseEnvelope>

    /**
     * Cancels through PassCancelOrder; the parameter type stops callers from passing the
     * CancelBooking envelope used by the method above.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassCancelOrder")
    @POST("PassengerService.asmx")
    fun performCancelOrder(@Body body: CancelOrderRequestEnvelope): Call<CancelOrderResponseEnvelope>

    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassChangePassword")
    @POST("PassengerService.asmx")
    fun performChangePassword(@Body body: ChangePasswordRequestEnvelope): Call<ChangePasswordResponseEnvelope>

    /**
     * A non-2xx answer does not throw; it gives a Response whose body() is null and whose
     * errorBody() holds the reply.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassPromoCode4")
    @POST("PassengerService.asmx")
    fun performCheckPromoCode(@Body body: CheckPromoCodeRequestEnvelope): Call<CheckPromoCodeResponseEnvelope>

    /**
     * With enqueue(), Retrofit on Android runs the callback on the main thread by default, so the
     * callback may update views directly.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassCreateSOS")
    @POST("PassengerService.asmx")
    fun performCreateSOS(@Body body: CreateSOSRequestEnvelope): Call<CreateSOSResponseEnvelope>

    /**
     * Fetches all deals with PassGetPrivilegeDealsAll, whereas performGetPrivileges below sends
     * PassGetPrivilegeDeals2 with its own envelope types.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetPrivilegeDealsAll")
    @POST("PassengerService.asmx")
    fun performGetAllPrivileges(@Body body: GetPrivilegesDealsAllRequestEnvelope): Call<GetPrivilegesDealsAllResponseEnvelope>

    /**
     * execute() blocks the calling thread and must not run on the Android main thread, where
     * network access throws by default.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetBanner2")
    @POST("PassengerService.asmx")
    fun performGetBanner(@Body body: GetBannerRequestEnvelope): Call<GetBannerResponseEnvelope>

    /**
     * Booking history comes from PassGetOrderManagementByMember; only the annotation value reaches
     * the server, not the method name.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetOrderManagementByMember")
    @POST("PassengerService.asmx")
    fun performGetBookingHistory(@Body body: GetBookingHistoryRequestEnvelope): Call<GetBookingHistoryResponseEnvelope>

    /**
     * The declared response type tells the converter which class to build from the XML reply, here
     * GetCreditCardsResponseEnvelope for PassGetCardList2.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetCardList2")
    @POST("PassengerService.asmx")
    fun performGetCreditCard(@Body body: GetCreditCardsRequestEnvelope): Call<GetCreditCardsResponseEnvelope>

    /**
     * The envelope names say TaxiType where the action says TaxiProduct; the header carries the
     * latter.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetDriverByTaxiProduct2")
    @POST("PassengerService.asmx")
    fun performGetDriverByTaxiType(@Body body: GetDriverByTaxiTypeRequestEnvelope): Call<GetDriverByTaxiTypeResponseEnvelope>

    /**
     * PassGetNews3 serves the initial news, whereas performGetNews sends PassGetNewsList, so the
     * two are separate operations with separate envelopes.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetNews3")
    @POST("PassengerService.asmx")
    fun performGetInitialNews(@Body body: GetInitialNewsRequestEnvelope): Call<GetInitialNewsResponseEnvelope>

    /**
     * Chat is read with PassGetChat here and sent with PassSendChat through performSendMessage;
     * both use the same path and differ only in header and envelope.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetChat")
    @POST("PassengerService.asmx")
    fun performGetMessage(@Body body: GetMessageRequestEnvelope): Call<GetMessageResponseEnvelope>

    /**
     * Calling cancel() on the returned Call makes an enqueued callback receive onFailure instead
     * of onResponse.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetNearestCar")
    @POST("PassengerService.asmx")
    fun performGetNearestCar(@Body body: GetNearestCarRequestEnvelope): Call<GetNearestCarResponseEnvelope>

    /**
     * Reading a news item is logged separately through performLogNews, which sends
     * PassLogNewsRead.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetNewsList")
    @POST("PassengerService.asmx")
    fun performGetNews(@Body body: GetNewsRequestEnvelope): Call<GetNewsResponseEnvelope>

    /**
     * The numbered action is part of the header value sent, and changing it changes the request
     * even if the envelope stays the same.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetPaymentType8")
    @POST("PassengerService.asmx")
    fun performGetPaymentType(@Body body: GetPaymentTypeRequestEnvelope): Call<GetPaymentTypeResponseEnvelope>

    /**
     * The action spells it PredefineChat while the Kotlin names say Predefined; the header carries
     * the former spelling.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetPredefineChat")
    @POST("PassengerService.asmx")
    fun performGetPredefinedMessage(@Body body: GetPredefinedMessageRequestEnvelope): Call<GetPredefinedMessageResponseEnvelope>

    /**
     * Fetches one deal's details via PassGetPrivilegeDetails2; its own envelope types keep it
     * apart from the two deal list calls.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetPrivilegeDetails2")
    @POST("PassengerService.asmx")
    fun performGetPrivilegeDetails(@Body body: GetPrivilegeDetailsRequestEnvelope): Call<GetPrivilegeDetailsResponseEnvelope>

    /**
     * PassGetPrivilegeDeals2 is a different action from PassGetPrivilegeDealsAll, which
     * performGetAllPrivileges uses.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetPrivilegeDeals2")
    @POST("PassengerService.asmx")
    fun performGetPrivileges(@Body body: GetPrivilegesRequestEnvelope): Call<GetPrivilegesResponseEnvelope>

    /**
     * Reads the referral message text; adding a referral code is the separate
     * PassInsertReferralCode call above.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetReferralMessage")
    @POST("PassengerService.asmx")
    fun performGetReferralMessage(@Body body: GetReferralMessageRequestEnvelope): Call<GetReferralMessageResponseEnvelope>

    /**
     * Reads SOS contacts via PassGetSOSContact; creating an SOS goes through performCreateSOS, and
     * the two share only the endpoint path.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetSOSContact")
    @POST("PassengerService.asmx")
    fun performGetSOSContact(@Body body: GetSOSContactRequestEnvelope): Call<GetSOSContactResponseEnvelope>

    /**
     * As in performGetDriverByTaxiType, the Kotlin names say TaxiType where
     * PassGetTaxiProductType5 says TaxiProduct.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetTaxiProductType5")
    @POST("PassengerService.asmx")
    fun performGetTaxiType(@Body body: GetTaxiTypeRequestEnvelope): Call<GetTaxiTypeResponseEnvelope>

    /**
     * Each invocation returns a fresh Call, so two screens asking for the terms each run their own
     * request.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetTerms")
    @POST("PassengerService.asmx")
    fun performGetTermAndConditions(@Body body: GetTermAndConditionsRequestEnvelope): Call<GetTermAndConditionsResponseEnvelope>

    /**
     * Lists vouchers; saving, redeeming and sending them are the three PassPrivilege voucher calls
     * further down.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetVoucherList3")
    @POST("PassengerService.asmx")
    fun performGetVouchers(@Body body: GetVouchersRequestEnvelope): Call<GetVouchersResponseEnvelope>

    /**
     * Each call is a full HTTP POST; nothing in this interface batches location logs, so every
     * invocation sends one request.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassLocationLog")
    @POST("PassengerService.asmx")
    fun performLogLocation(@Body body: LogLocationRequestEnvelope): Call<LogLocationResponseEnvelope>

    /**
     * The method says LogNews and the envelopes say LogReadNews, while the header carries
     * PassLogNewsRead.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassLogNewsRead")
    @POST("PassengerService.asmx")
    fun performLogNews(@Body body: LogReadNewsRequestEnvelope): Call<LogReadNewsResponseEnvelope>

    /**
     * The Kotlin names speak of an order and the action of a taxi; the RateOrderRequestEnvelope
     * body goes out under PassRateTaxi2.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassRateTaxi2")
    @POST("PassengerService.asmx")
    fun performRateOrder(@Body body: RateOrderRequestEnvelope): Call<RateOrderResponseEnvelope>

    /**
     * One of three voucher actions sharing the PassPrivilege prefix; each takes its own envelope
     * type.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassPrivilegeRedeemVoucher")
    @POST("PassengerService.asmx")
    fun performRedeemVoucher(@Body body: RedeemVoucherRequestEnvelope): Call<RedeemVoucherResponseEnvelope>

    /**
     * A registration the server rejects with an error status raises no exception, so callers must
     * check isSuccessful() before reading body().
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassRegister6")
    @POST("PassengerService.asmx")
    fun performRegister(@Body body: RegisterRequestEnvelope): Call<RegisterResponseEnvelope>

    /**
     * The Kotlin names say arrival and the action says notify; the header value is
     * PassReplyDriverNotify.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassReplyDriverNotify")
    @POST("PassengerService.asmx")
    fun performReplyDriverNotification(@Body body: ReplyDriverArrivalRequestEnvelope): Call<ReplyDriverArrivalResponseEnvelope>

    /**
     * SendActivationCode3 has no Pass prefix, like ActivateAccount above, and must be sent exactly
     * as written.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/SendActivationCode3")
    @POST("PassengerService.asmx")
    fun performResendActivationCode(@Body body: SendActivationRequestEnvelope): Call<SendActivationResponseEnvelope>

    /**
     * The action PassGetReceipt reads as a fetch though the method is named resend; only the
     * header value reaches the server.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassGetReceipt")
    @POST("PassengerService.asmx")
    fun performResendReceipt(@Body body: ResendReceiptRequestEnvelope): Call<ResendReceiptResponseEnvelope>

    /**
     * The Kotlin names say reset and forget password, while the action uses the short form
     * PassResetPW.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassResetPW")
    @POST("PassengerService.asmx")
    fun performResetPassword(@Body body: ForgetPasswordRequestEnvelope): Call<ForgetPasswordResponseEnvelope>

    /**
     * Saves a voucher with PassPrivilegeSaveVoucher, taking its own envelope type as the redeem
     * and send calls do.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassPrivilegeSaveVoucher")
    @POST("PassengerService.asmx")
    fun performSaveVoucher(@Body body: SaveVoucherRequestEnvelope): Call<SaveVoucherResponseEnvelope>

    /**
     * Sends a chat line with PassSendChat; reading messages is PassGetChat above.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassSendChat")
    @POST("PassengerService.asmx")
    fun performSendMessage(@Body body: SendMessageRequestEnvelope): Call<SendMessageResponseEnvelope>

    /**
     * The method says privilege and the envelopes say voucher; the action sent is
     * PassPrivilegeSendVoucher.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassPrivilegeSendVoucher")
    @POST("PassengerService.asmx")
    fun performSendPrivilege(@Body body: SendVoucherRequestEnvelope): Call<SendVoucherResponseEnvelope>

    /**
     * Network failures such as no connection surface as an IOException from execute() or through
     * onFailure when enqueued.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassSignIn4")
    @POST("PassengerService.asmx")
    fun performSignIn(@Body body: SignInRequestEnvelope): Call<SignInResponseEnvelope>

    /**
     * Submits lost and found under the action PassRequestHelp, carrying the SendLostAndFound
     * envelope.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassRequestHelp")
    @POST("PassengerService.asmx")
    fun performSubmitLostandFound(@Body body: SendLostAndFoundRequestEnvelope): Call<SendLostAndFoundResponseEnvelope>

    /**
     * Retrofit serializes the whole envelope object, so every field it holds is sent, not only the
     * changed ones.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassUpdateProfile6")
    @POST("PassengerService.asmx")
    fun performUpdateProfile(@Body body: UpdateProfileRequestEnvelope): Call<UpdateProfileResponseEnvelope>

    /**
     * The request is a single XML body rather than multipart, so any file content has to travel
     * inside the envelope.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassUpdateIC")
    @POST("PassengerService.asmx")
    fun performUploadVerification(@Body body: UploadVerificationRequestEnvelope): Call<UploadVerificationResponseEnvelope>

    /**
     * A new operation follows the same pattern: the XML content type, its own SOAPAction header
     * and the PassengerService.asmx path.
     */
    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/PassCreateWebLogin")
    @POST("PassengerService.asmx")
    fun performWebLogin(@Body body: WebLoginRequestEnvelope): Call<WebLoginResponseEnvelope>
}
