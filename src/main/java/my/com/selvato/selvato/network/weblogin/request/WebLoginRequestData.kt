/*
 * Serializes the PassCreateWebLogin call body: an auth token, a member record id and a login code,
 * each written as a child element.
 */
package my.com.selvato.selvato.network.weblogin.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCreateWebLogin", strict = false)
class WebLoginRequestData {
    /**
     * The xmlns attribute puts this element and its unprefixed children in the tempuri.org default
     * namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    /**
     * A null token drops strAuthToken, while an empty one is still sent.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String? = ""

    /**
     * Serialized as strMemberRECID despite the property name.
     */
    @get:Element(name = "strMemberRECID", required = false)
    @set:Element(name = "strMemberRECID", required = false)
    var passengerRECID = ""

    @get:Element(name = "strLoginCode", required = false)
    @set:Element(name = "strLoginCode", required = false)
    var loginCode = ""
}
