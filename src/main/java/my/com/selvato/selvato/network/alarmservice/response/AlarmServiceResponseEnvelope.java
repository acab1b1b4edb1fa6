/*
 * Receives a parsed alarm-service reply: Simple XML fills body from the Body element, and callers
 * then read it through getBody.
 */
package my.com.selvato.selvato.network.alarmservice.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassAlarmProcess5 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class AlarmServiceResponseEnvelope {

    @Element(name = "Body", required = false)
    private AlarmServiceResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public AlarmServiceResponseBody getBody() {
        return body;
    }

    public void setBody(AlarmServiceResponseBody body) {
        this.body = body;
    }
}
