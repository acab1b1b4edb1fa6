package org.ksoap2;

import java.io.IOException;

/** Stand-in for ksoap2's SoapFault: the server answered with a soap:Fault. */
public class SoapFault extends IOException {
    /**
     * Holds only a message; ksoap2's fault also carries faultcode, faultstring, faultactor and
     * detail fields.
     */
    public SoapFault(String message) {
        super(message);
    }
}
