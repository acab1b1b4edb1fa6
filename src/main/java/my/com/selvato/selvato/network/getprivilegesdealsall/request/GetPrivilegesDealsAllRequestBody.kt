/*
 * Wraps the deals request payload in a soap:Body element for Simple XML; the payload slot stays
 * null until a caller assigns it.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetPrivilegesDealsAllRequestBody {

    @get:Element(name = "PassGetPrivilegeDealsAll", required = false)
    @set:Element(name = "PassGetPrivilegeDealsAll", required = false)
    var getPrivilegesRequestData: GetPrivilegesDealsAllRequestData? = null
}
