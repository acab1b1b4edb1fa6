/*
 * Hands the parsed reply's payload to callers through getBody after the response is read.
 */
package my.com.selvato.selvato.network.getprivileges.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetPrivilegeDeals2 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetPrivilegesResponseEnvelope {

    /**
     * Because required is false, a missing Body leaves this null rather than failing the parse, so
     * check getBody.
     */
    @Element(name = "Body", required = false)
    private GetPrivilegesResponseBody body;

    public GetPrivilegesResponseBody getBody() {
        return body;
    }

    public void setBody(GetPrivilegesResponseBody body) {
        this.body = body;
    }
}
