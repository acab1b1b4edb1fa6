/*
 * Holds one voucher's details so they can be passed between Android components through a Parcel.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them: ten strings,
 * four flags stored as ints, then the description. CREATOR is the hook the framework calls to
 * rebuild instances from that stream.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class ObjVoucher: Parcelable {
    var strReturn: String? = null
    var voucherRECID: String? = null
    var privilegeRECID: String? = null
    var strTitle: String? = null
    var strCode: String? = null
    var strDiscount: String? = null
    var strEndDate: String? = null
    var displayEndDate: String? = null
    var strImg: String? = null
    var merchantName: String? = null
    /**
     * The flags are nullable but start as false; writeToParcel unwraps them with !!, so each must
     * be non-null when the object is parceled.
     */
    var isEnded: Boolean? = false
    var isPrivilege: Boolean? = false
    var isRedeem: Boolean? = false
    var isEmail: Boolean? = false
    var strDesc: String? = null

    constructor()

    /**
     * Parcel has no field names, so any change in order here or in writeToParcel shifts values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) {
        strReturn = parcel.readString()
        voucherRECID = parcel.readString()
        privilegeRECID = parcel.readString()
        strTitle = parcel.readString()
        strCode = parcel.readString()
        strDiscount = parcel.readString()
        strEndDate = parcel.readString()
        displayEndDate = parcel.readString()
        strImg = parcel.readString()
        merchantName = parcel.readString()
        // Any non-zero int reads back as true: 1 gives true, 0 gives false.
        isEnded = parcel.readInt() != 0
        isPrivilege = parcel.readInt() != 0
        isRedeem = parcel.readInt() != 0
        isEmail = parcel.readInt() != 0
        strDesc = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(strReturn)
        dest.writeString(voucherRECID)
        dest.writeString(privilegeRECID)
        dest.writeString(strTitle)
        dest.writeString(strCode)
        dest.writeString(strDiscount)
        dest.writeString(strEndDate)
        dest.writeString(displayEndDate)
        dest.writeString(strImg)
        dest.writeString(merchantName)
        // Each flag is written as 1 for true and 0 for false.
        dest.writeInt(if (isEnded!!) 1 else 0)
        dest.writeInt(if (isPrivilege!!) 1 else 0)
        dest.writeInt(if (isRedeem!!) 1 else 0)
        dest.writeInt(if (isEmail!!) 1 else 0)
        dest.writeString(strDesc)
    }

    /**
     * Zero means the parceled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }



    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ObjVoucher> {
            override fun createFromParcel(source: Parcel): ObjVoucher {
                return ObjVoucher(source)
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<ObjVoucher?> {
                return arrayOfNulls(size)
            }
        }
    }

}
