/*
 * Holds the optional diffgram wrapper inside the result's objDT element; a missing diffgram leaves
 * the property null.
 */
package my.com.selvato.selvato.network.gettaxitype.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "objDT", strict = false)
class GetTaxiTypeObjDT {

    @get:Element(name = "diffgram", required = false)
    @set:Element(name = "diffgram", required = false)
    var diffgram: TaxiTypeDiffGram? = null
}
