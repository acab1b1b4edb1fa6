/*
 * Hands the parsed reply's payload to callers through getBody, the only way in to its data.
 */
package my.com.selvato.selvato.network.getbookinghistory.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetOrderManagementByMember reply. Elements are matched by local
 * name, and strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetBookingHistoryResponseEnvelope {

    /**
     * Since required is false, a reply with no Body still parses and leaves this null, so callers
     * must null-check getBody.
     */
    @Element(name = "Body", required = false)
    private GetBookingHistoryResponseBody body;

    public GetBookingHistoryResponseBody getBody() {
        return body;
    }

    public void setBody(GetBookingHistoryResponseBody body) {
        this.body = body;
    }
}
