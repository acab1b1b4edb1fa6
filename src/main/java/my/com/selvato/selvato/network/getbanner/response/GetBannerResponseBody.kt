/*
 * Top of the banner reply chain: Body holds the response, then the result, then objDT, diffgram
 * and the banner list, and strict = false skips other Body children.
 */
package my.com.selvato.selvato.network.getbanner.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetBannerResponseBody {
    @get:Element(name = "PassGetBanner2Response", required = false)
    @set:Element(name = "PassGetBanner2Response", required = false)
    var data: GetBannerResponse? = null
}
