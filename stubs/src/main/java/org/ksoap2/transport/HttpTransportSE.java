package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for ksoap2's HttpTransportSE: POSTs the envelope's SOAP 1.1 XML to the URL with the
 * SOAPAction header and parses the reply's Body into SoapObjects.
 */
public class HttpTransportSE {
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        SoapSerializationEnvelope env = (SoapSerializationEnvelope) envelope;
        byte[] request = write((SoapObject) env.bodyOut).getBytes(StandardCharsets.UTF_8);
        // No connect or read timeout is set here, so a stalled server blocks as long as the
        // platform allows; ksoap2 applies its own timeout, 20 seconds by default.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", soapAction);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request);
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            reply.write(buffer, 0, n);
        }
        env.bodyIn = parse(reply.toByteArray(), status);
    }

    private static String write(SoapObject request) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(SoapEnvelope.ENV).append("\">")
                .append("<soap:Body><").append(request.getName())
                .append(" xmlns=\"").append(request.getNamespace()).append("\">");
        for (PropertyInfo info : request.getProperties()) {
            // A null value goes out as the text null, which ksoap2's serializer does not send.
            xml.append('<').append(info.getName()).append('>')
                    .append(escape(String.valueOf(info.getValue())))
                    .append("</").append(info.getName()).append('>');
        }
        return xml.append("</").append(request.getName()).append("></soap:Body></soap:Envelope>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Object parse(byte[] reply, int status) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(reply));
            Element body = (Element) document.getElementsByTagNameNS(SoapEnvelope.ENV, "Body").item(0);
            Element first = firstElement(body);
            if (first == null || "Fault".equals(first.getLocalName())) {
                // The message is all of the fault's text run together, code and string alike,
                // where ksoap2 parses faultcode and faultstring apart.
                return new SoapFault(first == null ? "HTTP " + status : first.getTextContent());
            }
            return toSoapObject(first);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("unreadable SOAP reply (HTTP " + status + ")", e);
        }
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static SoapObject toSoapObject(Element element) {
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                Element child = (Element) n;
                // Leaf children become plain Strings here, while ksoap2 gives SoapPrimitive for
                // them, so a cast to SoapPrimitive fails against this stub.
                object.addProperty(child.getLocalName(),
                        firstElement(child) == null ? child.getTextContent() : toSoapObject(child));
            }
        }
        return object;
    }
}
