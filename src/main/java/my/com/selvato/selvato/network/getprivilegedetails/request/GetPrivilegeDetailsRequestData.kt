/*
 * Holds what goes inside the PassGetPrivilegeDetails2 request: an auth token, a deal record id and
 * a passenger record id, each written as a child element.
 */
package my.com.selvato.selvato.network.getprivilegedetails.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPrivilegeDetails2", strict = false)
class GetPrivilegeDetailsRequestData {
        /**
         * Preset xmlns attribute that puts the request element in its service namespace.
         */
        @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute : String="http://tempuri.org/"
        @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken:String="";
        /**
         * The ids default to empty strings, so an unset id is still sent as an empty element
         * rather than left out.
         */
        @set:Element(name = "strDealRECID", required = false)
    @get:Element(name = "strDealRECID", required = false)
    var dealRecId:String="";
        @set:Element(name = "strPassengerRECID", required = false)
    @get:Element(name = "strPassengerRECID", required = false)
    var passengerRecId:String="";
}
