/*
 * Receives a parsed change-password reply: Simple XML fills body from the Body element, and
 * callers then read it through getBody.
 */
package my.com.selvato.selvato.network.changepassword.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassChangePassword reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class ChangePasswordResponseEnvelope {

    @Element(name = "Body", required = false)
    private ChangePasswordResponseBody body;

    /**
     * Returns null when the reply had no Body, because required=false lets the parse succeed
     * without one.
     */
    public ChangePasswordResponseBody getBody() {
        return body;
    }

    public void setBody(ChangePasswordResponseBody body) {
        this.body = body;
    }
}
