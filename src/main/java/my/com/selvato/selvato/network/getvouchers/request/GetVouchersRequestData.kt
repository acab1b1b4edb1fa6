/*
 * Holds the PassGetVoucherList3 parameters: auth token, strUserRECID and language as child
 * elements. The namespace is sent as an xmlns attribute on the same element.
 */
package my.com.selvato.selvato.network.getvouchers.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="PassGetVoucherList3", strict = false)
class GetVouchersRequestData
{
    // The namespace is declared as a plain attribute rather than through @Namespace.
    @get:Attribute(name="xmlns", required = false)
    @set:Attribute(name="xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    @get:Element(name="strAuthToken", required = false)
    @set:Element(name="strAuthToken", required = false)
    var authToken: String = ""

    // Sent as strUserRECID; an unset value goes out as an empty element.
    @get:Element(name="strUserRECID", required = false)
    @set:Element(name="strUserRECID", required = false)
    var passengerRECID: String = ""

    @get:Element(name="strLanguage", required = false)
    @set:Element(name="strLanguage", required = false)
    var language: String = ""
}
