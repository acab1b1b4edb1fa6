/*
 * PassGetBanner2 request payload, made of the auth token and app source sent to the banner service
 * inside the service namespace.
 */
package my.com.selvato.selvato.network.getbanner.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassGetBanner2", strict = false)
class GetBannerRequestData {
    /**
     * Written as a plain xmlns attribute, so this element and its children fall in the service's
     * default namespace.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute: String? = "http://tempuri.org/"

    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken: String = ""

    @get:Element(name = "strAppSrc", required = false)
    @set:Element(name = "strAppSrc", required = false)
    var appSrc: String = ""
}
