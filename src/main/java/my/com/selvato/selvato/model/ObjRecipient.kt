/*
 * Holds a delivery recipient's name, phone, location and items as a Parcelable. writeToParcel and
 * the parcel constructor move the four strings in the same order, and CREATOR rebuilds instances
 * from a parcel.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjRecipient() : Parcelable {
    var recipientName: String = ""
    var recipientPhoneNo: String = ""
    var locationDetails: String = ""
    var deliveryItems: String = ""

    constructor(parcel: Parcel) : this() {
        // readString returns a nullable String, and toString turns it into a non-null value for
        // these non-null fields. This writer only writes non-null strings, so each read gets back
        // the same text.
        recipientName = parcel.readString().toString()
        recipientPhoneNo = parcel.readString().toString()
        locationDetails = parcel.readString().toString()
        deliveryItems = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhoneNo)
        parcel.writeString(locationDetails)
        parcel.writeString(deliveryItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjRecipient> {
        override fun createFromParcel(parcel: Parcel): ObjRecipient {
            return ObjRecipient(parcel)
        }

        override fun newArray(size: Int): Array<ObjRecipient?> {
            return arrayOfNulls(size)
        }
    }


}
