/*
 * Wraps a PassInitializeApp payload in a soap:Body element for serialisation, and a null payload
 * is omitted because the element is not required.
 */
package my.com.selvato.selvato.network.initializeapp.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class InitializeAppRequestBody {

    @set:Element(
        name = "PassInitializeApp",
        required = false
    )
    @get:Element(
        name = "PassInitializeApp",
        required = false
    )
    var initializeAppRequestData: InitializeAppRequestData? = null
}
