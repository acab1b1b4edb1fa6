/*
 * Wraps the activate-account request data in a SOAP body element so that Simple XML writes it as
 * the body of the envelope.
 */
package my.com.selvato.selvato.network.activateaccount.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class ActivateAccountRequestBody {

    @get:Element(name = "ActivateAccount", required = false) @set:Element(name = "ActivateAccount", required = false)
    var activateAccountRequestData: ActivateAccountRequestData? = null

}
