/*
 * Maps one booking record of the order history response onto text properties. Each property reads
 * the child element named in its annotation; required = false means a missing element leaves the
 * empty-string default, and strict = false makes Simple XML skip elements with no matching
 * property. Every value, amounts and flags included, stays a String, so callers parse them
 * themselves.
 */
package my.com.selvato.selvato.network.getbookinghistory.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class BookingHistory {
  /**
   * OrderRECID and OrderID are read independently; nothing here ties or checks one against the
   * other.
   */
  @get:Element(name = "OrderRECID", required = false)
  @set:Element(name = "OrderRECID", required = false)
  var orderRECID = ""

  @get:Element(name = "OrderID", required = false)
  @set:Element(name = "OrderID", required = false)
  var orderID = ""

  @get:Element(name = "Status", required = false)
  @set:Element(name = "Status", required = false)
  var status = ""

  /**
   * AddFrom, AddTo and AddMid are stored under addressFrom, addressTo and addressMid, so search by
   * element name when tracing the XML.
   */
  @get:Element(name = "AddFrom", required = false)
  @set:Element(name = "AddFrom", required = false)
  var addressFrom = ""

  @get:Element(name = "AddTo", required = false)
  @set:Element(name = "AddTo", required = false)
  var addressTo = ""

  @get:Element(name = "AddMid", required = false)
  @set:Element(name = "AddMid", required = false)
  var addressMid = ""

  @get:Element(name = "BookingDate", required = false)
  @set:Element(name = "BookingDate", required = false)
  var bookingDate = ""

  @get:Element(name = "TaxiNo", required = false)
  @set:Element(name = "TaxiNo", required = false)
  var taxiNo = ""

  /**
   * A flag kept as raw text; nothing here converts it to Boolean, so whatever the service sends is
   * kept as is.
   */
  @get:Element(name = "IsFixFare", required = false)
  @set:Element(name = "IsFixFare", required = false)
  var isFixFare = ""

  @get:Element(name = "Fare", required = false)
  @set:Element(name = "Fare", required = false)
  var fare = ""

  @get:Element(name = "Fare2", required = false)
  @set:Element(name = "Fare2", required = false)
  var fare2 = ""

  @get:Element(name = "TaxiProductType", required = false)
  @set:Element(name = "TaxiProductType", required = false)
  var taxiProductType = ""

  @get:Element(name = "CardDetail", required = false)
  @set:Element(name = "CardDetail", required = false)
  var cardDetail = ""

  @get:Element(name = "PaymentType", required = false)
  @set:Element(name = "PaymentType", required = false)
  var paymentType = ""

  @get:Element(name = "PaymentTypeImg", required = false)
  @set:Element(name = "PaymentTypeImg", required = false)
  var paymentTypeImg = ""

  @get:Element(name = "TaxiTypeImg", required = false)
  @set:Element(name = "TaxiTypeImg", required = false)
  var taxiTypeImg = ""

  @get:Element(name = "DriverImg", required = false)
  @set:Element(name = "DriverImg", required = false)
  var driverImg = ""

  @get:Element(name = "DriverName", required = false)
  @set:Element(name = "DriverName", required = false)
  var driverName = ""

  @get:Element(name = "TotalToll", required = false)
  @set:Element(name = "TotalToll", required = false)
  var totalToll = ""

  @get:Element(name = "Tips", required = false)
  @set:Element(name = "Tips", required = false)
  var tips = ""

  @get:Element(name = "Discount", required = false)
  @set:Element(name = "Discount", required = false)
  var discount = ""

  @get:Element(name = "PromoCode", required = false)
  @set:Element(name = "PromoCode", required = false)
  var promoCode = ""

  @get:Element(name = "TotalFare", required = false)
  @set:Element(name = "TotalFare", required = false)
  var totalFare = ""

  @get:Element(name = "TotalFare2", required = false)
  @set:Element(name = "TotalFare2", required = false)
  var totalFare2 = ""

  @get:Element(name = "IsBusiness", required = false)
  @set:Element(name = "IsBusiness", required = false)
  var isBusiness = ""

  @get:Element(name = "IsPassengerRate", required = false)
  @set:Element(name = "IsPassengerRate", required = false)
  var isPassengerRate = ""

  /**
   * The VehicleColor element fills taxiColor, the one property whose name differs from its element
   * beyond case and the Add prefixes.
   */
  @get:Element(name = "VehicleColor", required = false)
  @set:Element(name = "VehicleColor", required = false)
  var taxiColor = ""

  @get:Element(name = "TaxiType", required = false)
  @set:Element(name = "TaxiType", required = false)
  var taxiType = ""

  @get:Element(name = "IsOKU", required = false)
  @set:Element(name = "IsOKU", required = false)
  var isOKU = ""

  @get:Element(name = "OKUDetail", required = false)
  @set:Element(name = "OKUDetail", required = false)
  var okuDetail = ""

  @get:Element(name = "EhailingLic", required = false)
  @set:Element(name = "EhailingLic", required = false)
  var ehailingLic = ""

  /**
   * Declaration order does not matter for reading: Simple XML matches each child by element name.
   */
  @get:Element(name = "ServiceType", required = false)
  @set:Element(name = "ServiceType", required = false)
  var serviceType = ""
}
