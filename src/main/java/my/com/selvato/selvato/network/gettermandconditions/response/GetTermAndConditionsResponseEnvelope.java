/*
 * Exposes the parsed reply's payload through getBody after Simple XML has read the response into
 * this object.
 */
package my.com.selvato.selvato.network.gettermandconditions.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetTerms reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetTermAndConditionsResponseEnvelope {

    /**
     * Because required is false, a reply with no Body still parses and leaves this null, so
     * getBody's result needs a null check.
     */
    @Element(name = "Body", required = false)
    private GetTermAndConditionsResponseBody body;

    public GetTermAndConditionsResponseBody getBody() {
        return body;
    }

    public void setBody(GetTermAndConditionsResponseBody body) {
        this.body = body;
    }
}
