/*
 * Holds the Requery call's three positional string parameters, each written as a child element.
 * The namespace is sent as an xmlns attribute that defaults to the service namespace.
 */
package my.com.selvato.selvato.network.getcreditcardsinfo.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Requery", strict = false)
class GetCreditCardsInfoRequestData {
    /**
     * Defaults to the service namespace, so callers only need to set the three parameters.
     */
    @get:Attribute(name = "xmlns", required = false) @set:Attribute(name = "xmlns", required = false) var attribute = "http://tempuri.org/"
    @get:Element(name = "param1", required = false) @set:Element(name = "param1", required = false) var param1 = ""
    @get:Element(name = "param2", required = false) @set:Element(name = "param2", required = false) var param2 = ""
    @get:Element(name = "param3", required = false) @set:Element(name = "param3", required = false) var param3 = ""
}
