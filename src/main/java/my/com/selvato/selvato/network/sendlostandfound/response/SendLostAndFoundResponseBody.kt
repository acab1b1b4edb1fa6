/*
 * Response body wrapper, matched on the plain name Body, that exposes the help response as an
 * optional child.
 */
package my.com.selvato.selvato.network.sendlostandfound.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class SendLostAndFoundResponseBody {

    @get:Element(name = "PassRequestHelpResponse", required = false)
    @set:Element(name = "PassRequestHelpResponse", required = false)
    var data: SendLostAndFoundResponse? = null

}
