/*
 * Outer object that Simple XML writes for this call. The caller puts one request body in through
 * setBody and then serializes the envelope, so the body's element is written inside it.
 */
package my.com.selvato.selvato.network.uploadverification.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope sent for PassUpdateIC. It declares the soap, xsi and xsd prefixes that the
 * literal "soap:Body" name of UploadVerificationRequestBody relies on.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class UploadVerificationRequestEnvelope {

    // With required=false, a null body is left out on write instead of raising an error, so an
    // envelope sent without setBody has no Body element.
    @Element(name = "soap:Body", required = false)
    private UploadVerificationRequestBody body;

    public UploadVerificationRequestBody getBody() {
        return body;
    }

    public void setBody(UploadVerificationRequestBody body) {
        this.body = body;
    }
}
