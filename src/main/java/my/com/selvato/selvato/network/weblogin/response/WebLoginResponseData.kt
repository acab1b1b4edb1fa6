/*
 * Holds the PassCreateWebLogin result, read as a strReturn status and an strErrMessage text.
 */
package my.com.selvato.selvato.network.weblogin.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCreateWebLoginResult", strict = false)
class WebLoginResponseData {
    /**
     * Both fields keep their empty-string defaults when the reply leaves that element out.
     */
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus = ""

    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage = ""
}
