/*
 * Holds a news item's id, title, date, description, images, promo code, link, type and
 * force-update title and message, and implements Parcelable so it can pass between Android
 * components. writeToParcel and the parcel constructor move their fields in one fixed order, and
 * the CREATOR companion rebuilds objects through that constructor.
 */
package my.com.selvato.selvato.model

import android.os.Parcel
import android.os.Parcelable

class ObjNews() : Parcelable {

    var recId: String? = null
    var title: String? = null
    var publishDate: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    var promoCode: String? = null
    var hyperlink: String? = null
    var type: String? = null
    var forceUpdateTitle: String? = null
    var forceUpdateMsg: String? = null

    // thumbnailUrl and hyperlink are not carried through the parcel
    constructor(parcel: Parcel) : this() {
        // Each read must follow the same order writeToParcel uses, because a Parcel holds values
        // by position rather than by name.
        recId = parcel.readString()
        title = parcel.readString()
        publishDate = parcel.readString()
        description = parcel.readString()
        imageUrl = parcel.readString()
        promoCode = parcel.readString()
        type = parcel.readString()
        forceUpdateTitle = parcel.readString()
        forceUpdateMsg = parcel.readString()
    }

    /**
     * Nine strings are written in a fixed order. A change here without the matching change in the
     * constructor misaligns every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recId)
        parcel.writeString(title)
        parcel.writeString(publishDate)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(promoCode)
        parcel.writeString(type)
        parcel.writeString(forceUpdateTitle)
        parcel.writeString(forceUpdateMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name gives the class the static CREATOR field that Android requires to
     * unparcel ObjNews.
     */
    companion object CREATOR : Parcelable.Creator<ObjNews> {
        override fun createFromParcel(parcel: Parcel): ObjNews {
            return ObjNews(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<ObjNews?> {
            return arrayOfNulls(size)
        }
    }
}
