/*
 * Gives callers the parsed reply's payload through getBody after Simple XML has filled this object
 * from the response.
 */
package my.com.selvato.selvato.network.getreferralmessage.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetReferralMessage reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetReferralMessageResponseEnvelope {

    /**
     * A reply missing its Body parses without error because required is false, leaving this null,
     * so null-check getBody.
     */
    @Element(name = "Body", required = false)
    private GetReferralMessageResponseBody body;

    public GetReferralMessageResponseBody getBody() {
        return body;
    }

    public void setBody(GetReferralMessageResponseBody body) {
        this.body = body;
    }
}
