/*
 * Holds one order's state as a Parcelable: pickup, drop-off and midpoint locations, driver and
 * vehicle details, payment, chat and delivery sender/recipient data, plus status flags and
 * counters. Every field is a mutable property with a default, so an empty instance is usable
 * before any data is assigned. The Parcel constructor and writeToParcel must handle the same
 * fields, in the same order and with the same Parcel types, because a Parcel holds no field names
 * and is read back purely by position. CREATOR rebuilds instances through the Parcel constructor.
 */
package my.com.selvato.selvato.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument primary constructor keeps every default, and the Parcel constructor delegates to
 * it before overwriting each field from the parcel.
 */
class ObjAlarmService() : Parcelable {
    var orderRECID: String? = ""
    var orderStatus: String? = ""
    var taxiNo: String? = ""
    /**
     * Coordinates are stored as strings, with "0.0" rather than the empty string used by the other
     * text fields as their unset value.
     */
    var pickUpLat: String? = "0.0"
    var pickUpLng: String? = "0.0"
    var pickUpState: String? = ""
    var pickUpAddress: String? = ""
    var dropOffLat: String? = "0.0"
    var dropOffLng: String? = "0.0"
    var dropOffAddress: String? = ""
    var midLat: String? = "0.0"
    var midLng: String? = "0.0"
    var midAddress: String? = ""
    var estTimeToPickup: String? = ""
    var estDistanceToPickup: String? = ""
    /**
     * This flag is a String, not a Boolean, so it is sent with writeString rather than as a byte
     * like the other flags.
     */
    var isAdvancedBooking: String? = ""
    var totalFee: String? = ""
    var driverRECID: String? = ""
    var radioCode: String? = ""
    var driverName: String? = ""
    var driverContact: String? = ""
    var driverImg: String? = ""
    var carImg: String? = ""
    var taxiLat: String? = "0.0"
    var taxiLng: String? = "0.0"
    var notifyRECID: String? = ""
    var totalTimeBal: String? = ""
    var tips: String? = ""
    var remarks: String? = ""
    var taxiLicenseType: String? = ""
    var bearing: String? = ""
    var iconMap: String? = ""
    var taxiProductType: String? = ""
    var taxiProductIcon: String? = ""
    var etaUrl: String? = ""
    var paymentType: String? = ""
    var cardNo: String? = ""
    var paymentTypeImg: String? = ""
    var vehicleColor: String? = ""
    var detailsOKU: String? = ""

    var eHailingLic: String? = ""
    var eHailingEndDate: String? = ""
    var vehicleModel: String? = ""
    var serviceType: String? = ""
    var payBy: String? = ""
    var senderLocationDetails: String? = ""
    var senderName: String? = ""
    var recipientName: String? = ""
    var recipientPhoneNo: String? = ""
    var recipientLocationDetails: String? = ""
    var recipientDeliveryItems: String? = ""
    var recipient2ndName: String? = ""
    var recipient2ndPhoneNo: String? = ""
    var recipient2ndLocationDetails: String? = ""
    var recipient2ndDeliveryItems: String? = ""

    /**
     * Booleans travel as one byte each (1 for true, 0 for false), and Ints travel with writeInt
     * and readInt.
     */
    var isDriverCancel = false
    var driverNotifyTime = 0
    var isPassengerPickUp = false
    var isPassengerDropOff = false
    var hasPassengerRate = false
    var hasDriverRate = false
    var rate = 0

    /**
     * The only non-primitive, non-String field; it goes through writeParcelable, so the bitmap
     * itself is carried in the parcel and null stays null.
     */
    var bmpIconMap: Bitmap? = null

    var isDriverPickup = false
    var isDriverDropOff = false
    var isFixFare = false
    var isBusiness = false
    var isChat = false
    var noOfChat = 0
    var isOKU = false
    var enabledSnapToRoad = false

