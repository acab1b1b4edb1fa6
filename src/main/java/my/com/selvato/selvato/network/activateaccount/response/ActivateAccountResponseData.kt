/*
 * Reads the status string and the error message from the activate-account result. Each element is
 * optional, and an absent one keeps its empty-string default.
 */
package my.com.selvato.selvato.network.activateaccount.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "ActivateAccountResult", strict = false)
class ActivateAccountResponseData {

    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @get:Element(name = "strErrMsg", required = false)
    @set:Element(name = "strErrMsg", required = false)
    var errorMessage: String = ""

}
