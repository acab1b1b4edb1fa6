/*
 * Builds the PassReplyDriverNotify element of the reply-to-driver-arrival request, and
 * ReplyDriverArrivalRequestBody nests it as its child. Every value is a string, including flags,
 * counts and amounts, so callers must format each one before assigning it. All elements are
 * optional, so reading this type tolerates missing elements and keeps the empty defaults.
 */
package my.com.selvato.selvato.network.replydriverarrival.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassReplyDriverNotify", strict = false)
class ReplyDriverArrivalRequestData {

    /**
     * Emitted as a literal xmlns attribute. Under XML namespace rules, this places the element and
     * its unprefixed children in that default namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute = "http://tempuri.org/"
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""
    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRecId: String = ""
    /**
     * The passengerName value is written under the strLoginID element, not a name element.
     */
    @get:Element(name = "strLoginID", required = false)
    @set:Element(name = "strLoginID", required = false)
    var passengerName: String = ""
    @get:Element(name = "strOrderRECID", required = false)
    @set:Element(name = "strOrderRECID", required = false)
    var orderRecId: String = ""
    @get:Element(name = "strNotifyRECID", required = false)
    @set:Element(name = "strNotifyRECID", required = false)
    var notifyRecId: String = ""
    /**
     * Longitude and latitude are sent as strings the caller has already formatted, with no numeric
     * conversion here.
     */
    @get:Element(name = "strLongitude", required = false)
    @set:Element(name = "strLongitude", required = false)
    var longitude: String = ""
    @get:Element(name = "strLatitude", required = false)
    @set:Element(name = "strLatitude", required = false)
    var latitude: String = ""
    @get:Element(name = "strDeviceName", required = false)
    @set:Element(name = "strDeviceName", required = false)
    var deviceName: String = ""
    @get:Element(name = "strPlatform", required = false)
    @set:Element(name = "strPlatform", required = false)
    var platform: String = ""
    @get:Element(name = "strUUID", required = false)
    @set:Element(name = "strUUID", required = false)
    var uuid: String = ""
    @get:Element(name = "strVersion", required = false)
    @set:Element(name = "strVersion", required = false)
    var version: String = ""
    @get:Element(name = "strCity", required = false)
    @set:Element(name = "strCity", required = false)
    var city: String = ""
    @get:Element(name = "strState", required = false)
    @set:Element(name = "strState", required = false)
    var state: String = ""
    /**
     * blnIsDriverWait is held as a string, so whatever text the caller sets is sent unchanged.
     */
    @get:Element(name = "blnIsDriverWait", required = false)
    @set:Element(name = "blnIsDriverWait", required = false)
    var isDriverWaiting: String = ""
    /**
     * Waiting minutes travel as text under intTotalWaitInMin, with no integer conversion or range
     * check at this point.
     */
    @get:Element(name = "intTotalWaitInMin", required = false)
    @set:Element(name = "intTotalWaitInMin", required = false)
    var requestWaitingTime: String = ""
    @get:Element(name = "blnIsEnableMeter", required = false)
    @set:Element(name = "blnIsEnableMeter", required = false)
    var enableMeter: String = ""
    /**
     * The extra tip amount goes out as text under dblExtraTips, in whatever decimal format the
     * caller used.
     */
    @get:Element(name = "dblExtraTips", required = false)
    @set:Element(name = "dblExtraTips", required = false)
    var extraTips: String = ""
    /**
     * Free-text remarks are passed through as given, with no trimming or length limit here.
     */
    @get:Element(name = "strRemarks", required = false)
    @set:Element(name = "strRemarks", required = false)
    var remarks: String = ""
}
