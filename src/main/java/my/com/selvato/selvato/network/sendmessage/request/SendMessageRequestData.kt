/*
 * Holds the fields of the PassSendChat call, which Simple XML writes as child elements under the
 * namespace named by the xmlns attribute.
 */
package my.com.selvato.selvato.network.sendmessage.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassSendChat", strict = false)
class SendMessageRequestData {
    /**
     * Written as a literal xmlns attribute. Because strict is false and every member is optional,
     * reading tolerates its absence and any unknown children.
     */
    @get:Attribute(
        name = "xmlns",
        required = false
    )
    @set:Attribute(
        name = "xmlns",
        required = false
    )
    var attribute: String = "http://tempuri.org/"

    @get:Element(
        name = "strAuthToken",
        required = false
    )
    @set:Element(
        name = "strAuthToken",
        required = false
    )
    var authToken: String = ""

    /**
     * Order RECID.
     */
    @get:Element(
        name = "strOrderRECID",
        required = false
    )
    @set:Element(
        name = "strOrderRECID",
        required = false
    )
    /**
     * Defaults to an empty string, so an unset ID is still sent as an empty element rather than
     * left out.
     */
    var orderRecId: String = ""

    /**
     * Message body.
     */
    @get:Element(
        name = "strMessage",
        required = false
    )
    @set:Element(
        name = "strMessage",
        required = false
    )
    var message: String = ""
}
