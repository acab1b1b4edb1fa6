/*
 * Exposes the parsed reply's payload through getBody after Simple XML fills this object.
 */
package my.com.selvato.selvato.network.getnews.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetNewsList reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetNewsResponseEnvelope {

    /**
     * Left null when no Body arrives, since required is false; getBody then returns null.
     */
    @Element(name = "Body", required = false)
    private GetNewsResponseBody body;

    public GetNewsResponseBody getBody() {
        return body;
    }

    public void setBody(GetNewsResponseBody body) {
        this.body = body;
    }
}
