/*
 * Maps the Body element of a registration reply. Its PassRegister6Response child is optional, and
 * data stays null when that child is absent.
 */
package my.com.selvato.selvato.network.register.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class RegisterResponseBody {

    @set:Element(name = "PassRegister6Response", required = false)
    @get:Element(name = "PassRegister6Response", required = false)
    var data: RegisterResponse? = null

}
