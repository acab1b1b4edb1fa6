/*
 * Maps the SOAP Body element when reading. Because strict is false, unknown siblings are ignored,
 * and a missing PassGetNews3Response leaves data null.
 */
package my.com.selvato.selvato.network.getinitialnews.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Modules: GetInitialNews Body
 *          SOAP_OUTPUT
 */
@Root(name = "Body", strict = false)
class GetInitialNewsResponseBody {
    @get:Element(name = "PassGetNews3Response", required = false)
    @set:Element(name = "PassGetNews3Response", required = false)
    var data: GetInitialNewsResponse? = null
}
