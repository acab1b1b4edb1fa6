/*
 * Exposes the parsed reply's payload through getBody after Simple XML has read the whole response
 * document.
 */
package my.com.selvato.selvato.network.getpredefinedmessage.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetPredefineChat reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetPredefinedMessageResponseEnvelope {

    /**
     * With required false, a reply lacking a Body is not a parse error; this stays null and
     * getBody returns null.
     */
    @Element(name = "Body", required = false)
    private GetPredefinedMessageResponseBody body;

    public GetPredefinedMessageResponseBody getBody() {
        return body;
    }

    public void setBody(GetPredefinedMessageResponseBody body) {
        this.body = body;
    }
}
