/*
 * Wraps the objDT element of the banner result and holds the optional diffgram with the banner
 * rows.
 */
package my.com.selvato.selvato.network.getbanner.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetBannerObjDT {
    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: BannerDiffGram? = null
}
