/*
 * Wraps the privilege-details request as the SOAP body element, written as a
 * PassGetPrivilegeDetails2 child only when it is set.
 */
package my.com.selvato.selvato.network.getprivilegedetails.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetPrivilegeDetailsRequestBody {
        @set:Element(name = "PassGetPrivilegeDetails2", required = false)
    @get:Element(name = "PassGetPrivilegeDetails2", required = false)
    var getPrivilegeDetailsRequestData: GetPrivilegeDetailsRequestData? = null
}
