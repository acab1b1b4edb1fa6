/*
 * Base payment method extended by the credit card, loyalty card and plain type classes. It holds
 * popup text, four display flags, a type, a title, an image URL and a passenger id. Subclasses add
 * their own fields and override the Parcel constructor and writeToParcel.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

open class ObjPaymentMethod : Parcelable {
    var popupTitle:String=""
    var popupDesc:String=""
    var popupImageUrl:String=""
    var isPrimary:Boolean=false
    var isPreferred:Boolean=false
    var needDisplay:Boolean=false
    var isPrivilegeCard:Boolean=false
    /**
     * Defaults to "CASH"; the credit card's full constructor replaces it with the card type.
     */
    var type:String="CASH"
    var title:String=""
    var imgUrl:String=""
    var passengerRecId:String?=""

    constructor()
    constructor(parcel: Parcel) : this() {
        // java.lang.String.valueOf turns a null read into the text "null", so the non-null String
        // fields are never null. passengerRecId is read directly because it may be null.
        popupTitle = java.lang.String.valueOf(parcel.readString())
        popupDesc = java.lang.String.valueOf(parcel.readString())
        popupImageUrl = java.lang.String.valueOf(parcel.readString())
        // Each flag is stored as one byte, and any nonzero value means true, matching the 1 or 0
        // written below.
        isPrimary = parcel.readByte().toInt() != 0
        isPreferred = parcel.readByte().toInt() != 0
        needDisplay = parcel.readByte().toInt() != 0
        isPrivilegeCard = parcel.readByte().toInt() != 0
        type = java.lang.String.valueOf(parcel.readString())
        title = java.lang.String.valueOf(parcel.readString())
        imgUrl = java.lang.String.valueOf(parcel.readString())
        passengerRecId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the Parcel constructor field for field, or values land in the
     * wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(popupTitle)
        parcel.writeString(popupDesc)
        parcel.writeString(popupImageUrl)
        parcel.writeByte((if (isPrimary) 1 else 0).toByte())
        parcel.writeByte((if (isPreferred) 1 else 0).toByte())
        parcel.writeByte((if (needDisplay) 1 else 0).toByte())
        parcel.writeByte((if (isPrivilegeCard) 1 else 0).toByte())
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(imgUrl)
        parcel.writeString(passengerRecId)
    }

    companion object CREATOR : Parcelable.Creator<ObjPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): ObjPaymentMethod {
            return ObjPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<ObjPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
