/*
 * Wraps the PassGetNews3 request data as the soap:Body element for Simple XML; when the data field
 * is null, the optional element is left out.
 */
package my.com.selvato.selvato.network.getinitialnews.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Modules: GetInitialNews Body
 *          SOAP_INPUT
 */
@Root(name = "soap:Body", strict = false)
class GetInitialNewsRequestBody {
    @get:Element(name = "PassGetNews3", required = false)
    @set:Element(name = "PassGetNews3", required = false)
    var getInitialNewsRequestData: GetInitialNewsRequestData? = null
}
