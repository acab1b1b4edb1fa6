/*
 * Holds one taxi order's details, mostly as nullable strings, so it can be passed between Android
 * components as a Parcelable. The CREATOR companion rebuilds an instance through the Parcel
 * constructor, which must read values in exactly the order writeToParcel writes them. Raw text
 * from elsewhere becomes typed values only on demand: the setIs… setters turn text into flags,
 * setCardDetail splits card text, and bookingDateFormatted parses the booking date.
 */
package my.com.selvato.selvato.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class ObjOrder() : Parcelable {
    var pickupAddress: String? = null
    var dropOffAddress: String? = null
    var midAddress: String? = null
    var orderRECID: String? = null
    var driverName: String? = null
    var driverImg: String? = null
    var taxiNo: String? = null
    var status: String? = null
    var bookingDate: String? = null
    var orderID: String? = null
    var fare: String? = null
    var fare2: String? = null
    var paymentType: String? = null
    var taxiProductType: String? = null
    var cardType: String? = null
    var cardNo: String? = null
    var taxiTypeImg: String? = null
    var discount: String? = null
    var toll: String? = null
    var promoCode: String? = null
    var totalFare: String? = null
    var totalFare2: String? = null
    /**
     * Flags default to false and are set from text by the setIs… methods below; across a parcel
     * each one travels as a single byte.
     */
    var isFixFare = false
    var isBusiness = false
    var paymentTypeImg: String? = null
    var isPassengerRate = false
    var vehicleColor: String? = null
    var taxiType: String? = null
    var isOKU = false
    var oKUDetail: String? = null
    var tips: String? = null
    var evpNo: String? = null
    var serviceType: String? = null

    /**
     * Reads values back in the same sequence writeToParcel writes them; adding, removing or
     * reordering a field in one place but not the other shifts every later value into the wrong
     * property. A boolean comes back true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this() {
        pickupAddress = parcel.readString()
        dropOffAddress = parcel.readString()
        midAddress = parcel.readString()
        orderRECID = parcel.readString()
        driverName = parcel.readString()
        driverImg = parcel.readString()
        taxiNo = parcel.readString()
        status = parcel.readString()
        bookingDate = parcel.readString()
        orderID = parcel.readString()
        fare = parcel.readString()
        fare2 = parcel.readString()
        paymentType = parcel.readString()
        taxiProductType = parcel.readString()
        cardType = parcel.readString()
        cardNo = parcel.readString()
        taxiTypeImg = parcel.readString()
        discount = parcel.readString()
        toll = parcel.readString()
        promoCode = parcel.readString()
        totalFare = parcel.readString()
        totalFare2 = parcel.readString()
        isFixFare = parcel.readByte().toInt() != 0
        isBusiness = parcel.readByte().toInt() != 0
        paymentTypeImg = parcel.readString()
        isPassengerRate = parcel.readByte().toInt() != 0
        vehicleColor = parcel.readString()
        taxiType = parcel.readString()
        isOKU = parcel.readByte().toInt() != 0
        oKUDetail = parcel.readString()
        tips = parcel.readString()
        evpNo = parcel.readString()
        serviceType = parcel.readString()
    }

    @get:SuppressLint("SimpleDateFormat")
    val bookingDateFormatted: Date
        get() {
            // Starts as the current time, which is what callers get when the text is missing, too
            // short or fails to parse.
            var bookingDate = Date()
            // The pattern has no zone, so the text is read in the device's default time zone; a
            // value ending in ".000Z" is cut before that suffix and read as local time, not UTC.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                // Only the first 19 characters, "yyyy-MM-ddTHH:mm:ss", are parsed, so fractional
                // seconds or a zone suffix after them are ignored; a null bookingDate, or one
                // shorter than 19 characters, keeps the current time.
                val rawDate = this.bookingDate
                if (rawDate != null && rawDate.length >= 19) {
                    bookingDate = dateFormat.parse(rawDate.substring(0, 19))
                }
            } catch (e: ParseException) {
                // A parse failure is only logged, so the getter still returns the current time
                // instead of throwing.
                Timber.tag("ObjOrder").e("bookingDateFormatted " + e.message)
            }

            return bookingDate
        }

    /**
     * Expects the type and number joined by "|": "VISA|1234" sets cardType to "VISA" and cardNo to
     * "1234", and an empty string changes nothing. Trailing empty pieces are dropped before
     * indexing, so both parts must be present and non-empty for index 1 to exist.
     */
    fun setCardDetail(strCardDetail: String) {
        if (strCardDetail != "") {
            val strLocation = strCardDetail.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            cardType = strLocation[0]
            cardNo = strLocation[1]
        }
    }

    /**
     * Comparison ignores case, so "true", "TRUE" or "True" set the flag, and any other text,
     * including an empty string, clears it. The three setters below follow the same rule.
     */
    fun setIsBusiness(strIsBusiness: String) {
        isBusiness = strIsBusiness.toUpperCase() == "TRUE"
    }

    fun setIsFixFare(strIsFixFare: String) {
        isFixFare = strIsFixFare.toUpperCase() == "TRUE"
    }

    fun setIsOKU(strIsOKU: String) {
        isOKU = strIsOKU.toUpperCase() == "TRUE"
    }

    fun setIsPassengerRate(strIsPassengerRate: String) {
        isPassengerRate = strIsPassengerRate.toUpperCase() == "TRUE"
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors; flags is not used,
     * and each boolean is stored as byte 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickupAddress)
        parcel.writeString(dropOffAddress)
        parcel.writeString(midAddress)
        parcel.writeString(orderRECID)
        parcel.writeString(driverName)
        parcel.writeString(driverImg)
        parcel.writeString(taxiNo)
        parcel.writeString(status)
        parcel.writeString(bookingDate)
        parcel.writeString(orderID)
        parcel.writeString(fare)
        parcel.writeString(fare2)
        parcel.writeString(paymentType)
        parcel.writeString(taxiProductType)
        parcel.writeString(cardType)
        parcel.writeString(cardNo)
        parcel.writeString(taxiTypeImg)
        parcel.writeString(discount)
        parcel.writeString(toll)
        parcel.writeString(promoCode)
        parcel.writeString(totalFare)
        parcel.writeString(totalFare2)
        parcel.writeByte((if (isFixFare) 1 else 0).toByte())
        parcel.writeByte((if (isBusiness) 1 else 0).toByte())
        parcel.writeString(paymentTypeImg)
        parcel.writeByte((if (isPassengerRate) 1 else 0).toByte())
        parcel.writeString(vehicleColor)
        parcel.writeString(taxiType)
        parcel.writeByte((if (isOKU) 1 else 0).toByte())
        parcel.writeString(oKUDetail)
        parcel.writeString(tips)
        parcel.writeString(evpNo)
        parcel.writeString(serviceType)
    }

    /**
     * Named CREATOR so Android finds it as the static Parcelable creator when unparcelling;
     * newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ObjOrder> {
        override fun createFromParcel(parcel: Parcel): ObjOrder {
            return ObjOrder(parcel)
        }

        override fun newArray(size: Int): Array<ObjOrder?> {
            return arrayOfNulls(size)
        }
    }
}
