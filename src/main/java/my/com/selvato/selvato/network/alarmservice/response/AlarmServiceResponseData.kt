/*
 * Maps the PassAlarmProcess5Result XML element of the alarm service response onto a mutable object
 * through the Simple XML framework. Each mapped property annotates its getter and setter with the
 * same element name, so the framework calls the setter when it reads that tag. Every element is
 * optional and the root is non-strict, so a missing tag leaves the Kotlin default in place and an
 * unknown tag is skipped instead of failing the parse. All mapped values, including coordinates,
 * counts and flags, are kept as strings, so callers must parse them. The one unannotated field, a
 * Bitmap, is outside the XML mapping.
 */
package my.com.selvato.selvato.network.alarmservice.response

import android.graphics.Bitmap
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, tags the server sends that no property declares are ignored, so new
 * response fields do not break parsing; the root name must still match the element the response
 * wraps these values in.
 */
@Root(name = "PassAlarmProcess5Result", strict = false)
class AlarmServiceResponseData {
  /**
   * This field has no Element annotation, so the framework neither reads it from nor writes it to
   * XML; it stays null until some code assigns it, and it holds a decoded Bitmap rather than a
   * string.
   */
  var bmpIconMap: Bitmap? = null

  /**
   * The framework pairs a getter and setter by the element name, so both annotations on a property
   * must carry the identical name; changing one without the other breaks the mapping. Because
   * required is false, an absent strReturn leaves responseStatus as the empty string rather than
   * failing the parse.
   */
  @get:Element(name = "strReturn", required = false)
  @set:Element(name = "strReturn", required = false)
  var responseStatus: String = ""

  @get:Element(name = "strCallCenterContact", required = false)
  @set:Element(name = "strCallCenterContact", required = false)
  var callCenterContact: String = ""

  @get:Element(name = "strOrderRECID", required = false)
  @set:Element(name = "strOrderRECID", required = false)
  var orderRecId: String = ""

  /**
   * Element names are matched literally against the response tags, so the spelling in the
   * annotation (strIsPassangerPickUp) is what binds, not the property name; editing it to match
   * the property's spelling would stop this value from being read.
   */
  @get:Element(name = "strIsPassangerPickUp", required = false)
  @set:Element(name = "strIsPassangerPickUp", required = false)
  var isPassengerPickup: String = ""

  @get:Element(name = "strIsPassangerDropOff", required = false)
  @set:Element(name = "strIsPassangerDropOff", required = false)
  var isPassengerDropoff: String = ""

  @get:Element(name = "strIsDriverPickup", required = false)
  @set:Element(name = "strIsDriverPickup", required = false)
  var isDriverPickup: String = ""

  @get:Element(name = "strIsDriverDropOff", required = false)
  @set:Element(name = "strIsDriverDropOff", required = false)
  var isDriverDropoff: String = ""

  @get:Element(name = "strIsDriverCancel", required = false)
  @set:Element(name = "strIsDriverCancel", required = false)
  var isDriverCancel: String = ""

  @get:Element(name = "strIsDriverRate", required = false)
  @set:Element(name = "strIsDriverRate", required = false)
  var hasDriverRate: String = ""

  /**
   * Unlike its neighbours, this tag has no str prefix; the annotation must name isPassengerRate
   * exactly as the response sends it.
   */
  @get:Element(name = "isPassengerRate", required = false)
  @set:Element(name = "isPassengerRate", required = false)
  var hasPassengerRate: String = ""

  @get:Element(name = "strStatus", required = false)
  @set:Element(name = "strStatus", required = false)
  var orderStatus: String = ""

  @get:Element(name = "strPickUpLat", required = false)
  @set:Element(name = "strPickUpLat", required = false)
  var pickupLat: String = ""

  @get:Element(name = "strPickUpLng", required = false)
  @set:Element(name = "strPickUpLng", required = false)
  var pickupLng: String = ""

  @get:Element(name = "strPickUpState", required = false)
  @set:Element(name = "strPickUpState", required = false)
  var pickupState: String = ""

  @get:Element(name="strPickUpAddress", required = false)
  @set:Element(name="strPickUpAddress", required = false)
  var pickupAddress: String = ""

  @get:Element(name="strDropOffLat", required = false)
  @set:Element(name="strDropOffLat", required = false)
  var dropoffLat: String = ""

  @get:Element(name="strDropOffLng", required = false)
  @set:Element(name="strDropOffLng", required = false)
  var dropoffLng: String = ""

