/*
 * Hands the parsed reply's payload to callers through getBody after Simple XML reads the response
 * document.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetDriverByTaxiProduct2 reply. Elements are matched by local name,
 * and strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetDriverByTaxiTypeResponseEnvelope {

    /**
     * Because required is false, a reply missing its Body parses without error and leaves this
     * field null for getBody to return.
     */
    @Element(name = "Body", required = false)
    private GetDriverByTaxiTypeResponseBody body;

    public GetDriverByTaxiTypeResponseBody getBody() {
        return body;
    }

    public void setBody(GetDriverByTaxiTypeResponseBody body) {
        this.body = body;
    }
}
