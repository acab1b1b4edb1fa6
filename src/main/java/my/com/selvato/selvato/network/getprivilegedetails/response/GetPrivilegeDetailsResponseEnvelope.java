/*
 * Gives callers the parsed reply's payload through getBody once Simple XML has filled this object
 * from the response.
 */
package my.com.selvato.selvato.network.getprivilegedetails.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetPrivilegeDetails2 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetPrivilegeDetailsResponseEnvelope {

    /**
     * Since required is false, a reply with no Body parses without error and leaves this null, so
     * null-check getBody.
     */
    @Element(name = "Body", required = false)
    private GetPrivilegeDetailsResponseBody body;

    public GetPrivilegeDetailsResponseBody getBody() {
        return body;
    }

    public void setBody(GetPrivilegeDetailsResponseBody body) {
        this.body = body;
    }
}
