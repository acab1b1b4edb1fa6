/*
 * Receives a parsed SOS-contact reply: Simple XML fills body from the Body element, and callers
 * then read it through getBody.
 */
package my.com.selvato.selvato.network.getSOScontacts.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetSOSContact reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetSOSContactResponseEnvelope {

    @Element(name = "Body", required = false)
    private GetSOSContactResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public GetSOSContactResponseBody getBody() {
        return body;
    }

    public void setBody(GetSOSContactResponseBody body) {
        this.body = body;
    }
}
