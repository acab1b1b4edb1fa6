/*
 * Request-side SOAP Body for the banner call; its root name carries the soap prefix as literal
 * text, and it wraps the PassGetBanner2 payload.
 */
package my.com.selvato.selvato.network.getbanner.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetBannerRequestBody {
    @get:Element(name = "PassGetBanner2", required = false)
    @set:Element(name = "PassGetBanner2", required = false)
    var getBannerRequestData: GetBannerRequestData? = null
}
