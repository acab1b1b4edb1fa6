/*
 * Redemption result element that holds an error message and a status string, both optional.
 */
package my.com.selvato.selvato.network.redeemvoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeRedeemVoucherResult", strict = false)
class RedeemVoucherResponseData {

    /**
     * Both fields default to empty rather than null when absent, so callers can compare them
     * without null checks.
     */
    @set:Element(name = "strErrMessage", required = false)
    @get:Element(name = "strErrMessage", required = false)
    var errorMessage: String = ""

    @set:Element(name = "strReturn", required = false)
    @get:Element(name = "strReturn", required = false)
    var responseStatus: String = ""

}
