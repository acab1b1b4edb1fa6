/*
 * Maps a Body element; data is left null when PassLogNewsReadResponse is missing, because required
 * = false, so readers must check it.
 */
package my.com.selvato.selvato.network.logreadnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class LogReadNewsResponseBody {
    @set:Element(name = "PassLogNewsReadResponse", required = false)
    @get:Element(name = "PassLogNewsReadResponse", required = false)
    var data: LogReadNewsResponse? = null
}
