/*
 * Hands the parsed reply's payload to callers through getBody once Simple XML has read the
 * response.
 */
package my.com.selvato.selvato.network.gettaxitype.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetTaxiProductType5 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetTaxiTypeResponseEnvelope {

    /**
     * Stays null when the reply lacks a Body, since required is false, so callers must check
     * getBody before use.
     */
    @Element(name = "Body", required = false)
    private GetTaxiTypeResponseBody body;

    public GetTaxiTypeResponseBody getBody() {
        return body;
    }

    public void setBody(GetTaxiTypeResponseBody body) {
        this.body = body;
    }
}
