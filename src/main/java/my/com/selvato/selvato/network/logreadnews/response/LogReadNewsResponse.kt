/*
 * Maps the namespaced PassLogNewsReadResponse element; its PassLogNewsReadResult child is
 * required, so parsing fails without it, while strict = false skips other children.
 */
package my.com.selvato.selvato.network.logreadnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassLogNewsReadResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class LogReadNewsResponse {
    @set:Element(name = "PassLogNewsReadResult")
    @get:Element(name = "PassLogNewsReadResult")
    var result: LogReadNewsResponseData? = null
}
