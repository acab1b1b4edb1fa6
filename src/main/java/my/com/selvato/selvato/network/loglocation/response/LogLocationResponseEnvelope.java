/*
 * Exposes the parsed reply's payload through getBody once Simple XML has filled this object.
 */
package my.com.selvato.selvato.network.loglocation.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassLocationLog reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class LogLocationResponseEnvelope {

    /**
     * Left null when the reply has no Body, since required is false; getBody then returns null to
     * callers.
     */
    @Element(name = "Body", required = false)
    private LogLocationResponseBody body;

    public LogLocationResponseBody getBody() {
        return body;
    }

    public void setBody(LogLocationResponseBody body) {
        this.body = body;
    }
}
