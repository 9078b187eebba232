/*
 * Turns each port-type method into one call of a shared helper that gets the operation name, the
 * part names and values in matching order, and the response bean class. The helper reads the
 * endpoint and port name the Axis Stub base holds when the call is made, so changing them
 * redirects later calls. It builds a Call, declares every part, maps the response class as a bean,
 * invokes, and returns the object that each method casts to its own response type.
 */
package teldelin;

/**
 * Each operation is one SOAP 1.1 RPC/encoded call to the endpoint that the stub holds at that moment.
 */
public class AdvansGatewayCancelacionBindingStub extends org.apache.axis.client.Stub implements AdvansGatewayCancelacionPortType {
    /**
     * Used three ways: as the SOAPAction prefix, e.g. "urn:advans-cfdi-cancelacion#cancelar", as
     * the operation's namespace, and as the namespace of the response type's QName.
     */
    private static final String NAMESPACE = "urn:advans-cfdi-cancelacion";

    public AdvansGatewayCancelacionBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super.service = service;
        // The port name is not set here, so each Call gets whatever port name the base Stub holds.
        super.cachedEndpoint = endpointURL;
    }

    /**
     * Each part goes as an unqualified xsd:string, or xsd:double for a Double.
     */
    private Object _invoke(String operationName, String[] partNames, Object[] parts, Class returnClass) throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call;
        try {
            // A Call is created for every invocation, so the parameters added below start from an
            // empty list each time.
            _call = super._createCall();
        }
        catch (javax.xml.rpc.ServiceException _t) {
            // AxisFault is a RemoteException, so callers see only RemoteException for this failure
            // too.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        _call.setPortName(super.cachedPortName);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI(NAMESPACE + "#" + operationName);
        _call.setOperationName(new javax.xml.namespace.QName(NAMESPACE, operationName));
        // partNames and parts are parallel arrays and must have the same length; invoke sends the
        // values by position in this order. Only a Double, such as cancelar's total 1160.0, is
        // declared xsd:double.
        for (int i = 0; i < partNames.length; i++) {
            _call.addParameter(partNames[i], parts[i] instanceof Double ? org.apache.axis.Constants.XSD_DOUBLE : org.apache.axis.Constants.XSD_STRING, javax.xml.rpc.ParameterMode.IN);
        }
        // The type's local name is the class's simple name, e.g. CancelarResponse, which must
        // match the xsi:type on the reply's return element for the bean deserializer to fill code,
        // message and data through the setters.
        javax.xml.namespace.QName returnQName = new javax.xml.namespace.QName(NAMESPACE, returnClass.getSimpleName());
        _call.registerTypeMapping(returnClass, returnQName, org.apache.axis.encoding.ser.BeanSerializerFactory.class, org.apache.axis.encoding.ser.BeanDeserializerFactory.class);
        _call.setReturnType(returnQName, returnClass);
        Object _resp = _call.invoke(parts);
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) _resp;
        }
        return _resp;
    }

    public CancelarResponse cancelar(String apiKey, String privateKeyPem, String publicKeyPem, String uuid, String rfcReceptor, double total) throws java.rmi.RemoteException {
        // total is boxed with Double.valueOf so the helper's instanceof Double check declares it
        // as xsd:double.
        return (CancelarResponse) _invoke("cancelar", new String[] {"apiKey", "privateKeyPem", "publicKeyPem", "uuid", "rfcReceptor", "total"}, new Object[] {apiKey, privateKeyPem, publicKeyPem, uuid, rfcReceptor, Double.valueOf(total)}, CancelarResponse.class);
    }

    public ConsultarDocumentosRelacionadosResponse consultarDocumentosRelacionados(String apiKey, String privateKeyPem, String publicKeyPem, String uuid) throws java.rmi.RemoteException {
        return (ConsultarDocumentosRelacionadosResponse) _invoke("consultarDocumentosRelacionados", new String[] {"apiKey", "privateKeyPem", "publicKeyPem", "uuid"}, new Object[] {apiKey, privateKeyPem, publicKeyPem, uuid}, ConsultarDocumentosRelacionadosResponse.class);
    }

    public ConsultarAutorizacionesPendientesResponse consultarAutorizacionesPendientes(String apiKey, String privateKeyPem, String publicKeyPem) throws java.rmi.RemoteException {
        return (ConsultarAutorizacionesPendientesResponse) _invoke("consultarAutorizacionesPendientes", new String[] {"apiKey", "privateKeyPem", "publicKeyPem"}, new Object[] {apiKey, privateKeyPem, publicKeyPem}, ConsultarAutorizacionesPendientesResponse.class);
    }

    public AutorizarCancelacionResponse autorizarCancelacion(String apiKey, String privateKeyPem, String publicKeyPem, String uuid, String respuesta) throws java.rmi.RemoteException {
        return (AutorizarCancelacionResponse) _invoke("autorizarCancelacion", new String[] {"apiKey", "privateKeyPem", "publicKeyPem", "uuid", "respuesta"}, new Object[] {apiKey, privateKeyPem, publicKeyPem, uuid, respuesta}, AutorizarCancelacionResponse.class);
    }

    public ConsultarEstadoResponse consultarEstado(String apiKey, String id) throws java.rmi.RemoteException {
        // The UUID travels under the part name "id" here, not "uuid" as in the other operations.
        return (ConsultarEstadoResponse) _invoke("consultarEstado", new String[] {"apiKey", "id"}, new Object[] {apiKey, id}, ConsultarEstadoResponse.class);
    }
}
