/*
 * Outer object that Simple XML fills when it parses the reply; callers reach the parsed result
 * only through getBody.
 */
package my.com.selvato.selvato.network.logreadnews.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassLogNewsRead reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class LogReadNewsResponseEnvelope {

    /**
     * Stays null when the reply has no Body element, so check getBody for null before reading it.
     */
    @Element(name = "Body", required = false)
    private LogReadNewsResponseBody body;

    public LogReadNewsResponseBody getBody() {
        return body;
    }

    public void setBody(LogReadNewsResponseBody body) {
        this.body = body;
    }
}
