/*
 * Wraps the predefined-chat request as the SOAP body element; Simple XML writes the nested request
 * data as a PassGetPredefineChat child only when it is set.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetPredefinedMessageRequestBody {
        @set:Element(name = "PassGetPredefineChat", required = false)
    @get:Element(name = "PassGetPredefineChat", required = false)
    var getPredefinedMessageRequestData: GetPredefinedMessageRequestData? = null
}
