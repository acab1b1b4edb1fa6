/*
 * Exposes the parsed reply's payload through getBody once Simple XML has filled this object.
 */
package my.com.selvato.selvato.network.getinitialnews.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetNews3 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetInitialNewsResponseEnvelope {

    /**
     * A reply without a Body still parses since required is false; this then stays null, so check
     * getBody.
     */
    @Element(name = "Body", required = false)
    private GetInitialNewsResponseBody body;

    public GetInitialNewsResponseBody getBody() {
        return body;
    }

    public void setBody(GetInitialNewsResponseBody body) {
        this.body = body;
    }
}