  @get:Element(name="strDropOffAddress", required = false)
  @set:Element(name="strDropOffAddress", required = false)
  var dropoffAddress: String = ""

  @get:Element(name="strMidLat", required = false)
  @set:Element(name="strMidLat", required = false)
  var midLat: String = ""

  @get:Element(name="strMidLng", required = false)
  @set:Element(name="strMidLng", required = false)
  var midLng: String = ""

  @get:Element(name="strMidAddress", required = false)
  @set:Element(name="strMidAddress", required = false)
  var midAddress: String = ""

  @get:Element(name="strEstTimeToPickup", required = false)
  @set:Element(name="strEstTimeToPickup", required = false)
  var estPickupTime: String = ""

  @get:Element(name="strEstDistanceToPickup", required = false)
  @set:Element(name="strEstDistanceToPickup", required = false)
  var estPickupDistance: String = ""

  /**
   * The tag prefix suggests a boolean, but the value is stored as raw text; nothing here restricts
   * which strings can appear.
   */
  @get:Element(name="blnSnapToRoad", required = false)
  @set:Element(name="blnSnapToRoad", required = false)
  var enableSnapToRoad: String = ""

  @get:Element(name="strIsAdvancedBooking", required = false)
  @set:Element(name="strIsAdvancedBooking", required = false)
  var isAdvancedBooking: String = ""

  @get:Element(name="strTotalFee", required = false)
  @set:Element(name="strTotalFee", required = false)
  var totalFee: String = ""

  @get:Element(name="strNotifyRECID", required = false)
  @set:Element(name="strNotifyRECID", required = false)
  var notifyRecId: String = ""

  /**
   * Although the tag name starts with int, the value is kept as a string and defaults to empty, so
   * any numeric use needs its own parse and a fallback for missing values.
   */
  @get:Element(name="intDriverNotifyTime", required = false)
  @set:Element(name="intDriverNotifyTime", required = false)
  var driverNotifyTime: String = ""

  @get:Element(name="strTotalTimeBal", required = false)
  @set:Element(name="strTotalTimeBal", required = false)
  var totalTimeBalance: String = ""

  @get:Element(name="strTips", required = false)
  @set:Element(name="strTips", required = false)
  var tipsToDriver: String = ""

  @get:Element(name="strOrderRemarks", required = false)
  @set:Element(name="strOrderRemarks", required = false)
  var messageToDriver: String = ""

  @get:Element(name="strTaxiProductType", required = false)
  @set:Element(name="strTaxiProductType", required = false)
  var taxiProductType: String = ""

  @get:Element(name="strTaxiProductIcon", required = false)
  @set:Element(name="strTaxiProductIcon", required = false)
  var taxiProductIcon: String = ""

  @get:Element(name="strIsFixFare", required = false)
  @set:Element(name="strIsFixFare", required = false)
  var isFixFare: String = ""

  @get:Element(name="strETAURL", required = false)
  @set:Element(name="strETAURL", required = false)
  var etaUrl: String = ""

  @get:Element(name="strPaymentType", required = false)
  @set:Element(name="strPaymentType", required = false)
  var paymentType: String = ""

  @get:Element(name="strPaymentTypeImg", required = false)
  @set:Element(name="strPaymentTypeImg", required = false)
  var paymentTypeImg: String = ""

  @get:Element(name="strIsBusiness", required = false)
  @set:Element(name="strIsBusiness", required = false)
  var isBusiness: String = ""

  @get:Element(name="strCardNo", required = false)
  @set:Element(name="strCardNo", required = false)
  var cardNo: String = ""

  @get:Element(name="strIsChat", required = false)
  @set:Element(name="strIsChat", required = false)
  var enableChat: String = ""

  /**
   * Same pattern as intDriverNotifyTime: a count held as text, empty when the tag is absent.
   */
  @get:Element(name="intCntChat", required = false)
  @set:Element(name="intCntChat", required = false)
  var noOfChat: String = ""

  /**
   * Unlike most fields, this defaults to "5", so when strDriverRate is missing, readers see "5"
   * rather than an empty string.
   */
  @get:Element(name = "strDriverRate", required = false)
  @set:Element(name = "strDriverRate", required = false)
  var driverRate: String = "5"

  @get:Element(name = "strDriverRECID", required = false)
  @set:Element(name = "strDriverRECID", required = false)
  var driverRecId: String = ""

  @get:Element(name = "strRadioCode", required = false)
  @set:Element(name = "strRadioCode", required = false)
  var radioCode: String = ""

  @get:Element(name = "strTaxiNo", required = false)
  @set:Element(name = "strTaxiNo", required = false)
  var driverTaxiNo: String = ""

