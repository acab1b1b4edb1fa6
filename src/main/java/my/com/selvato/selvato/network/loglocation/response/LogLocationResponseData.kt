/*
 * Holds the two text fields of a PassLocationLogResult element.
 */
package my.com.selvato.selvato.network.loglocation.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassLocationLogResult", strict = false)
class LogLocationResponseData {
    /**
     * Both elements are optional, so a missing one leaves its field at the empty-string default
     * rather than null.
     */
    @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

    @set:Element(name = "strErrMessage", required = false)
    @get:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""
}
