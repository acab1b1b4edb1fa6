/*
 * Plain payment method type with no fields beyond the base class.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjPaymentType:ObjPaymentMethod{
    constructor():super()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, and createFromParcel builds a new default instance. After a round trip every
     * inherited value is reset, for example type returns to "CASH".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // do nothing
    }

    companion object CREATOR : Parcelable.Creator<ObjPaymentType> {
        override fun createFromParcel(parcel: Parcel): ObjPaymentType {
            return ObjPaymentType()
        }

        override fun newArray(size: Int): Array<ObjPaymentType?> {
            return arrayOfNulls(size)
        }
    }

}
