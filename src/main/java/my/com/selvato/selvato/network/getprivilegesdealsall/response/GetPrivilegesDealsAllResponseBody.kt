/*
 * Reads the envelope's Body element; the response child is optional, so a body without it parses
 * with data left null.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetPrivilegesDealsAllResponseBody {

    @get:Element(name = "PassGetPrivilegeDealsAllResponse", required = false)
    @set:Element(name = "PassGetPrivilegeDealsAllResponse", required = false)
    var data: GetPrivilegesDealsAllResponse? = null

}
