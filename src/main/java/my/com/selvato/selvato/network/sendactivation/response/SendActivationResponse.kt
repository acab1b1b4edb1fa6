/*
 * Holds the activation response element, which is placed in the same namespace that the request
 * payload declares. It wraps the result element that carries the status fields.
 */
package my.com.selvato.selvato.network.sendactivation.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "SendActivationCode3Response", strict = false)
class SendActivationResponse {

    /**
     * Unlike the surrounding optional elements, this one uses the default required setting, so a
     * response without the result element fails to deserialize.
     */
    @get:Element(name = "SendActivationCode3Result")
    @set:Element(name = "SendActivationCode3Result")
    var result: SendActivationResponseData? = null

}
