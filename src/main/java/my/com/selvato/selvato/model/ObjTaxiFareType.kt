package my.com.selvato.selvato.model

class ObjTaxiFareType {

    var durationAtoB: String? = null
    var totalDistance: String? = null
    var totalDuration: String? = null

    var totalFare: String? = null
        set(value) {
            // remove ".00" as no decimal point for fare
            field = value?.replace(".00", "")
        }
    var totalFare2: String? = null
        set(value) {
            // remove ".00" as no decimal point for fare
            field = value?.replace(".00", "")
        }
    var totalFareDiscount: String = ""
    var totalFareDiscount2: String = "0"
    var trafficMessage: String = ""
    var isBtoC: Boolean? = false

    /////////
    /////// propertyBelow related to exclusive promotion
    /////////
    var hasExclusive: Boolean = false
        get() = !exclusiveTotalFare.isNullOrEmpty()
    var flatRateRECID: String? = null
    var taxiTypeRECID: String? = null
    var exclusiveDesc: String? = null
    var exclusivePaymentType: String? = null

    /**
     * ".00" goes first, so "12.00" becomes "12"; ".0" alone turns "12.0" into "12". Only a
     * trailing one is removed, so "10.05" stays as it is.
     */
    var exclusiveTotalFare: String? = null
        set(strFare) {
            //remove ".00" and ".0"
            field = strFare?.removeSuffix(".00")?.removeSuffix(".0")
        }

    var exclusiveTotalDiscount: Double = 0.0
        get() {
            return if (!exclusiveTotalFare.isNullOrEmpty()) {
                // Assumes totalFare is set whenever exclusiveTotalFare is; e.g. 25 and 20 give a
                // discount of 5.0. A null totalFare throws here.
                totalFare!!.toDouble() - exclusiveTotalFare!!.toDouble()
            } else
                0.0
        }
}
