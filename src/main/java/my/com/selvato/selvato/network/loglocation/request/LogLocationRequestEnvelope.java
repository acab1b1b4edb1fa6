/*
 * Wraps a request body for Simple XML serialization; the body must be set before the envelope is
 * written.
 */
package my.com.selvato.selvato.network.loglocation.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope sent for PassLocationLog. It declares the soap, xsi and xsd prefixes that the
 * literal "soap:Body" name of LogLocationRequestBody relies on.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        // Declared on the root element, so the soap prefix in both element names maps to the SOAP
        // envelope namespace.
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class LogLocationRequestEnvelope {

    // Because required is false, a null body is left out when writing, so skipping setBody yields
    // an empty envelope.
    @Element(name = "soap:Body", required = false)
    private LogLocationRequestBody body;

    public LogLocationRequestBody getBody() {
        return body;
    }

    public void setBody(LogLocationRequestBody body) {
        this.body = body;
    }
}
