/*
 * One nearest-car row holding a TaxiProductTypeRECID and a Duration, both kept as raw strings.
 */
package my.com.selvato.selvato.network.getnearestcar.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class NearestCar {

    @get:Element(name = "TaxiProductTypeRECID", required = false)
    @set:Element(name = "TaxiProductTypeRECID", required = false)
    var taxiRecId: String = ""

    /**
     * Stored as text exactly as sent; nothing here parses it as a number, and a missing element
     * leaves it empty.
     */
    @get:Element(name = "Duration", required = false)
    @set:Element(name = "Duration", required = false)
    var duration: String = ""

}
