/*
 * Maps the SOAP reply Body for a password change, where data stays null if the response element is
 * absent.
 */
package my.com.selvato.selvato.network.changepassword.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body",strict = false)
class ChangePasswordResponseBody {

    @get:Element(name = "PassChangePasswordResponse",required = false)
    @set:Element(name = "PassChangePasswordResponse",required = false)
    var data : ChangePasswordResponse? = null
}
