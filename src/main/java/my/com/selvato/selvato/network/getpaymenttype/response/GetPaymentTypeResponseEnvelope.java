/*
 * Hands the parsed reply's payload to callers through getBody once the response has been read.
 */
package my.com.selvato.selvato.network.getpaymenttype.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetPaymentType8 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetPaymentTypeResponseEnvelope {

    /**
     * A reply missing its Body still parses because required is false, leaving this null, so check
     * getBody before use.
     */
    @Element(name = "Body", required = false)
    private GetPaymentTypeResponseBody body;

    public GetPaymentTypeResponseBody getBody() {
        return body;
    }

    public void setBody(GetPaymentTypeResponseBody body) {
        this.body = body;
    }
}
