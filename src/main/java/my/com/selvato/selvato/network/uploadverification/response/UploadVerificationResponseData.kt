/*
 * Holds the PassUpdateIC result, read as a strReturn status and an strErrMessage text.
 */
package my.com.selvato.selvato.network.uploadverification.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassUpdateICResult", strict = false)
class UploadVerificationResponseData {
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
