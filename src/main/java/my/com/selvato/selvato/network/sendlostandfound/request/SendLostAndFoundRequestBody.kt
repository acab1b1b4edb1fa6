/*
 * Request-side SOAP body wrapper that serializes the lost-and-found help request payload as an
 * optional child element.
 */
package my.com.selvato.selvato.network.sendlostandfound.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class SendLostAndFoundRequestBody {

    @get:Element(name = "PassRequestHelp", required = false)
    @set:Element(name = "PassRequestHelp", required = false)
    var sendLostAndFoundRequestData: SendLostAndFoundRequestData? = null

}
