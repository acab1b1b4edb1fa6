/*
 * Builds the soap:Body of a get-SOS-contact request around one PassGetSOSContact element, omitted
 * when the payload is null.
 */
package my.com.selvato.selvato.network.getSOScontacts.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetSOSContactRequestBody {
    @get:Element(name = "PassGetSOSContact", required = false)
    @set:Element(name = "PassGetSOSContact", required = false)
    var getSOSContactRequestData: GetSOSContactRequestData? = null
}
