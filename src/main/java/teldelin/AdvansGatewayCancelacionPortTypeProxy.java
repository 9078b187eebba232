/*
 * Wrapper that lazily gets a port stub from a new locator and forwards the five operations to it
 * unchanged. It keeps the endpoint in its own field and keeps it in step with the stub's endpoint
 * address property: an endpoint given by the caller is pushed onto the stub, and otherwise the
 * stub's default is read back. Each operation first re-runs initialisation while the stub is null.
 */
package teldelin;

public class AdvansGatewayCancelacionPortTypeProxy implements AdvansGatewayCancelacionPortType {
    /**
     * Null until it is passed to the constructor or setEndpoint, or read from the stub after a
     * successful init.
     */
    private String _endpoint = null;
    private AdvansGatewayCancelacionPortType advansGatewayCancelacionPortType = null;
    
    public AdvansGatewayCancelacionPortTypeProxy() {
        _initAdvansGatewayCancelacionPortTypeProxy();
    }
    public AdvansGatewayCancelacionPortTypeProxy(String endpoint) {
        _endpoint = endpoint;
        _initAdvansGatewayCancelacionPortTypeProxy();
    }
    
    /**
     * The stub must exist before its property can be set or read. A ServiceException leaves the
     * stub null, so the next call tries again.
     */
    private void _initAdvansGatewayCancelacionPortTypeProxy() {
        try {
            // The stub starts at the locator's default address until the property below overrides
            // it.
            advansGatewayCancelacionPortType = (new AdvansGatewayCancelacionLocator()).getAdvansGatewayCancelacionPort();
            if (advansGatewayCancelacionPortType != null) {
                if (_endpoint != null)
                    ((javax.xml.rpc.Stub)advansGatewayCancelacionPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((javax.xml.rpc.Stub)advansGatewayCancelacionPortType)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
            
        }
        catch (javax.xml.rpc.ServiceException serviceException) {}
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    /**
     * Before a stub exists this only records the value; a later init pushes it onto the stub
     * because _endpoint is then non-null.
     */
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        if (advansGatewayCancelacionPortType != null)
            ((javax.xml.rpc.Stub)advansGatewayCancelacionPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    public AdvansGatewayCancelacionPortType getAdvansGatewayCancelacionPortType() {
        if (advansGatewayCancelacionPortType == null)
            _initAdvansGatewayCancelacionPortTypeProxy();
        return advansGatewayCancelacionPortType;
    }
    
   
    /**
     * The same lazy-init-then-forward pattern is used by the other four operations.
     */
    public CancelarResponse cancelar(String apiKey, String privateKeyPem, String publicKeyPem, String uuid, String rfcReceptor, double total) throws java.rmi.RemoteException {
        if (advansGatewayCancelacionPortType == null)
            _initAdvansGatewayCancelacionPortTypeProxy();
        return advansGatewayCancelacionPortType.cancelar(apiKey, privateKeyPem, publicKeyPem, uuid, rfcReceptor, total);
    }
    
    public ConsultarDocumentosRelacionadosResponse consultarDocumentosRelacionados(String apiKey, String privateKeyPem, String publicKeyPem, String uuid) throws java.rmi.RemoteException {
        if (advansGatewayCancelacionPortType == null)
            _initAdvansGatewayCancelacionPortTypeProxy();
        return advansGatewayCancelacionPortType.consultarDocumentosRelacionados(apiKey, privateKeyPem, publicKeyPem, uuid);
    }
    
    public ConsultarAutorizacionesPendientesResponse consultarAutorizacionesPendientes(String apiKey, String privateKeyPem, String publicKeyPem) throws java.rmi.RemoteException {
        if (advansGatewayCancelacionPortType == null)
            _initAdvansGatewayCancelacionPortTypeProxy();
        return advansGatewayCancelacionPortType.consultarAutorizacionesPendientes(apiKey, privateKeyPem, publicKeyPem);
    }
    
    public AutorizarCancelacionResponse autorizarCancelacion(String apiKey, String privateKeyPem, String publicKeyPem, String uuid, String respuesta) throws java.rmi.RemoteException {
        if (advansGatewayCancelacionPortType == null)
            _initAdvansGatewayCancelacionPortTypeProxy();
        return advansGatewayCancelacionPortType.autorizarCancelacion(apiKey, privateKeyPem, publicKeyPem, uuid, respuesta);
    }
    
    public ConsultarEstadoResponse consultarEstado(String apiKey, String id) throws java.rmi.RemoteException {
        if (advansGatewayCancelacionPortType == null)
            _initAdvansGatewayCancelacionPortTypeProxy();
        return advansGatewayCancelacionPortType.consultarEstado(apiKey, id);
    }
    
    
}
