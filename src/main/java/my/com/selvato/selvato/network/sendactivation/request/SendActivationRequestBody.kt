/*
 * Request-side SOAP body wrapper that Simple XML serializes around the activation-code payload,
 * written as an optional child element.
 */
package my.com.selvato.selvato.network.sendactivation.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class SendActivationRequestBody {

    @get:Element(name = "SendActivationCode3", required = false)
    @set:Element(name = "SendActivationCode3", required = false)
    var sendActivationRequestData: SendActivationRequestData? = null

}
