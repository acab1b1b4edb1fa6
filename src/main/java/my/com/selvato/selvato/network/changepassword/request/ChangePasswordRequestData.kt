/*
 * Carries the auth token, passenger ID and password for a change-password call, which Simple XML
 * writes as children of PassChangePassword.
 */
package my.com.selvato.selvato.network.changepassword.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassChangePassword",strict = false)
class ChangePasswordRequestData {

    /**
     * Unlike the other fields, this one is nullable, and setting it to null leaves the optional
     * xmlns attribute out of the request.
     */
    @get:Attribute(name = "xmlns", required = false)
    @set:Attribute(name = "xmlns", required = false)
    var attribute : String? = "http://tempuri.org/"


    /**
     * Also nullable, so a null token drops the strAuthToken element instead of sending it empty.
     */
    @get:Element(name = "strAuthToken", required = false)
    @set:Element(name = "strAuthToken", required = false)
    var authToken : String? = ""

    @get:Element(name = "strPassengerRECID", required = false)
    @set:Element(name = "strPassengerRECID", required = false)
    var passengerRECID = ""

    @get:Element(name = "strPassword", required = false)
    @set:Element(name = "strPassword", required = false)
    var password = ""
}
