/*
 * Wraps the voucher-redemption payload in a prefixed SOAP body element for serialization.
 */
package my.com.selvato.selvato.network.redeemvoucher.request

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "soap:Body", strict = false)
class RedeemVoucherRequestBody {

    /**
     * Callers must set this; because it is optional, a null value is simply left out.
     */
    @set:Element(name = "PassPrivilegeRedeemVoucher", required = false)
    @get:Element(name = "PassPrivilegeRedeemVoucher", required = false)
    var redeemVoucherRequestData: RedeemVoucherRequestData? = null

}
