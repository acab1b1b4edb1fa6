package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

/** Stand-in for ksoap2's SoapSerializationEnvelope: the request object out, the parsed body in. */
public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * Never read in this stub; in ksoap2 it changes how request elements are namespaced for .NET
     * services.
     */
    public boolean dotNet;
    public Object bodyOut;
    public Object bodyIn;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first child of the response element, as ksoap2 gives it: the operation's result. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject response = (SoapObject) bodyIn;
        if (response == null || response.getProperties().isEmpty()) {
            return null;
        }
        return response.getProperties().get(0).getValue();
    }
}
