/*
 * Receives a parsed referral-code reply: Simple XML fills body from the Body element, and callers
 * then read it through getBody.
 */
package my.com.selvato.selvato.network.addreferralcode.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassInsertReferralCode reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class AddReferralCodeResponseEnvelope {

    @Element(name = "Body", required = false)
    private AddReferralCodeResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public AddReferralCodeResponseBody getBody() {
        return body;
    }

    public void setBody(AddReferralCodeResponseBody body) {
        this.body = body;
    }
}
