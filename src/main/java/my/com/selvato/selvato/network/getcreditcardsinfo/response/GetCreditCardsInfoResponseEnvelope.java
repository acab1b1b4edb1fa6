/*
 * Gives callers the parsed reply's payload through getBody once Simple XML has read the whole
 * document.
 */
package my.com.selvato.selvato.network.getcreditcardsinfo.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope of the Requery reply. Elements are matched by local name, and strict=false
 * skips a soap:Header or anything else beside the Body.
 */
@Root(name = "Envelope", strict = false)
public class GetCreditCardsInfoResponseEnvelope {

    /**
     * Left null when the reply has no Body, since required is false; check getBody's result before
     * using it.
     */
    @Element(name = "Body", required = false)
    private GetCreditCardsInfoResponseBody body;

    public GetCreditCardsInfoResponseBody getBody() {
        return body;
    }

    public void setBody(GetCreditCardsInfoResponseBody body) {
        this.body = body;
    }
}
