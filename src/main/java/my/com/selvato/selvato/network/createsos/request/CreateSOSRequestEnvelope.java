/*
 * Holds the one CreateSOSRequestBody that goes out under the root element. A caller fills it with
 * setBody and then passes the envelope to a Simple XML serializer, which writes the root with its
 * xmlns attributes first.
 */
package my.com.selvato.selvato.network.createsos.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope sent for PassCreateSOS. It declares the soap, xsi and xsd prefixes that the
 * literal "soap:Body" name of CreateSOSRequestBody relies on.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class CreateSOSRequestEnvelope {

    // Because required=false, a body left null is skipped on write, giving an empty envelope
    // rather than an error.
    @Element(name = "soap:Body", required = false)
    private CreateSOSRequestBody body;

    public CreateSOSRequestBody getBody() {
        return body;
    }

    public void setBody(CreateSOSRequestBody body) {
        this.body = body;
    }
}
