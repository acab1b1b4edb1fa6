/*
 * Hands the parsed reply's payload to callers through getBody after Simple XML reads the response
 * document.
 */
package my.com.selvato.selvato.network.initializeapp.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassInitializeApp reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class InitializeAppResponseEnvelope {

    /**
     * With required false, a reply without a Body parses cleanly and leaves this null, so callers
     * must null-check getBody.
     */
    @Element(name = "Body", required = false)
    private InitializeAppResponseBody body;

    public InitializeAppResponseBody getBody() {
        return body;
    }

    public void setBody(InitializeAppResponseBody body) {
        this.body = body;
    }
}
