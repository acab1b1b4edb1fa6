/*
 * Exposes the parsed reply's payload through getBody, which the reader calls after Simple XML
 * fills this object.
 */
package my.com.selvato.selvato.network.getcreditcards.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the PassGetCardList2 reply. Elements are matched by local name, and
 * strict=false skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetCreditCardsResponseEnvelope {

    /**
     * With required false, a missing Body is no parse error; the field stays null and getBody
     * returns null.
     */
    @Element(name = "Body", required = false)
    private GetCreditCardsResponseBody body;

    public GetCreditCardsResponseBody getBody() {
        return body;
    }

    public void setBody(GetCreditCardsResponseBody body) {
        this.body = body;
    }
}
