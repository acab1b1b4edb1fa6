/*
 * Holds the fields of one PassAlarmProcess5 call, and Simple XML writes each one as a child
 * element named in its annotation.
 */
package my.com.selvato.selvato.network.alarmservice.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassAlarmProcess5", strict = false)
class AlarmServiceRequestData {
    /**
     * Written as an xmlns attribute, so with its default value this element and its unprefixed
     * children fall in that namespace; setting it to null leaves the attribute out.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    /**
     * Every string field defaults to empty, so an unset field is still written as an empty
     * element; only a null value makes Simple XML omit it.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strMemberRECID", required = false)
    @set:Element(name = "strMemberRECID", required = false)
    var passengerRecId: String = ""

    /**
     * Latitude and longitude are sent as strings, so the caller decides their number format before
     * assigning them.
     */
    @get:Element(name = "strPassengerLat", required = false)
    @set:Element(name = "strPassengerLat", required = false)
    var passengerLat: String = ""

    @get:Element(name = "strPassengerLng", required = false)
    @set:Element(name = "strPassengerLng", required = false)
    var passengerLng: String = ""

    @get:Element(name = "strPassengerState", required = false)
    @set:Element(name = "strPassengerState", required = false)
    var passengerState: String = ""

    @get:Element(name = "strCurrOrderRECID", required = false)
    @set:Element(name = "strCurrOrderRECID", required = false)
    var currentOrderRecId: String = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String = ""

    @get:Element(name = "strTaxiProductRECID", required = false)
    @set:Element(name = "strTaxiProductRECID", required = false)
    var taxiProductRecId: String = ""

    @get:Element(name = "strServiceType", required = false)
    @set:Element(name = "strServiceType", required = false)
    var serviceType: String = ""

    @get:Element(name = "strRecipientName", required = false)
    @set:Element(name = "strRecipientName", required = false)
    var recipientName: String = ""

}
