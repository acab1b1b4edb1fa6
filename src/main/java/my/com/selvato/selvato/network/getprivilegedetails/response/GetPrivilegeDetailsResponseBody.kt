/*
 * Entry point for parsing the privilege-details SOAP reply: it matches Body and reads its response
 * child, leaving data null when that child is absent.
 */
package my.com.selvato.selvato.network.getprivilegedetails.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class GetPrivilegeDetailsResponseBody {
        @set:Element(name = "PassGetPrivilegeDetails2Response", required = false)
    @get:Element(name = "PassGetPrivilegeDetails2Response", required = false)
    var data: GetPrivilegeDetailsResponse? = null
}
