/*
 * Holds the PassGetTerms request parameters, which Simple XML writes as child elements. The
 * service namespace is carried as an xmlns attribute on the same element.
 */
package my.com.selvato.selvato.network.gettermandconditions.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="PassGetTerms", strict = false)
class GetTermAndConditionsRequestData {

    @get:Attribute(name="xmlns", required = false)
    @set:Attribute(name="xmlns", required = false)
    var attribute: String = "http://tempuri.org/"

    /**
     * Defaults to an empty string, so an unset value is written as an empty element instead of
     * being omitted.
     */
    @get:Element(name="strAuthToken", required = false)
    @set:Element(name="strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name="strLanguage", required = false)
    @set:Element(name="strLanguage", required = false)
    var language: String = ""

    @get:Element(name="strType", required = false)
    @set:Element(name="strType", required = false)
    var type: String = ""

    @get:Element(name="strAppSrc", required = false)
    @set:Element(name="strAppSrc", required = false)
    var appSrc: String = ""
}
