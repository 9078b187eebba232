/*
 * Apache Axis service locator that builds AdvansGatewayCancelacionBindingStub instances for the
 * one port it knows. The endpoint address and the stub's port name live in mutable fields that the
 * stub builders read when called, so the setters affect only stubs created afterwards. Lookups by
 * port name compare only the local part against a fixed literal. Lookups by interface build the
 * stub directly from the current address.
 */
package teldelin;

public class AdvansGatewayCancelacionLocator extends org.apache.axis.client.Service implements AdvansGatewayCancelacion {

    public AdvansGatewayCancelacionLocator() {
    }


    public AdvansGatewayCancelacionLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public AdvansGatewayCancelacionLocator(String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }


    /**
     * Default endpoint, replaced by setAdvansGatewayCancelacionPortEndpointAddress or
     * setEndpointAddress; it is parsed into a URL on each call of
     * getAdvansGatewayCancelacionPort() and getPort(Class).
     */
    private String AdvansGatewayCancelacionPort_address = "https://facturaloplus.com:443/ws/interfaz/dev33CancelacionWS.php";

    public String getAdvansGatewayCancelacionPortAddress() {
        return AdvansGatewayCancelacionPort_address;
    }


    /**
     * Label given to each stub through setPortName; renaming it does not change the fixed literal
     * that getPort(QName, Class) and setEndpointAddress match against.
     */
    private String AdvansGatewayCancelacionPortWSDDServiceName = "advans-gateway-cancelacionPort";

 
    public String getAdvansGatewayCancelacionPortWSDDServiceName() {
        return AdvansGatewayCancelacionPortWSDDServiceName;
    }


    public void setAdvansGatewayCancelacionPortWSDDServiceName(String name) {
        AdvansGatewayCancelacionPortWSDDServiceName = name;
    }

    /**
     * An address that does not parse as a URL, such as one set without a scheme, surfaces here as
     * a ServiceException that wraps the MalformedURLException.
     */
    public AdvansGatewayCancelacionPortType getAdvansGatewayCancelacionPort() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(AdvansGatewayCancelacionPort_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getAdvansGatewayCancelacionPort(endpoint);
    }


    /**
     * The stub is bound to this locator as its service. An AxisFault while constructing it yields
     * null rather than an exception, so callers check for null before use.
     */
    public AdvansGatewayCancelacionPortType getAdvansGatewayCancelacionPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            AdvansGatewayCancelacionBindingStub _stub = new AdvansGatewayCancelacionBindingStub(portAddress, this);
            _stub.setPortName(getAdvansGatewayCancelacionPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

   

    public void setAdvansGatewayCancelacionPortEndpointAddress(String address) {
        AdvansGatewayCancelacionPort_address = address;
    }



    /**
     * The test passes for the port type itself or any of its supertypes, e.g.
     * java.rmi.Remote.class; an unrelated interface falls through to the final throw. Any failure
     * inside, including a bad address, is rethrown wrapped in a ServiceException.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            if (teldelin.AdvansGatewayCancelacionPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                AdvansGatewayCancelacionBindingStub _stub = new AdvansGatewayCancelacionBindingStub(new java.net.URL(AdvansGatewayCancelacionPort_address), this);
                _stub.setPortName(getAdvansGatewayCancelacionPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so this name in any namespace takes the address-based
        // path, which can return null.
        if ("advans-gateway-cancelacionPort".equals(inputPortName)) {
            return getAdvansGatewayCancelacionPort();
        }
        else  {
            // Any other name gets an interface-based stub, relabelled with the full QName
            // supplied.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("urn:advans-cfdi-cancelacion", "advans-gateway-cancelacion");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is created on the first call and holds one QName; later calls iterate over the same
     * set.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("urn:advans-cfdi-cancelacion", "advans-gateway-cancelacionPort"));
        }
        return ports.iterator();
    }

  
    public void setEndpointAddress(String portName, String address) throws javax.xml.rpc.ServiceException {
        
// Only the fixed port name is accepted; any other name, null included, throws.
if ("advans-gateway-cancelacionPort".equals(portName)) {
            setAdvansGatewayCancelacionPortEndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws javax.xml.rpc.ServiceException {
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
