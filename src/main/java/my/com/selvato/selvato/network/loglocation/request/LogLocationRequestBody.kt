/*
 * Wraps a PassLocationLog payload in a soap:Body element for the location-log request, and a null
 * payload is left out when serialised.
 */
package my.com.selvato.selvato.network.loglocation.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class LogLocationRequestBody {

    @set:Element(
        name = "PassLocationLog",
        required = false
    )
    @get:Element(
        name = "PassLocationLog",
        required = false
    )
    var logLocationRequestData: LogLocationRequestData? = null
}
