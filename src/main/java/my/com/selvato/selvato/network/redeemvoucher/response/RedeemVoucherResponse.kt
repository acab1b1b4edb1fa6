/*
 * Redemption response element, bound to a fixed namespace and holding the redemption result.
 */
package my.com.selvato.selvato.network.redeemvoucher.response

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "PassPrivilegeRedeemVoucherResponse", strict = false)
@Namespace(reference = "http://tempuri.org/")
class RedeemVoucherResponse {

    /**
     * Required by default, so a response that lacks the result element fails to deserialize
     * instead of leaving this null.
     */
    @set:Element(name = "PassPrivilegeRedeemVoucherResult")
    @get:Element(name = "PassPrivilegeRedeemVoucherResult")
    var result: RedeemVoucherResponseData? = null

}
