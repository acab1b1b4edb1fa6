/*
 * Reads the single strReturn text of a PassLogNewsReadResult element; when that element is absent,
 * responseStatus stays an empty string.
 */
package my.com.selvato.selvato.network.logreadnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassLogNewsReadResult", strict = false)
class LogReadNewsResponseData {
    @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""
}
