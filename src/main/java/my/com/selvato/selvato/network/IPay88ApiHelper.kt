/*
 * Posts a request envelope to the Requery.asmx SOAP endpoint through Retrofit, and the registered
 * converter reads the reply into a response envelope.
 */
package my.com.selvato.selvato.network

import javax.inject.Named

import my.com.selvato.selvato.BuildConfig
import my.com.selvato.selvato.network.getcreditcardsinfo.request.GetCreditCardsInfoRequestEnvelope
import my.com.selvato.selvato.network.getcreditcardsinfo.response.GetCreditCardsInfoResponseEnvelope

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Named("ipay88")
interface IPay88ApiHelper {
    companion object {
        val BASE_URL = BuildConfig.IPAY88_URL
    }

    @Headers("Content-Type: text/xml;charset=UTF-8",
            "SOAPAction: http://tempuri.org/Requery")
    /**
     * The path has no leading slash, so it resolves under BASE_URL's path, which Retrofit requires
     * to end in a slash.
     */
    @POST("Requery.asmx")
    fun performGetCardsInfo(@Body body: GetCreditCardsInfoRequestEnvelope): Call<GetCreditCardsInfoResponseEnvelope>


}
