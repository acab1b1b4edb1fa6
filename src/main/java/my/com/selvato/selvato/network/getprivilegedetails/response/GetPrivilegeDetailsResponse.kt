/*
 * Maps the PassGetPrivilegeDetails2Response element in the tempuri namespace to its result block.
 */
package my.com.selvato.selvato.network.getprivilegedetails.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name="PassGetPrivilegeDetails2Response",strict = false)
@Namespace(reference = "http://tempuri.org/")
class GetPrivilegeDetailsResponse {
        /**
         * Required by default, so parsing throws if PassGetPrivilegeDetails2Result is missing.
         */
        @set:Element(name = "PassGetPrivilegeDetails2Result")
    @get:Element(name = "PassGetPrivilegeDetails2Result")
    var result: GetPrivilegeDetailsResponseData?=null
}
