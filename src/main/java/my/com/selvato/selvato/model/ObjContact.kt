/*
 * Contact entry (name, phone number, country code, location details, selection flag) that can be
 * passed between Android components as a Parcelable. A Parcel is read sequentially, so
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 * CREATOR is the factory Android uses to rebuild instances.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjContact : Parcelable {

    var name: String = ""
    var contactPhoneNo: String = ""
    var contactCountryCode: String = ""
    var locationDetails: String = ""
    var isSelected: Boolean = false

    constructor()

    constructor(parcel: Parcel) {
        // Wrapping readString in a string template keeps the field non-null, but a null read
        // becomes the text "null".
        name = "${parcel.readString()}"
        contactPhoneNo = "${parcel.readString()}"
        contactCountryCode = "${parcel.readString()}"
        locationDetails = "${parcel.readString()}"
        // The boolean travels as one byte, with 1 for true and 0 for false; any non-zero byte
        // reads back as true.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(contactPhoneNo)
        parcel.writeString(contactCountryCode)
        parcel.writeString(locationDetails)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjContact> {
        override fun createFromParcel(parcel: Parcel): ObjContact {
            return ObjContact(parcel)
        }

        override fun newArray(size: Int): Array<ObjContact?> {
            return arrayOfNulls(size)
        }
    }

}
