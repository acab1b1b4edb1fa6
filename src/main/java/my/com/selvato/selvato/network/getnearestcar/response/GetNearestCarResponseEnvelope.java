/*
 * Hands the parsed reply's payload to callers through getBody once Simple XML has read the
 * response.
 */
package my.com.selvato.selvato.network.getnearestcar.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetNearestCar reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetNearestCarResponseEnvelope {

    /**
     * Because required is false, a reply without a Body parses cleanly and leaves this null;
     * callers must check getBody.
     */
    @Element(name = "Body", required = false)
    private GetNearestCarResponseBody body;

    public GetNearestCarResponseBody getBody() {
        return body;
    }

    public void setBody(GetNearestCarResponseBody body) {
        this.body = body;
    }
}
