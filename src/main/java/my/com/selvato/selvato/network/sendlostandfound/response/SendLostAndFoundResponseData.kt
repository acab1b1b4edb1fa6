/*
 * Carries only the status string of the help result and ignores any other elements.
 */
package my.com.selvato.selvato.network.sendlostandfound.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassRequestHelpResult", strict = false)
class SendLostAndFoundResponseData {

    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

}
