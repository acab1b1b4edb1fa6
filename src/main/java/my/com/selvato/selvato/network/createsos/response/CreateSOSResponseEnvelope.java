/*
 * Receives a parsed create-SOS reply: Simple XML fills body from the Body element, and callers
 * read it through getBody.
 */
package my.com.selvato.selvato.network.createsos.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassCreateSOS reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class CreateSOSResponseEnvelope {

    @Element(name = "Body", required = false)
    private CreateSOSResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public CreateSOSResponseBody getBody() {
        return body;
    }

    public void setBody(CreateSOSResponseBody body) {
        this.body = body;
    }
}
