/*
 * Maps the tempuri-namespaced response element that holds one result.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Namespace(reference = "http://tempuri.org/")
@Root(name = "PassGetPrivilegeDealsAllResponse", strict = false)
class GetPrivilegesDealsAllResponse {

    /**
     * Unlike its siblings this element is required, so reading fails outright when the result
     * element is absent.
     */
    @get:Element(name = "PassGetPrivilegeDealsAllResult")
    @set:Element(name = "PassGetPrivilegeDealsAllResult")
    var result: GetPrivilegesDealsAllResponseData? = null

}
