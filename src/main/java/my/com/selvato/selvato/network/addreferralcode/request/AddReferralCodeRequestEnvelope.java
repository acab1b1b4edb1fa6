/*
 * Holds the one AddReferralCodeRequestBody that goes out under the root element. A caller fills it
 * with setBody and then passes the envelope to a Simple XML serializer, which writes the root with
 * its xmlns attributes before the body.
 */
package my.com.selvato.selvato.network.addreferralcode.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP envelope sent for PassInsertReferralCode. It declares the soap, xsi and xsd prefixes
 * that the literal "soap:Body" name of AddReferralCodeRequestBody relies on.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema")
})
public class AddReferralCodeRequestEnvelope {

    // Because required=false, a body left null is skipped on write, so the output is an empty
    // envelope rather than an error.
    @Element(name = "soap:Body", required = false)
    private AddReferralCodeRequestBody body;

    public AddReferralCodeRequestBody getBody() {
        return body;
    }

    public void setBody(AddReferralCodeRequestBody body) {
        this.body = body;
    }
}
