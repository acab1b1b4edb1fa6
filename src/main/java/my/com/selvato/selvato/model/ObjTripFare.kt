/*
 * Gson model for one trip fare entry in a JSON response, mapping capitalised keys such as
 * "PromoFare" onto fields named after the exclusive-promotion properties of ObjTaxiFareType.
 */
package my.com.selvato.selvato.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ObjTripFare {
    /**
     * Every field defaults to an empty string, so a key absent from the JSON leaves "" in place of
     * a value.
     */
    @Expose
    @SerializedName("TaxiProductTypeRECID")
    var taxiRecId: String = ""
    @Expose
    @SerializedName("TotalFare")
    var totalFare: String = ""
    @Expose
    @SerializedName("TotalFare2")
    var totalFare2: String = ""
    @Expose
    @SerializedName("PromoFare")
    var exclusiveTotalFare: String = ""
    @Expose
    @SerializedName("PromoDesc")
    var exclusiveDesc: String = ""
    @Expose
    @SerializedName("PaymentType")
    var exclusivePaymentType: String = ""
    @Expose
    @SerializedName("FlatRateRECID")
    var flatRateRecId: String = ""
    @Expose
    @SerializedName("TrafficMessage")
    var trafficMessage: String = ""
}
