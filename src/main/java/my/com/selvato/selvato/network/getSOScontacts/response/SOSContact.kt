/*
 * One contact row from the diffgram table, mapping the Title and PhoneNo columns.
 */
package my.com.selvato.selvato.network.getSOScontacts.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "NewDataSet", strict = false)
class SOSContact {
    /**
     * A missing column leaves the empty-string default, so a row can have a name but no number, or
     * the reverse.
     */
    @get:Element(name = "Title", required = false)
    @set:Element(name = "Title", required = false)
    var contactName: String = ""

    @get:Element(name = "PhoneNo", required = false)
    @set:Element(name = "PhoneNo", required = false)
    var contactNo: String = ""
}
