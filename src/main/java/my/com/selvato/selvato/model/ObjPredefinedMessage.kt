/*
 * Holds one predefined message text with its id, parceled as two strings.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjPredefinedMessage : Parcelable{
    var predefinedMessage:String=""
    var predefinedMessageId:String=""

    constructor()
    /**
     * Reads in the order writeToParcel writes. A null string read back becomes the text "null"
     * through valueOf, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : this() {
        predefinedMessage = java.lang.String.valueOf(parcel.readString())
        predefinedMessageId = java.lang.String.valueOf(parcel.readString())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(predefinedMessage)
        parcel.writeString(predefinedMessageId)
    }

    /**
     * Named CREATOR so the Android runtime can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ObjPredefinedMessage> {
        override fun createFromParcel(parcel: Parcel): ObjPredefinedMessage {
            return ObjPredefinedMessage(parcel)
        }

        override fun newArray(size: Int): Array<ObjPredefinedMessage?> {
            return arrayOfNulls(size)
        }
    }
}
