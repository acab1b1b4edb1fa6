/*
 * Maps the objDT element of a nearest-car result; its optional diffgram child stays null when the
 * element is absent.
 */
package my.com.selvato.selvato.network.getnearestcar.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetNearestCarObjDT {

    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: NearestCarDiffGram? = null
}
