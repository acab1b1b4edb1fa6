/*
 * Exposes the parsed reply's payload through getBody once Simple XML has read the response
 * document into this object.
 */
package my.com.selvato.selvato.network.getprivilegesdealsall.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetPrivilegeDealsAll reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetPrivilegesDealsAllResponseEnvelope {

    /**
     * With required false, a reply without a Body still parses; this field then stays null and
     * getBody returns null to callers.
     */
    @Element(name = "Body", required = false)
    private GetPrivilegesDealsAllResponseBody body;

    public GetPrivilegesDealsAllResponseBody getBody() {
        return body;
    }

    public void setBody(GetPrivilegesDealsAllResponseBody body) {
        this.body = body;
    }
}
