/*
 * Wraps the PassUpdateIC payload as the soap:Body of an outgoing request; the prefixed name is
 * written literally, so an enclosing element must declare soap.
 */
package my.com.selvato.selvato.network.uploadverification.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class UploadVerificationRequestBody {
    /**
     * When this is left null, the PassUpdateIC element is not written, since it is not required.
     */
    @get:Element(name = "PassUpdateIC", required = false)
    @set:Element(name = "PassUpdateIC", required = false)
    var uploadVerificationRequestData: UploadVerificationRequestData? = null
}
