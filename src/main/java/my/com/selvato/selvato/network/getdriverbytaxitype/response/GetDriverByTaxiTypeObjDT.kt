/*
 * Maps objDT, the step between the result and the diffgram that holds the driver rows; it stays
 * null when absent.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetDriverByTaxiTypeObjDT {
    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: DriverDiffGram? = null
}
