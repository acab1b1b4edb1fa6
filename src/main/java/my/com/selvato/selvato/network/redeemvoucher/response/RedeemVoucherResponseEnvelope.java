/*
 * Outer object that Simple XML fills when it parses the reply; callers reach the parsed result
 * only through getBody.
 */
package my.com.selvato.selvato.network.redeemvoucher.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassPrivilegeRedeemVoucher reply. Elements are matched by local name,
 * and strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class RedeemVoucherResponseEnvelope {

    /**
     * Stays null when the reply has no Body element, so check getBody for null before reading it.
     */
    @Element(name = "Body", required = false)
    private RedeemVoucherResponseBody body;

    public RedeemVoucherResponseBody getBody() {
        return body;
    }

    public void setBody(RedeemVoucherResponseBody body) {
        this.body = body;
    }
}
