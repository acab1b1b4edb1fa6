/*
 * Reads the SOAP Body of the reply, where unknown siblings are ignored because strict is false and
 * a missing response leaves data null.
 */
package my.com.selvato.selvato.network.initializeapp.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class InitializeAppResponseBody {

    @set:Element(name = "PassInitializeAppResponse", required = false)
    @get:Element(name = "PassInitializeAppResponse", required = false)
    var data: InitializeAppResponse? = null
}