    /**
     * Reads in exactly the order writeToParcel writes, not in declaration order. Inserting,
     * removing or retyping a field on one side only shifts every later read. For example, if a
     * string were written after taxiNo but never read, isDriverCancel would be read from that
     * string's data. readString can return null, so the String fields are nullable.
     */
    constructor(parcel: Parcel) : this() {
        orderRECID = parcel.readString()
        orderStatus = parcel.readString()
        taxiNo = parcel.readString()
        // Any nonzero byte counts as true, which matches the 1 or 0 written for each flag.
        isDriverCancel = parcel.readByte() != 0.toByte()
        driverNotifyTime = parcel.readInt()
        isPassengerPickUp = parcel.readByte() != 0.toByte()
        isPassengerDropOff = parcel.readByte() != 0.toByte()
        hasPassengerRate = parcel.readByte() != 0.toByte()
        hasDriverRate = parcel.readByte() != 0.toByte()
        pickUpLat = parcel.readString()
        pickUpLng = parcel.readString()
        pickUpState = parcel.readString()
        pickUpAddress = parcel.readString()
        dropOffLat = parcel.readString()
        dropOffLng = parcel.readString()
        dropOffAddress = parcel.readString()
        midLat = parcel.readString()
        midLng = parcel.readString()
        midAddress = parcel.readString()
        estTimeToPickup = parcel.readString()
        estDistanceToPickup = parcel.readString()
        isAdvancedBooking = parcel.readString()
        totalFee = parcel.readString()
        driverRECID = parcel.readString()
        radioCode = parcel.readString()
        driverName = parcel.readString()
        driverContact = parcel.readString()
        // rate is read as an Int between driverContact and driverImg because writeToParcel writes
        // it at that position.
        rate = parcel.readInt()
        driverImg = parcel.readString()
        carImg = parcel.readString()
        taxiLat = parcel.readString()
        taxiLng = parcel.readString()
        notifyRECID = parcel.readString()
        totalTimeBal = parcel.readString()
        tips = parcel.readString()
        remarks = parcel.readString()
        taxiLicenseType = parcel.readString()
        bearing = parcel.readString()
        iconMap = parcel.readString()
        // The bitmap is unparceled with Bitmap's class loader. The cast is to a nullable type
        // because a null icon was written as a null parcelable.
        bmpIconMap = parcel.readParcelable(Bitmap::class.java.getClassLoader()) as Bitmap?
        taxiProductType = parcel.readString()
        taxiProductIcon = parcel.readString()
        etaUrl = parcel.readString()
        paymentType = parcel.readString()
        cardNo = parcel.readString()
        isDriverPickup = parcel.readByte() != 0.toByte()
        isDriverDropOff = parcel.readByte() != 0.toByte()
        isFixFare = parcel.readByte() != 0.toByte()
        isBusiness = parcel.readByte() != 0.toByte()
        paymentTypeImg = parcel.readString()
        isChat = parcel.readByte() != 0.toByte()
        noOfChat = parcel.readInt()
        vehicleColor = parcel.readString()
        isOKU = parcel.readByte() != 0.toByte()
        detailsOKU = parcel.readString()
        eHailingLic = parcel.readString()
        eHailingEndDate = parcel.readString()
        vehicleModel = parcel.readString()

        // The snap-to-road flag sits between vehicleModel and serviceType on both sides, so moving
        // it in only one method breaks every delivery field after it.
        enabledSnapToRoad = parcel.readByte() != 0.toByte()

        // The delivery fields are read last and in the order they are written. Reading stops after
        // recipient2ndDeliveryItems, which is the last value writeToParcel writes.
        serviceType = parcel.readString()
        payBy = parcel.readString()
        senderLocationDetails = parcel.readString()
        senderName = parcel.readString()
        recipientName = parcel.readString()
        recipientPhoneNo = parcel.readString()
        recipientLocationDetails = parcel.readString()
        recipientDeliveryItems = parcel.readString()
        recipient2ndName = parcel.readString()
        recipient2ndPhoneNo = parcel.readString()
        recipient2ndLocationDetails = parcel.readString()
        recipient2ndDeliveryItems = parcel.readString()
    }

