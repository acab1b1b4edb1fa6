/*
 * Outer object that Simple XML fills when it parses the reply; callers reach the parsed result
 * only through getBody.
 */
package my.com.selvato.selvato.network.signin.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassSignIn4 reply. Elements are matched by local name, and strict=false
 * skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class SignInResponseEnvelope {

    /**
     * Stays null when the reply has no Body element, so check getBody for null before reading it.
     */
    @Element(name = "Body", required = false)
    private SignInResponseBody body;

    public SignInResponseBody getBody() {
        return body;
    }

    public void setBody(SignInResponseBody body) {
        this.body = body;
    }
}
