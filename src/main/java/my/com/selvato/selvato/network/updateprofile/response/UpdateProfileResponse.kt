/*
 * Maps the namespaced PassUpdateProfile6Response element inside the SOAP Body of a profile update
 * reply.
 */
package my.com.selvato.selvato.network.updateprofile.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassUpdateProfile6Response", strict = false)
@Namespace(reference = "http://tempuri.org/")
class UpdateProfileResponse {
    /**
     * Simple XML treats this element as required by default, so a reply without it fails to parse.
     */
    @get:Element(name = "PassUpdateProfile6Result")
    @set:Element(name = "PassUpdateProfile6Result")
    var result: UpdateProfileResponseData? = null
}
