/*
 * Reading of a deals reply begins here. This class matches the Body element and hands its call
 * response to GetPrivilegesResponse, or leaves null if the response is absent.
 */
package my.com.selvato.selvato.network.getprivileges.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetPrivilegesResponseBody {

    @get:Element(name = "PassGetPrivilegeDeals2Response", required = false)
    @set:Element(name = "PassGetPrivilegeDeals2Response", required = false)
    var data: GetPrivilegesResponse? = null
}
