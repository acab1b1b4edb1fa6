/*
 * Receives the status fields of the activation result. Because strict is false, any other child
 * elements are ignored.
 */
package my.com.selvato.selvato.network.sendactivation.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "SendActivationCode3Result", strict = false)
class SendActivationResponseData {

    /**
     * Stays an empty string when the element is absent, so callers cannot tell an empty reply from
     * a missing one.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name = "strErrMsg", required = false)
    @set:Element(name = "strErrMsg", required = false)
    var errorMessage: String = ""

}
