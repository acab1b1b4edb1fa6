/*
 * Loyalty-card payment method that carries point amounts and record ids, and is passed between
 * components as a Parcel.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjPaymentLoyaltyCard:ObjPaymentMethod {
    var unitPoint:String?=null
    var extraPoint:String?=null
    var cardRecId:String?=null
    var pointRecId:String?=null

    constructor():super()
    /**
     * Fields are read in the exact order writeToParcel writes them. A null string read back stays
     * null, since every field is nullable.
     */
    constructor(parcel: Parcel) : this() {
        unitPoint = parcel.readString()
        extraPoint = parcel.readString()
        cardRecId = parcel.readString()
        pointRecId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitPoint)
        parcel.writeString(extraPoint)
        parcel.writeString(cardRecId)
        parcel.writeString(pointRecId)
    }

    /**
     * Named CREATOR so the Android runtime can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ObjPaymentLoyaltyCard> {
        override fun createFromParcel(parcel: Parcel): ObjPaymentLoyaltyCard {
            return ObjPaymentLoyaltyCard(parcel)
        }

        override fun newArray(size: Int): Array<ObjPaymentLoyaltyCard?> {
            return arrayOfNulls(size)
        }
    }
}
