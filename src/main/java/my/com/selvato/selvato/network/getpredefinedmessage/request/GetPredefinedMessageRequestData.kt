/*
 * Holds what goes inside the PassGetPredefineChat request element: an auth token and a language,
 * each written as its own child element.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetPredefineChat", strict = false)
class GetPredefinedMessageRequestData {
        /**
         * Preset xmlns attribute that puts the request element in its service namespace without
         * any setup by the caller.
         */
        @set:Attribute(name = "xmlns", required = false)
    @get:Attribute(name = "xmlns", required = false)
    var attribute : String="http://tempuri.org/"
        /**
         * The string fields default to empty, so an unset field is still written as an empty
         * element rather than left out.
         */
        @set:Element(name = "strAuthToken", required = false)
    @get:Element(name = "strAuthToken", required = false)
    var authToken:String="";
        @set:Element(name = "strLanguage", required = false)
    @get:Element(name = "strLanguage", required = false)
    var language:String="";
}
