/*
 * Forms the SOAP body of the privilege-deals request, holding the single call element whose
 * parameters live in GetPrivilegesRequestData; a null call element is simply omitted.
 */
package my.com.selvato.selvato.network.getprivileges.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class GetPrivilegesRequestBody {

    @get:Element(name = "PassGetPrivilegeDeals2", required = false)
    @set:Element(name = "PassGetPrivilegeDeals2", required = false)
    var getPrivilegesRequestData: GetPrivilegesRequestData? = null
}