  @get:Element(name = "strDriverName", required = false)
  @set:Element(name = "strDriverName", required = false)
  var driverName: String = ""

  @get:Element(name = "strDriverImg", required = false)
  @set:Element(name = "strDriverImg", required = false)
  var driverImg: String = ""

  @get:Element(name = "strDriverContact", required = false)
  @set:Element(name = "strDriverContact", required = false)
  var driverContactNo: String = ""

  @get:Element(name = "strCarImg", required = false)
  @set:Element(name = "strCarImg", required = false)
  var driverVehicleImg: String = ""

  @get:Element(name = "strTaxiLat", required = false)
  @set:Element(name = "strTaxiLat", required = false)
  var driverLat: String = "0.0"

  @get:Element(name = "strTaxiLng", required = false)
  @set:Element(name = "strTaxiLng", required = false)
  var driverLng: String = "0.0"

  @get:Element(name = "strLicenseType", required = false)
  @set:Element(name = "strLicenseType", required = false)
  var licenseType: String = ""

  @get:Element(name = "strTaxiType", required = false)
  @set:Element(name = "strTaxiType", required = false)
  var driverTaxiType: String = ""

  @get:Element(name = "strBearing", required = false)
  @set:Element(name = "strBearing", required = false)
  var taxiBearing: String = ""

  @get:Element(name = "strIconMap", required = false)
  @set:Element(name = "strIconMap", required = false)
  var driverTaxiIcon: String = ""

  @get:Element(name = "strVehicleColor", required = false)
  @set:Element(name = "strVehicleColor", required = false)
  var driverVehicleColor: String =""

  @get:Element(name = "strVehicleModel", required = false)
  @set:Element(name = "strVehicleModel", required = false)
  var driverVehicleModel: String = ""

  @get:Element(name = "strIsOKU", required = false)
  @set:Element(name = "strIsOKU", required = false)
  var isDriverOKU: String = ""

  @get:Element(name = "strOKUDetail", required = false)
  @set:Element(name = "strOKUDetail", required = false)
  var driverOKUDetail: String = ""

  @get:Element(name = "strEhailingLic", required = false)
  @set:Element(name = "strEhailingLic", required = false)
  var eHailingLic: String = ""

  @get:Element(name = "strEhailingEndDate", required = false)
  @set:Element(name = "strEhailingEndDate", required = false)
  var eHailingEndDate: String = ""

  @get:Element(name = "strServiceType", required = false)
  @set:Element(name = "strServiceType", required = false)
  var serviceType: String = ""

  @get:Element(name = "strSenderName", required = false)
  @set:Element(name = "strSenderName", required = false)
  var senderName: String = ""

  /**
   * The tag strPickupDetail binds to senderLocationDetails, and further down strItem and
   * strLocationDetail bind to the recipient fields; a tag name and its property name do not always
   * follow the same wording, so the annotation is the reference when tracing a value.
   */
  @get:Element(name = "strPickupDetail", required = false)
  @set:Element(name = "strPickupDetail", required = false)
  var senderLocationDetails: String = ""

  @get:Element(name = "strRecipientName", required = false)
  @set:Element(name = "strRecipientName", required = false)
  var recipientName: String = ""

  @get:Element(name = "strItem", required = false)
  @set:Element(name = "strItem", required = false)
  var recipientDeliveryItems: String = ""

  @get:Element(name = "strLocationDetail", required = false)
  @set:Element(name = "strLocationDetail", required = false)
  var recipientLocationDetail: String = ""

  /**
   * These three properties repeat the first recipient's name, item and location detail with a 2
   * suffix on each tag; they stay empty when the response carries only one recipient.
   */
  @get:Element(name = "strRecipientName2", required = false)
  @set:Element(name = "strRecipientName2", required = false)
  var recipient2ndName: String = ""

  @get:Element(name = "strItem2", required = false)
  @set:Element(name = "strItem2", required = false)
  var recipient2ndDeliveryItems: String = ""

  @get:Element(name = "strLocationDetail2", required = false)
  @set:Element(name = "strLocationDetail2", required = false)
  var recipient2ndLocationDetail: String = ""

  /**
   * Like every other field except driverRate, driverLat and driverLng, this defaults to the empty
   * string, so a response without strErrMsg cannot be told apart from one that sends an empty
   * strErrMsg tag.
   */
  @get:Element(name = "strErrMsg", required = false)
  @set:Element(name = "strErrMsg", required = false)
  var errorMessage: String = ""

}
