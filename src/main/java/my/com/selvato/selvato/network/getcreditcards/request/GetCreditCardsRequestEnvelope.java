/*
 * Wraps one request body so Simple XML can write it out: call setBody first, then serialize the
 * envelope.
 */
package my.com.selvato.selvato.network.getcreditcards.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope sent for PassGetCardList2. It declares the soap, xsi and xsd prefixes that the
 * literal "soap:Body" name of GetCreditCardsRequestBody relies on.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        // Declared on the root element, so the soap prefix in both element names maps to the SOAP
        // envelope namespace.
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class GetCreditCardsRequestEnvelope {

    // A null body is left out on writing because required is false, so skipping setBody sends an
    // empty envelope.
    @Element(name = "soap:Body", required = false)
    private GetCreditCardsRequestBody body;

    public GetCreditCardsRequestBody getBody() {
        return body;
    }

    public void setBody(GetCreditCardsRequestBody body) {
        this.body = body;
    }
}
