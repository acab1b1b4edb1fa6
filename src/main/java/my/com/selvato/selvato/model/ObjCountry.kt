/*
 * Country entry with a name, dial code and Int flag reference. It is Parcelable, so it can travel
 * in Intents or Bundles. An instance can be created empty, rebuilt from a Parcel, or built from
 * all three values.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjCountry : Parcelable {
    var countryName: String? = null
    var countryDialCode: String? = null
    var countryFlagRes: Int = 0

    constructor()

    /**
     * Reads name, dial code, then flag, the same order writeToParcel writes them; changing either
     * order shifts every field after the change.
     */
    constructor(parcel: Parcel) {
        countryName = parcel.readString()
        countryDialCode = parcel.readString()
        countryFlagRes = parcel.readInt()
    }

    /**
     * The countryCode argument is stored as countryDialCode.
     */
    constructor(countryName: String, countryCode: String, countryFlag: Int) {
        this.countryName = countryName
        this.countryDialCode = countryCode
        this.countryFlagRes = countryFlag
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(countryDialCode)
        parcel.writeInt(countryFlagRes)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ObjCountry> {
        override fun createFromParcel(parcel: Parcel): ObjCountry {
            return ObjCountry(parcel)
        }

        override fun newArray(size: Int): Array<ObjCountry?> {
            return arrayOfNulls(size)
        }
    }

}
