/*
 * Simple XML maps this class to the SOAP body element, which wraps one optional PassGetChat
 * request payload.
 */
package my.com.selvato.selvato.network.getmessage.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetMessageRequestBody {

    @set:Element(name = "PassGetChat", required = false)
    @get:Element(name = "PassGetChat", required = false)
    var getMessageRequestData: GetMessageRequestData? = null
}
