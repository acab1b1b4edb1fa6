/*
 * Response-side body wrapper that is matched on the plain name Body, with the activation response
 * element as an optional child.
 */
package my.com.selvato.selvato.network.sendactivation.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class SendActivationResponseBody {

    @get:Element(name = "SendActivationCode3Response", required = false)
    @set:Element(name = "SendActivationCode3Response", required = false)
    var data: SendActivationResponse? = null

}
