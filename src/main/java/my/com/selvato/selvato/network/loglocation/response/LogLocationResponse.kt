/*
 * Maps the namespaced PassLocationLogResponse element to a class whose one required child,
 * PassLocationLogResult, fills result; strict = false ignores other children.
 */
package my.com.selvato.selvato.network.loglocation.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassLocationLogResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class LogLocationResponse {
    @set:Element(name = "PassLocationLogResult")
    @get:Element(name = "PassLocationLogResult")
    var result: LogLocationResponseData? = null
}
