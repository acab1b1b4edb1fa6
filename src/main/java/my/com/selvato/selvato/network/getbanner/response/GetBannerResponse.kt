/*
 * Maps PassGetBanner2Response, in the service namespace, to its mandatory result.
 */
package my.com.selvato.selvato.network.getbanner.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassGetBanner2Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetBannerResponse {
    /**
     * Because of required = true, a reply without PassGetBanner2Result fails to parse.
     */
    @get:Element(name = "PassGetBanner2Result", required = true)
    @set:Element(name = "PassGetBanner2Result", required = true)
    var result: GetBannerResponseData? = null
}
