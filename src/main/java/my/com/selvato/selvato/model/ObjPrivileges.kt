/*
 * Holds one privilege or voucher record as a Parcelable so Android can pass it between components.
 * writeToParcel writes the fields in a fixed sequence, and the parcel constructor reads them back
 * in that same sequence. CREATOR calls that constructor when the system unpacks the object. A
 * Parcel carries no field names, so the two sequences must stay aligned, or every later value
 * lands in the wrong field.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class ObjPrivileges() : Parcelable {
    var privilegesName: String? = null
    var privilegesCardNo: String? = null
    var strReturn: String? = null
    var errMessage: String? = null
    var link: String? = null
    /**
     * Parcelled as a single byte, 1 for true and 0 for false, because it is a non-null Boolean.
     */
    var comingSoon: Boolean = false
    var privilegesAllCategory: String? = null
    var privilegesCategoryType: String? = null
    var privilegesMerchantName: String? = null
    var privilegesRECID: String? = null
    var privilegesImage: String? = null
    var privilegesDealDesc: String? = null
    var privilegesWebUrl: String? = null
    var privilegesMerchantLogo: String? = null
    var privilegesLongDescription: String? = null
    var privilegesHowToRedeem: String? = null
    var privilegesTNC: String? = null
    var privilegesNoOfDay: String? = null
    var privilegesEndDate: String? = null
    var voucherRecId: String? = null
    var createdDate: String? = null
    var privilegesCode: String? = null
    /**
     * These four nullable flags go through writeValue and readValue, which keep a null distinct
     * from false.
     */
    var privilegesIsEmail: Boolean? = false
    var privilegesIsEnded: Boolean? = false
    var isRedeem: Boolean? = false
    var isExpired: Boolean? = false
    var privilegesOutlets: ArrayList<ObjPrivilegesOutlet> = arrayListOf()

    /**
     * Reads must match writeToParcel in both order and kind. For example, privilegesIsEnded sits
     * between privilegesDealDesc and privilegesWebUrl, and isExpired comes before isRedeem, unlike
     * the declaration order.
     */
    constructor(parcel: Parcel) : this() {
        privilegesName = parcel.readString()
        privilegesCardNo = parcel.readString()
        strReturn = parcel.readString()
        errMessage = parcel.readString()
        link = parcel.readString()
        // Any nonzero byte reads as true, although writeToParcel only ever writes 1 or 0.
        comingSoon = parcel.readByte() != 0.toByte()
        privilegesAllCategory = parcel.readString()
        privilegesCategoryType = parcel.readString()
        privilegesMerchantName = parcel.readString()
        privilegesRECID = parcel.readString()
        privilegesImage = parcel.readString()
        privilegesDealDesc = parcel.readString()
        // The safe cast yields null instead of throwing if the stored value is not a Boolean.
        privilegesIsEnded = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        privilegesWebUrl = parcel.readString()
        privilegesMerchantLogo = parcel.readString()
        privilegesLongDescription = parcel.readString()
        privilegesHowToRedeem = parcel.readString()
        privilegesTNC = parcel.readString()
        privilegesNoOfDay = parcel.readString()
        privilegesIsEmail = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        privilegesEndDate = parcel.readString()
        voucherRecId = parcel.readString()
        createdDate = parcel.readString()
        isExpired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isRedeem = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        privilegesCode = parcel.readString()

    }

    /**
     * To add a field, add a write here and a read at the same position in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privilegesName)
        parcel.writeString(privilegesCardNo)
        parcel.writeString(strReturn)
        parcel.writeString(errMessage)
        parcel.writeString(link)
        parcel.writeByte(if (comingSoon) 1 else 0)
        parcel.writeString(privilegesAllCategory)
        parcel.writeString(privilegesCategoryType)
        parcel.writeString(privilegesMerchantName)
        parcel.writeString(privilegesRECID)
        parcel.writeString(privilegesImage)
        parcel.writeString(privilegesDealDesc)
        parcel.writeValue(privilegesIsEnded)
        parcel.writeString(privilegesWebUrl)
        parcel.writeString(privilegesMerchantLogo)
        parcel.writeString(privilegesLongDescription)
        parcel.writeString(privilegesHowToRedeem)
        parcel.writeString(privilegesTNC)
        parcel.writeString(privilegesNoOfDay)
        parcel.writeValue(privilegesIsEmail)
        parcel.writeString(privilegesEndDate)
        parcel.writeString(voucherRecId)
        parcel.writeString(createdDate)
        parcel.writeValue(isExpired)
        parcel.writeValue(isRedeem)
        parcel.writeString(privilegesCode)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjPrivileges> {
        override fun createFromParcel(parcel: Parcel): ObjPrivileges {
            return ObjPrivileges(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ObjPrivileges?> {
            return arrayOfNulls(size)
        }
    }
}
