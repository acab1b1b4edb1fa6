/*
 * Holds one taxi product's display and pricing data and makes it Parcelable so it can be passed
 * between Android components. Fares are normalised on assignment through fare and fare2, which
 * store into private strings. The secondary constructor and writeToParcel must handle the same
 * fields in the same order, and CREATOR rebuilds instances from that stream. objFareList is not
 * written, so a rebuilt object starts with an empty list.
 */
package my.com.selvato.selvato.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import my.com.selvato.selvato.utils.AdvancedBookingType

class ObjTaxiType() : Parcelable {

    var taxiTypeRECID: String? = null
    var taxiProductType: String? = null
    var iconNormal: String? = null
    var iconMap: String? = null
    var isPromotion: String? = null

    private var strFare: String? = null
    private var strFare2: String? = null

    /**
     * The setter removes ".00" wherever it occurs, so "12.00" becomes "12" while "12.50" stays
     * unchanged; null stays null.
     */
    var fare: String?
        get() = strFare
        set(value) {
            // remove ".00" as no decimal point for fare
            strFare = value?.replace(".00", "")
        }
    var fare2: String?
        get() = strFare2
        set(value) {
            // remove ".00" as no decimal point for fare
            strFare2 = value?.replace(".00", "")
        }
    /**
     * "--" is the placeholder until a real minimum fare is set.
     */
    var minFare: String? = "--"

    var advBookingTime: String? = null
    var imageUrl: String? = null
    var bannerUrl: String? = null
    var paymentType: String = ""
    var seatNo: String? = null
    var isSelected: Boolean = false
    var isFixFare: Boolean = false
    var isEnableWalletPay: Boolean = false

    var advanceBookingType: AdvancedBookingType = AdvancedBookingType.ONLY_NORMAL
    var objFareList: ArrayList<ObjTaxiFareType> = ArrayList()
    var duration: String? = null
    var shortDesc: String? = null
    var bpIconNormal: Bitmap? = null
    var bpIconMap: Bitmap? = null

    var deliveryDescriptionTitle: String? = ""
    var deliveryDescription: String? = ""

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or every later field is misread. Fares go straight into strFare and
     * strFare2, skipping the setters, because they were written already stripped.
     */
    constructor(parcel: Parcel) : this() {
        taxiTypeRECID = parcel.readString()
        taxiProductType = parcel.readString()
        iconNormal = parcel.readString()
        iconMap = parcel.readString()
        isPromotion = parcel.readString()
        strFare = parcel.readString()
        strFare2 = parcel.readString()
        minFare = parcel.readString()
        advBookingTime = parcel.readString()
        imageUrl = parcel.readString()
        bannerUrl = parcel.readString()
        paymentType = parcel.readString().toString()
        seatNo = parcel.readString()
        // Booleans travel as bytes, 1 for true and 0 for false, so any non-zero byte reads back as
        // true.
        isSelected = parcel.readByte() != 0.toByte()
        isFixFare = parcel.readByte() != 0.toByte()
        isEnableWalletPay = parcel.readByte() != 0.toByte()
        advanceBookingType = AdvancedBookingType.valueOf(parcel.readString().toString())
        duration = parcel.readString()
        shortDesc = parcel.readString()
        bpIconNormal = parcel.readParcelable(Bitmap::class.java.classLoader)
        bpIconMap = parcel.readParcelable(Bitmap::class.java.classLoader)
        deliveryDescriptionTitle = parcel.readString()
        deliveryDescription = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taxiTypeRECID)
        parcel.writeString(taxiProductType)
        parcel.writeString(iconNormal)
        parcel.writeString(iconMap)
        parcel.writeString(isPromotion)
        parcel.writeString(strFare)
        parcel.writeString(strFare2)
        parcel.writeString(minFare)
        parcel.writeString(advBookingTime)
        parcel.writeString(imageUrl)
        parcel.writeString(bannerUrl)
        parcel.writeString(paymentType)
        parcel.writeString(seatNo)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isFixFare) 1 else 0)
        parcel.writeByte(if (isEnableWalletPay) 1 else 0)
        // Stored as the enum's type string, which the constructor passes to
        // AdvancedBookingType.valueOf.
        parcel.writeString(advanceBookingType.type)
        parcel.writeString(duration)
        parcel.writeString(shortDesc)
        // Either bitmap may be null; writeParcelable records the null so that readParcelable
        // returns null.
        parcel.writeParcelable(bpIconNormal, flags)
        parcel.writeParcelable(bpIconMap, flags)
        parcel.writeString(deliveryDescriptionTitle)
        parcel.writeString(deliveryDescription)
    }

    /**
     * Zero means the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field on Parcelable classes, and naming the companion
     * object CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ObjTaxiType> {
        override fun createFromParcel(parcel: Parcel): ObjTaxiType {
            return ObjTaxiType(parcel)
        }

        override fun newArray(size: Int): Array<ObjTaxiType?> {
            return arrayOfNulls(size)
        }
    }
}
