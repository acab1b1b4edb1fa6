/*
 * Describes the backend's endpoints as a Retrofit interface whose methods only build a Call,
 * sending nothing until the caller executes or enqueues it. The fare, geocoding, place-details and
 * autocomplete lookups use GET query strings, while the card, news, service and booking calls post
 * form-encoded bodies. Only the annotation strings reach the wire, and the credential goes as key
 * on some endpoints and strAuthToken on others. Every argument is a non-null String, so callers
 * format numbers, coordinates and flags, and every field or query is always sent, even when it is
 * empty.
 */
package my.com.selvato.selvato.network

import javax.inject.Named

import my.com.selvato.selvato.network.addloyaltycard.AddLoyaltyCardResponse
import my.com.selvato.selvato.network.geocoding.GeocodingResponse
import my.com.selvato.selvato.network.getloyaltycarddetails.GetLoyaltyCardDetailsResponse
import my.com.selvato.selvato.network.getnews.GetMainNewsResponse
import my.com.selvato.selvato.network.getservicesandads.GetServicesAndAdsResponse
import my.com.selvato.selvato.network.loyaltycards.LoyaltyCardsResponse
import my.com.selvato.selvato.network.makedeliverybooking.MakeDeliveryBookingResponse
import my.com.selvato.selvato.network.maketransportbooking.MakeTransportBookingResponse
import my.com.selvato.selvato.network.placedetails.PlaceDetailsResponse
import my.com.selvato.selvato.network.placesautopredictions.PlacesAutoPredictionsResponse
import my.com.selvato.selvato.network.removeloyaltycardresponse.RemoveLoyaltyCardResponse
import my.com.selvato.selvato.network.tripfare.TripFareResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Named("server_json")
interface ServerJSONApiHelper {

    companion object {
        /**
         * Unlike the other helpers' build-config URLs, this one is a compile-time constant. It
         * ends with a slash, which Retrofit requires of a base URL, and none of the paths below
         * has a leading slash, so each of them resolves under it.
         */
        const val BASE_URL = "https://rideserver.example/"
    }

    /**
     * Sends key, pid, cardno and pin as form fields in the request body, in that parameter order,
     * so the pin never appears in the URL or the query string.
     */
    @FormUrlEncoded
    @POST("bonuslinktokenmembergenerate.aspx")
    fun performAddLoyaltyCards(@Field("key") key: String,
                               @Field("pid") pid: String,
                               @Field("cardno") cardno: String,
                               @Field("pin") pin: String): Call<AddLoyaltyCardResponse>

    /**
     * All three coordinate pairs are required, since none of the parameters is optional, so a trip
     * without a middle stop still has to supply strings for midlat and midlng. The wire names
     * differ from the Kotlin ones: recId is sent as pid, appSrc as app and source as src. Retrofit
     * URL-encodes each value, so a value such as 3.1390 passes unchanged while a space would be
     * escaped.
     */
    @GET("selvato_location_distance.aspx")
    fun performCalculateFare(@Query("key") key: String,
                             @Query("pid") recId: String,
                             @Query("pickuplat") pickUpLat: String,
                             @Query("pickuplng") pickUpLng: String,
                             @Query("midlat") midLat: String,
                             @Query("midlng") midLng: String,
                             @Query("dropofflat") dropOffLat: String,
                             @Query("dropofflng") dropOffLng: String,
                             @Query("state") state: String,
                             @Query("app") appSrc: String,
                             @Query("language") language: String,
                             @Query("src") source: String): Call<TripFareResponse>

    /**
     * Returns the same GeocodingResponse type as GoogleApiHelper.getGoogleGeocoding, so this reply
     * has to parse into that model. It takes latitude and longitude as separate queries rather
     * than one latlng string, and it sends key and pid instead of an API key.
     */
    @GET("selvato_geocoding.aspx")
    fun performGeocodingFromServer( @Query("key") key: String,
                                    @Query("pid") recId: String,
                                    @Query("latitude") pickUpLat: String,
                                    @Query("longitude") pickUpLng: String): Call<GeocodingResponse>

