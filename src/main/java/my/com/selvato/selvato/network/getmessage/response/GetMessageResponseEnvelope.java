/*
 * Gives callers the parsed reply's payload through getBody after the response is read.
 */
package my.com.selvato.selvato.network.getmessage.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetChat reply. Elements are matched by local name, and strict=false
 * skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetMessageResponseEnvelope {

    /**
     * Stays null when the reply lacks a Body, since required is false, so getBody's result needs a
     * null check.
     */
    @Element(name = "Body", required = false)
    private GetMessageResponseBody body;

    public GetMessageResponseBody getBody() {
        return body;
    }

    public void setBody(GetMessageResponseBody body) {
        this.body = body;
    }
}
