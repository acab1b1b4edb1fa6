/*
 * Receives a parsed cancel-order reply: Simple XML fills body from the Body element, and callers
 * read it through getBody.
 */
package my.com.selvato.selvato.network.cancelorder.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassCancelOrder reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class CancelOrderResponseEnvelope {

    @Element(name = "Body", required = false)
    private CancelOrderResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public CancelOrderResponseBody getBody() {
        return body;
    }

    public void setBody(CancelOrderResponseBody body) {
        this.body = body;
    }
}
