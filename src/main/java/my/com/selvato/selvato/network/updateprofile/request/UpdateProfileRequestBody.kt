/*
 * Wraps the update-profile payload under a root written literally as soap:Body when serialized.
 */
package my.com.selvato.selvato.network.updateprofile.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class UpdateProfileRequestBody {

    /**
     * Optional, so a null payload does not make serialization fail.
     */
    @get:Element(name = "PassUpdateProfile6", required = false)
    @set:Element(name = "PassUpdateProfile6", required = false)
    var updateProfileRequestData: UpdateProfileRequestData? = null
}
