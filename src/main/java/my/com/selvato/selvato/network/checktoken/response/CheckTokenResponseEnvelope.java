/*
 * Receives a parsed check-login reply: Simple XML fills body from the Body element, and callers
 * read it through getBody.
 */
package my.com.selvato.selvato.network.checktoken.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassCheckLogin reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class CheckTokenResponseEnvelope {

    @Element(name = "Body", required = false)
    private CheckTokenResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public CheckTokenResponseBody getBody() {
        return body;
    }

    public void setBody(CheckTokenResponseBody body) {
        this.body = body;
    }
}
