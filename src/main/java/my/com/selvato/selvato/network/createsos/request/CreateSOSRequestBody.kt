/*
 * Request body for creating an SOS record, written as soap:Body around one PassCreateSOS child,
 * which is left out while null.
 */
package my.com.selvato.selvato.network.createsos.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class CreateSOSRequestBody {
    @get:Element(name = "PassCreateSOS", required = false)
    @set:Element(name = "PassCreateSOS", required = false)
    var createSOSRequestData: CreateSOSRequestData? = null
}
