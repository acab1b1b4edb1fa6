/*
 * Maps the SOAP response body; a missing response element leaves data null instead of failing, so
 * callers must null-check it.
 */
package my.com.selvato.selvato.network.activateaccount.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class ActivateAccountResponseBody {

    @get:Element(name = "ActivateAccountResponse", required = false) @set:Element(name = "ActivateAccountResponse", required = false)
    var data: ActivateAccountResponse? = null

}