    /**
     * cardRecId goes out under the form key cardid, after key and pid.
     */
    @FormUrlEncoded
    @POST("bonuslinkgetcarddetails.aspx")
    fun performGetLoyaltyCardDetails(@Field("key") key: String,
                                  @Field("pid") pid: String,
                                  @Field("cardid") cardRecId: String): Call<GetLoyaltyCardDetailsResponse>

    /**
     * Here the same roles use other keys: the credential is sent as strAuthToken and the id as
     * strPassengerRECID, even though the Kotlin parameters are still named key and recId.
     */
    @FormUrlEncoded
    @POST("getprivilegecardlist.aspx")
    fun performGetLoyaltyCards(@Field("strAuthToken") key: String,
                                         @Field("strPassengerRECID") recId: String): Call<LoyaltyCardsResponse>

    /**
     * The language value goes out as lang here but as language in performCalculateFare. Only the
     * annotation string reaches the server, so renaming a parameter changes nothing on the wire,
     * while editing an annotation does.
     */
    @FormUrlEncoded
    @POST("getmainnews.aspx")
    fun performGetMainNews(@Field("key") key: String,
                               @Field("pid") recId: String,
                               @Field("app") appSrc: String,
                               @Field("state") state: String,
                               @Field("lang") language: String): Call<GetMainNewsResponse>

    /**
     * placeId is sent under the key placeID, with that exact casing, next to key and pid.
     */
    @GET("selvato_get_place_details.aspx")
    fun performGetPlaceDetails(@Query("key") key: String,
                               @Query("pid") recId: String,
                               @Query("placeID") placeId: String): Call<PlaceDetailsResponse>

    /**
     * Retrofit URL-encodes the values because encoded is not set, so query is passed as raw text.
     * lat and lng go out as latitude and longitude, while type and src are forwarded unchanged.
     */
    @GET("selvato_location_autocomplete.aspx")
    fun performGetPlacesAutoPredictions(@Query("key") key: String,
                                     @Query("pid") recId: String,
                                     @Query("query") query: String,
                                     @Query("latitude") lat: String,
                                     @Query("longitude") lng: String,
                                     @Query("type") type: String,
                                     @Query("src") src: String): Call<PlacesAutoPredictionsResponse>

    /**
     * Posts six form fields, with appVersion travelling as ver. All six are always present in the
     * body, and an empty string gives a key with no value, such as ver=.
     */
    @FormUrlEncoded
    @POST("getservicelist.aspx")
    fun performGetServicesAndAds(@Field("key") key: String,
                       @Field("pid") recId: String,
                       @Field("app") appSrc: String,
                       @Field("state") state: String,
                       @Field("ver") appVersion: String,
                       @Field("platform") platform: String): Call<GetServicesAndAdsResponse>

