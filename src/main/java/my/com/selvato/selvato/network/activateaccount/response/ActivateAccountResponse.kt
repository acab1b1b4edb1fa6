/*
 * Maps the activate-account response element, whose result child holds the status and the error
 * message.
 */
package my.com.selvato.selvato.network.activateaccount.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "ActivateAccountResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class ActivateAccountResponse {

    /**
     * This has no required=false, so Simple XML fails to read a response that lacks this element.
     */
    @get:Element(name = "ActivateAccountResult") @set:Element(name = "ActivateAccountResult")
    var result: ActivateAccountResponseData? = null

}
