/*
 * Outer object that Simple XML fills when it parses the reply; callers reach the parsed result
 * only through getBody.
 */
package my.com.selvato.selvato.network.replydriverarrival.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassReplyDriverNotify reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class ReplyDriverArrivalResponseEnvelope {

    /**
     * Stays null when the reply has no Body element, so check getBody for null before reading it.
     */
    @Element(name = "Body", required = false)
    private ReplyDriverArrivalResponseBody body;

    public ReplyDriverArrivalResponseBody getBody() {
        return body;
    }

    public void setBody(ReplyDriverArrivalResponseBody body) {
        this.body = body;
    }
}
