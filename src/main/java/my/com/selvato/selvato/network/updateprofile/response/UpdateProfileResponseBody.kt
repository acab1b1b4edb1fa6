/*
 * Maps the SOAP Body of the profile update reply; strict = false skips unknown elements, and a
 * missing response element leaves data null.
 */
package my.com.selvato.selvato.network.updateprofile.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class UpdateProfileResponseBody {
    @get:Element(name = "PassUpdateProfile6Response", required = false)
    @set:Element(name = "PassUpdateProfile6Response", required = false)
    var data: UpdateProfileResponse? = null
}
