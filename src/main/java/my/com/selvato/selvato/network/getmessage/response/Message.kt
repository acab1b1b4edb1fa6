/*
 * Maps one chat message row, with its record id, text, sender and send date each kept as raw text.
 */
package my.com.selvato.selvato.network.getmessage.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every element is optional and defaults to an empty string, so a missing element leaves its field
 * empty rather than null.
 */
@Root(name = "NewDataSet", strict = false)
class Message {

    @set:Element(name = "RECID", required = false)
    @get:Element(name = "RECID", required = false)
    var messageRecId: String = ""

    @set:Element(name = "Message", required = false)
    @get:Element(name = "Message", required = false)
    var message: String = ""

    @set:Element(name = "Sender", required = false)
    @get:Element(name = "Sender", required = false)
    var sender: String = ""

    /**
     * Kept as the raw string from the XML; it is not parsed into a date type here.
     */
    @set:Element(name = "SendDate", required = false)
    @get:Element(name = "SendDate", required = false)
    var sendDate: String = ""


}
