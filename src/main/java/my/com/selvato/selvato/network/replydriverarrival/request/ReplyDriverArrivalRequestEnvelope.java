/*
 * Outer object that Simple XML writes for this call. The caller puts one request body in through
 * setBody and then serializes the envelope, so the body's element is written inside it.
 */
package my.com.selvato.selvato.network.replydriverarrival.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope sent for PassReplyDriverNotify. It declares the soap, xsi and xsd prefixes
 * that the literal "soap:Body" name of ReplyDriverArrivalRequestBody relies on.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class ReplyDriverArrivalRequestEnvelope {

    // With required=false, a null body is left out on write instead of raising an error, so an
    // envelope sent without setBody has no Body element.
    @Element(name = "soap:Body", required = false)
    private ReplyDriverArrivalRequestBody body;

    public ReplyDriverArrivalRequestBody getBody() {
        return body;
    }

    public void setBody(ReplyDriverArrivalRequestBody body) {
        this.body = body;
    }
}