    /**
     * Posts 67 form fields in parameter order. The first 57 repeat performMakeTransportBooking's
     * keys, order and parameter names, followed by PayBy, PickupDetail and two sets of recipient
     * name, recipient contact, drop-off detail and item. Keys mix spellings such as strAddrFrom,
     * strAddFromCity, dblPoint and PointRECID, and they are sent exactly as written. Every
     * parameter is a String, so swapping two arguments still compiles; named arguments at the call
     * site keep each value on its key. The shared keys are declared separately here and in the
     * transport method, so editing one leaves the other as it was.
     */
    @FormUrlEncoded
    @POST("deliveryrequest.aspx")
    fun performMakeDeliveryBooking(@Field("strAuthToken") key: String,
                          @Field("strMemberRECID") passengerRecId: String,
                          @Field("strPrivilegeCardRECID") privilegeCardRecId: String,
                          @Field("strCustomerName") passengerName: String,
                          @Field("strMobileNo") mobileNo: String,
                          @Field("strAddrFrom") addressFrom: String,
                          @Field("strAddrFromAdd") addressFromAdd: String,
                          @Field("strAddrFromBlock") addressFromBlock: String,
                          @Field("strAddrTo") addressTo: String,
                          @Field("strAddFromCity") addressFromCity: String,
                          @Field("strAddFromState") addressFromState: String,
                          @Field("strBookingDate") bookingDate: String,
                          @Field("strMessage") message: String,
                          @Field("strAddrFromLat") addressFromLat: String,
                          @Field("strAddrFromLng") addressFromLng: String,
                          @Field("strAddrToLat") addressToLat: String,
                          @Field("strAddrToLng") addressToLng: String,
                          @Field("strState") state: String,
                          @Field("strPassengerLat") passengerLat: String,
                          @Field("strPassengerLng") passengerLng: String,
                          @Field("strIsAdvanceBooking") isAdvanceBooking: String,
                          @Field("strIsAirport") isAirport: String,
                          @Field("strTips") tips: String,
                          @Field("strNoPassenger") noOfPassenger: String,
                          @Field("strDeviceName") deviceName: String,
                          @Field("strPlatform") platform: String,
                          @Field("strUUID") uUID: String,
                          @Field("strVersion") version: String,
                          @Field("strRegistrationKey") registrationKey: String,
                          @Field("strEstDistance") estDistance: String,
                          @Field("strEstDistance2") estDistance2: String,
                          @Field("strEstFare") estFare: String,
                          @Field("strEstFare2") estFare2: String,
                          @Field("strPromoCodeRECID") promoCodeRECID: String,
                          @Field("strTaxiProductTypeRECID") taxiProductTypeRECID: String,
                          @Field("strAppVersion") appVersion: String,
                          @Field("strCurrency") currency: String,
                          @Field("strPaymentType") paymentType: String,
                          @Field("strAddFromName") addressFromName: String,
                          @Field("strAddToName") addressToName: String,
                          @Field("strAddMid") addressMid: String,
                          @Field("strAddMidName") addressMidName: String,
                          @Field("strAddMidLat") addressMidLat: String,
                          @Field("strAddMidLng") addressMidLng: String,
                          @Field("strIsBusiness") isBusiness: String,
                          @Field("strTotalDiscount") totalDiscount: String,
                          @Field("strTotalFare") totalFare: String,
                          @Field("strTotalFare2") totalFare2: String,
                          @Field("strCardNo") cardNo: String,
                          @Field("strTokenID") tokenID: String,
                          @Field("strETA") eta: String,
                          @Field("strFlatRateRECID") flatRateRECID: String,
                          @Field("strIsSwitchRider") isSwitchRider: String,
                          @Field("strSwitchRiderName") switchRiderName: String,
                          @Field("strSwitchRiderContact") switchRiderContact: String,
                          @Field("dblPoint") dblPoint: String,
                          @Field("PointRECID") pointRECID: String,
                          @Field("PayBy") payBy: String,
                          @Field("RecipientName") recipientName: String,
                          @Field("RecipientContact") recipientContact: String,
                          @Field("PickupDetail") pickupLocationDetail: String,
                          @Field("DropOffDetail") dropoffLocationDetail: String,
                          @Field("Item") items: String,
                          @Field("RecipientName2") recipientName2: String,
                          @Field("RecipientContact2") recipientContact2: String,
                          @Field("DropOffDetail2") dropoffLocationDetail2: String,
                          @Field("Item2") items2: String): Call<MakeDeliveryBookingResponse>

