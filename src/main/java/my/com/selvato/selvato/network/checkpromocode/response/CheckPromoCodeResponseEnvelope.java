/*
 * Receives a parsed promo-code reply: Simple XML fills body from the Body element, and callers
 * then read it through getBody.
 */
package my.com.selvato.selvato.network.checkpromocode.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassPromoCode4 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class CheckPromoCodeResponseEnvelope {

    @Element(name = "Body", required = false)
    private CheckPromoCodeResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public CheckPromoCodeResponseBody getBody() {
        return body;
    }

    public void setBody(CheckPromoCodeResponseBody body) {
        this.body = body;
    }
}
