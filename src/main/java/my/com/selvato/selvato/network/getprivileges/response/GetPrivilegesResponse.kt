/*
 * Maps the namespaced PassGetPrivilegeDeals2Response element to its result.
 */
package my.com.selvato.selvato.network.getprivileges.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassGetPrivilegeDeals2Response", strict = false)
class GetPrivilegesResponse {

    /**
     * Unlike the other fields, this element is required, so Simple XML fails the whole read if it
     * is missing rather than leaving null.
     */
    @get:Element(name = "PassGetPrivilegeDeals2Result")
    @set:Element(name = "PassGetPrivilegeDeals2Result")
    var result: GetPrivilegesResponseData? = null
}
