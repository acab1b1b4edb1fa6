/*
 * One banner row from the diffgram table, holding the image, click-through URL, display duration
 * and title, all read as raw strings.
 */
package my.com.selvato.selvato.network.getbanner.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class Banner {
    @get:Element(name = "BannerImage", required = false)
    @set:Element(name = "BannerImage", required = false)
    var bannerImage: String = ""

    @get:Element(name = "BannerURL", required = false)
    @set:Element(name = "BannerURL", required = false)
    var bannerUrl: String = ""

    /**
     * Kept as the received string, so callers must parse it to a number; it stays empty when the
     * column is absent.
     */
    @get:Element(name = "Duration", required = false)
    @set:Element(name = "Duration", required = false)
    var bannerDuration: String = ""

    @get:Element(name = "BannerTitle", required = false)
    @set:Element(name = "BannerTitle", required = false)
    var bannerTitle: String = ""
}
