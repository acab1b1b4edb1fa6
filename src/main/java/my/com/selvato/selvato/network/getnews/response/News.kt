/*
 * Maps one news row from the diffgram data set. Every field is a plain string that defaults to
 * empty, so missing columns read as "" and never as null.
 */
package my.com.selvato.selvato.network.getnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class News {
    @get:Element(name = "RECID", required = false)
    @set:Element(name = "RECID", required = false)
    var newRecId: String = ""
    /**
     * Kept as the server's text; nothing here parses it into a date, so ordering or formatting is
     * up to callers.
     */
    @get:Element(name = "PublishDate", required = false)
    @set:Element(name = "PublishDate", required = false)
    var newPublishDate: String = ""
    @get:Element(name = "NewsDesc", required = false)
    @set:Element(name = "NewsDesc", required = false)
    var newsDesc: String = ""
    /**
     * Raw link text that is not validated here; it may be empty when the row has no URL.
     */
    @get:Element(name = "NewsURL", required = false)
    @set:Element(name = "NewsURL", required = false)
    var newsUrl: String = ""
    @get:Element(name = "NewsTitle", required = false)
    @set:Element(name = "NewsTitle", required = false)
    var newsTitle: String = ""
}
