/*
 * Wraps a request body for serialization, with setBody called before the envelope is written so
 * the body is part of the output.
 */
package my.com.selvato.selvato.network.getdriverbytaxitype.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope sent for PassGetDriverByTaxiProduct2. It declares the soap, xsi and xsd
 * prefixes that the literal "soap:Body" name of GetDriverByTaxiTypeRequestBody relies on.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        // Declared once on the root, so the soap prefix used by the root and body element names
        // resolves to the SOAP envelope namespace.
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class GetDriverByTaxiTypeRequestEnvelope {

    // With required set to false, a null body is silently omitted when writing, so setBody must
    // run before the envelope is serialized.
    @Element(name = "soap:Body", required = false)
    private GetDriverByTaxiTypeRequestBody body;

    public GetDriverByTaxiTypeRequestBody getBody() {
        return body;
    }

    public void setBody(GetDriverByTaxiTypeRequestBody body) {
        this.body = body;
    }
}
