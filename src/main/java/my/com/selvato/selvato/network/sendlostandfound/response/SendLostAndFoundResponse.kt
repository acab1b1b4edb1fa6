/*
 * Holds the help response element in the request's namespace and wraps the result element that
 * holds the status.
 */
package my.com.selvato.selvato.network.sendlostandfound.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassRequestHelpResponse", strict = false)
class SendLostAndFoundResponse {

    /**
     * Uses the default required setting, so parsing fails when the result element is missing.
     */
    @get:Element(name = "PassRequestHelpResult")
    @set:Element(name = "PassRequestHelpResult")
    var result: SendLostAndFoundResponseData? = null

}
