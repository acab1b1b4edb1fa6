/*
 * Gives callers the parsed reply's payload through getBody once the response has been read.
 */
package my.com.selvato.selvato.network.getvouchers.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetVoucherList3 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetVouchersResponseEnvelope {

    /**
     * A missing Body leaves this null rather than failing the parse, since required is false;
     * check getBody before use.
     */
    @Element(name = "Body", required = false)
    private GetVouchersResponseBody body;

    public GetVouchersResponseBody getBody() {
        return body;
    }

    public void setBody(GetVouchersResponseBody body) {
        this.body = body;
    }
}
