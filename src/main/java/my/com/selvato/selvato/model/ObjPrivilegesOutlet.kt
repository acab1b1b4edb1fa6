/*
 * Holds one outlet's identifier, name and address as a Parcelable. It writes the three strings in
 * declaration order and reads them back in the same order through the parcel constructor that
 * CREATOR calls.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjPrivilegesOutlet() : Parcelable {
    var outRECID: String? = null
    var outletName: String? = null
    var outletAddress: String? = null


    /**
     * Nulls round-trip as nulls because every field is a nullable String.
     */
    constructor(parcel: Parcel) : this() {
        outRECID = parcel.readString()
        outletName = parcel.readString()
        outletAddress = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(outRECID)
        dest.writeString(outletName)
        dest.writeString(outletAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjPrivilegesOutlet> {
        override fun createFromParcel(parcel: Parcel): ObjPrivilegesOutlet {
            return ObjPrivilegesOutlet(parcel)
        }

        override fun newArray(size: Int): Array<ObjPrivilegesOutlet?> {
            return arrayOfNulls(size)
        }
    }

}
