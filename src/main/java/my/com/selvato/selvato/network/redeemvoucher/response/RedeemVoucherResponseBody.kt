/*
 * Body wrapper for the redemption response; data stays null when the response element is absent,
 * and unknown elements are ignored.
 */
package my.com.selvato.selvato.network.redeemvoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Body", strict = false)
class RedeemVoucherResponseBody {

    @set:Element(name = "PassPrivilegeRedeemVoucherResponse", required = false)
    @get:Element(name = "PassPrivilegeRedeemVoucherResponse", required = false)
    var data: RedeemVoucherResponse? = null

}