    /**
     * flags is used only for the bitmap's writeParcelable call. Any new field must be added here
     * and in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderRECID)
        parcel.writeString(orderStatus)
        parcel.writeString(taxiNo)
        // Each Boolean becomes a single byte: 1 for true and 0 for false.
        parcel.writeByte(if (isDriverCancel) 1 else 0)
        parcel.writeInt(driverNotifyTime)
        parcel.writeByte(if (isPassengerPickUp) 1 else 0)
        parcel.writeByte(if (isPassengerDropOff) 1 else 0)
        parcel.writeByte(if (hasPassengerRate) 1 else 0)
        parcel.writeByte(if (hasDriverRate) 1 else 0)
        parcel.writeString(pickUpLat)
        parcel.writeString(pickUpLng)
        parcel.writeString(pickUpState)
        parcel.writeString(pickUpAddress)
        parcel.writeString(dropOffLat)
        parcel.writeString(dropOffLng)
        parcel.writeString(dropOffAddress)
        parcel.writeString(midLat)
        parcel.writeString(midLng)
        parcel.writeString(midAddress)
        parcel.writeString(estTimeToPickup)
        parcel.writeString(estDistanceToPickup)
        parcel.writeString(isAdvancedBooking)
        parcel.writeString(totalFee)
        parcel.writeString(driverRECID)
        parcel.writeString(radioCode)
        parcel.writeString(driverName)
        parcel.writeString(driverContact)
        parcel.writeInt(rate)
        parcel.writeString(driverImg)
        parcel.writeString(carImg)
        parcel.writeString(taxiLat)
        parcel.writeString(taxiLng)
        parcel.writeString(notifyRECID)
        parcel.writeString(totalTimeBal)
        parcel.writeString(tips)
        parcel.writeString(remarks)
        parcel.writeString(taxiLicenseType)
        parcel.writeString(bearing)
        parcel.writeString(iconMap)
        // A null bitmap writes a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(bmpIconMap, flags)
        parcel.writeString(taxiProductType)
        parcel.writeString(taxiProductIcon)
        parcel.writeString(etaUrl)
        parcel.writeString(paymentType)
        parcel.writeString(cardNo)
        parcel.writeByte(if (isDriverPickup) 1 else 0)
        parcel.writeByte(if (isDriverDropOff) 1 else 0)
        parcel.writeByte(if (isFixFare) 1 else 0)
        parcel.writeByte(if (isBusiness) 1 else 0)
        parcel.writeString(paymentTypeImg)
        parcel.writeByte(if (isChat) 1 else 0)
        parcel.writeInt(noOfChat)
        parcel.writeString(vehicleColor)
        parcel.writeByte(if (isOKU) 1 else 0)
        parcel.writeString(detailsOKU)
        parcel.writeString(eHailingLic)
        parcel.writeString(eHailingEndDate)
        parcel.writeString(vehicleModel)

        parcel.writeByte(if (enabledSnapToRoad) 1 else 0)

        parcel.writeString(serviceType)
        parcel.writeString(payBy)
        parcel.writeString(senderLocationDetails)
        parcel.writeString(senderName)
        parcel.writeString(recipientName)
        parcel.writeString(recipientPhoneNo)
        parcel.writeString(recipientLocationDetails)
        parcel.writeString(recipientDeliveryItems)
        parcel.writeString(recipient2ndName)
        parcel.writeString(recipient2ndPhoneNo)
        parcel.writeString(recipient2ndLocationDetails)
        parcel.writeString(recipient2ndDeliveryItems)
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, it is exposed as the static CREATOR field
     * that Android looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<ObjAlarmService> {
        override fun createFromParcel(parcel: Parcel): ObjAlarmService {
            return ObjAlarmService(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to fill when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<ObjAlarmService?> {
            return arrayOfNulls(size)
        }
    }
}