    /**
     * Declares the same 57 form fields as the head of performMakeDeliveryBooking, ending at
     * dblPoint and PointRECID. Flags such as strIsAdvanceBooking, strIsAirport, strIsBusiness and
     * strIsSwitchRider are plain Strings, so the caller decides how true and false are spelled. An
     * empty value, such as an empty message, still goes out as strMessage= with nothing after it.
     */
    @FormUrlEncoded
    @POST("bookingrequest.aspx")
    fun performMakeTransportBooking(@Field("strAuthToken") key: String,
                   @Field("strMemberRECID") passengerRecId: String,
                   @Field("strPrivilegeCardRECID") privilegeCardRecId: String,
                   @Field("strCustomerName") passengerName: String,
                   @Field("strMobileNo") mobileNo: String,
                   @Field("strAddrFrom") addressFrom: String,
                   @Field("strAddrFromAdd") addressFromAdd: String,
                   @Field("strAddrFromBlock") addressFromBlock: String,
                   @Field("strAddrTo") addressTo: String,
                   @Field("strAddFromCity") addressFromCity: String,
                   @Field("strAddFromState") addressFromState: String,
                   @Field("strBookingDate") bookingDate: String,
                   @Field("strMessage") message: String,
                   @Field("strAddrFromLat") addressFromLat: String,
                   @Field("strAddrFromLng") addressFromLng: String,
                   @Field("strAddrToLat") addressToLat: String,
                   @Field("strAddrToLng") addressToLng: String,
                   @Field("strState") state: String,
                   @Field("strPassengerLat") passengerLat: String,
                   @Field("strPassengerLng") passengerLng: String,
                   @Field("strIsAdvanceBooking") isAdvanceBooking: String,
                   @Field("strIsAirport") isAirport: String,
                   @Field("strTips") tips: String,
                   @Field("strNoPassenger") noOfPassenger: String,
                   @Field("strDeviceName") deviceName: String,
                   @Field("strPlatform") platform: String,
                   @Field("strUUID") uUID: String,
                   @Field("strVersion") version: String,
                   @Field("strRegistrationKey") registrationKey: String,
                   @Field("strEstDistance") estDistance: String,
                   @Field("strEstDistance2") estDistance2: String,
                   @Field("strEstFare") estFare: String,
                   @Field("strEstFare2") estFare2: String,
                   @Field("strPromoCodeRECID") promoCodeRECID: String,
                   @Field("strTaxiProductTypeRECID") taxiProductTypeRECID: String,
                   @Field("strAppVersion") appVersion: String,
                   @Field("strCurrency") currency: String,
                   @Field("strPaymentType") paymentType: String,
                   @Field("strAddFromName") addressFromName: String,
                   @Field("strAddToName") addressToName: String,
                   @Field("strAddMid") addressMid: String,
                   @Field("strAddMidName") addressMidName: String,
                   @Field("strAddMidLat") addressMidLat: String,
                   @Field("strAddMidLng") addressMidLng: String,
                   @Field("strIsBusiness") isBusiness: String,
                   @Field("strTotalDiscount") totalDiscount: String,
                   @Field("strTotalFare") totalFare: String,
                   @Field("strTotalFare2") totalFare2: String,
                   @Field("strCardNo") cardNo: String,
                   @Field("strTokenID") tokenID: String,
                   @Field("strETA") eta: String,
                   @Field("strFlatRateRECID") flatRateRECID: String,
                   @Field("strIsSwitchRider") isSwitchRider: String,
                   @Field("strSwitchRiderName") switchRiderName: String,
                   @Field("strSwitchRiderContact") switchRiderContact: String,
                   @Field("dblPoint") dblPoint: String,
                   @Field("PointRECID") pointRECID: String): Call<MakeTransportBookingResponse>

    /**
     * Posts strAuthToken, strPassengerRECID and strCardRECID in that order. The argument named pid
     * fills strPassengerRECID, and no field called pid is sent.
     */
    @FormUrlEncoded
    @POST("removeprivilegecard.aspx")
    fun performRemoveLoyaltyCard(@Field("strAuthToken") key: String,
                   @Field("strPassengerRECID") pid: String,
                   @Field("strCardRECID") cardRecId: String
                   ): Call<RemoveLoyaltyCardResponse>

}
