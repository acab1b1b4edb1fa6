/*
 * Maps the activation-code request payload onto its SOAP element, with one child element per
 * property. Simple XML reads and writes each property through its annotated getter and setter.
 * Every element is optional, so a missing element leaves the Kotlin default in place.
 */
package my.com.selvato.selvato.network.sendactivation.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "SendActivationCode3", strict = false)
class SendActivationRequestData {

    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    @get:Element(name = "strRecipientHpNo", required = false)
    @set:Element(name = "strRecipientHpNo", required = false)
    var phoneNo: String = ""

    @get:Element(name = "strActivationCode", required = false)
    @set:Element(name = "strActivationCode", required = false)
    var activationCode: String = ""

    @get:Element(name = "strPurpose", required = false)
    @set:Element(name = "strPurpose", required = false)
    var purpose: String = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String = ""

    /**
     * This is the only element property that is nullable and starts as null, while the other
     * string elements default to empty and are still written as empty elements.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = null

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRecId: String = ""

    @get:Element(name = "strIP", required = false)
    @set:Element(name = "strIP", required = false)
    var ipAddress: String = ""

    @get:Element(name = "strUUID", required = false)
    @set:Element(name = "strUUID", required = false)
    var deviceId: String = ""

}
