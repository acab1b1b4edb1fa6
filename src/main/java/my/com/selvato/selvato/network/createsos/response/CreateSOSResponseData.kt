/*
 * Holds the strReturn and strErrMessage values of the create-SOS result, both optional and left as
 * empty strings when missing.
 */
package my.com.selvato.selvato.network.createsos.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassCreateSOSResult", strict = false)
class CreateSOSResponseData {
    @get:Element(name = "strReturn", required = false)
    @set:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    /**
     * Named strErrMessage here, unlike strErrMsg in the reset-password result.
     */
    @get:Element(name = "strErrMessage", required = false)
    @set:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
