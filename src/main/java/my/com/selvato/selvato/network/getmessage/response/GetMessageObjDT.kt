/*
 * Wraps the diffgram element inside objDT; because strict is off, other children of objDT are
 * ignored when reading.
 */
package my.com.selvato.selvato.network.getmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetMessageObjDT {
    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: MessageDiffGram? = null
}
