/*
 * Maps the objDT element of a news reply, which only carries the diffgram wrapper around the news
 * rows.
 */
package my.com.selvato.selvato.network.getnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetNewsObjDT {
    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: NewsDiffGram? = null
}
