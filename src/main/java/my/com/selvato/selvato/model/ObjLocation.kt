/*
 * Holds a place's name, address, type, state, coordinates and flags so it can be passed between
 * Android components as a Parcelable. writeToParcel and the parcel constructor move nine fields in
 * one fixed order. Name and address are cleaned by their setters on every assignment, including
 * when a parcel is read back.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

class ObjLocation() : Parcelable {

    var locationAddress: String? = null
        set(strLocationAddress) {
            var address = strLocationAddress
            // Only one leading space is removed, so "  12 Main St" is stored as " 12 Main St";
            // null is stored unchanged.
            if (address != null && address.startsWith(" ")) // remove space in front of address first
            {
                address = address.substring(1, address.length)
            }

            field = address
        }

    var locationName: String? = null
        set(strLocationName) {
            var name = strLocationName
            // Only one trailing comma is removed, so "Mall,," becomes "Mall,"; null passes
            // through.
            if (name != null && name.endsWith(",")) // removed comma at end of location name
            {
                name = name.substring(0, name.length - 1)
            }

            field = name
        }

    var locationType: String? = null
    var locationState: String? = null
    var latlng: LatLng? = null
    var placeID: String? = null
    var isFavourite: Boolean = false
    var isSecondDropOff: Boolean = false
    var locationSource: String? = null
    /**
     * Second address line and postcode, sent with a booking's addresses; not parcelled.
     */
    var locationAddress2: String? = null
    var postCode: String? = null

    constructor(parcel: Parcel) : this() {
        // Reads must match writeToParcel field for field, and these assignments go through the
        // setters, so a stored address of " 12 Main St" comes back as "12 Main St".
        locationName = parcel.readString()
        locationAddress = parcel.readString()
        locationType = parcel.readString()
        locationState = parcel.readString()
        // LatLng's class loader lets the nested Parcelable be rebuilt, and a null written by
        // writeParcelable reads back as null.
        latlng = parcel.readParcelable(LatLng::class.java.classLoader)
        placeID = parcel.readString()
        // Booleans travel as single bytes, where 1 means true and any other value means false.
        isFavourite = parcel.readByte() != 0.toByte()
        isSecondDropOff = parcel.readByte() != 0.toByte()
        locationSource = parcel.readString()
    }

    /**
     * These sit beside the latlng property's own accessors; their JVM names differ only in case
     * (getlatlng vs getLatlng), so they do not clash.
     */
    fun getlatlng(): LatLng? {
        return latlng
    }

    fun setlatlng(latlng: LatLng?) {
        this.latlng = latlng
    }

    /**
     * Any field added, removed or reordered here must change in the parcel constructor too, or
     * every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationName)
        parcel.writeString(locationAddress)
        parcel.writeString(locationType)
        parcel.writeString(locationState)
        parcel.writeParcelable(latlng, flags)
        parcel.writeString(placeID)
        parcel.writeByte(if (isFavourite) 1 else 0)
        parcel.writeByte(if (isSecondDropOff) 1 else 0)
        parcel.writeString(locationSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ObjLocation> {
        override fun createFromParcel(parcel: Parcel): ObjLocation {
            return ObjLocation(parcel)
        }

        override fun newArray(size: Int): Array<ObjLocation?> {
            return arrayOfNulls(size)
        }
    }

}
