/*
 * Maps a Body element; data stays null when no PassLocationLogResponse child is present, because
 * required = false allows its absence.
 */
package my.com.selvato.selvato.network.loglocation.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class LogLocationResponseBody {
    @set:Element(name = "PassLocationLogResponse", required = false)
    @get:Element(name = "PassLocationLogResponse", required = false)
    var data: LogLocationResponse? = null
}
