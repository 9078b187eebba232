/*
 * Remote interface for the five gateway operations. Each takes an apiKey, and all but
 * consultarEstado also take a privateKeyPem and publicKeyPem pair. Each returns its own response
 * type or throws RemoteException.
 */
package teldelin;

public interface AdvansGatewayCancelacionPortType extends java.rmi.Remote {

    /**
     * The total travels as a double alongside uuid and rfcReceptor.
     */
    public CancelarResponse cancelar(String apiKey, String privateKeyPem, String publicKeyPem, String uuid, String rfcReceptor, double total) throws java.rmi.RemoteException;
    public ConsultarDocumentosRelacionadosResponse consultarDocumentosRelacionados(String apiKey, String privateKeyPem, String publicKeyPem, String uuid) throws java.rmi.RemoteException;
    public ConsultarAutorizacionesPendientesResponse consultarAutorizacionesPendientes(String apiKey, String privateKeyPem, String publicKeyPem) throws java.rmi.RemoteException;
    public AutorizarCancelacionResponse autorizarCancelacion(String apiKey, String privateKeyPem, String publicKeyPem, String uuid, String respuesta) throws java.rmi.RemoteException;
    public ConsultarEstadoResponse consultarEstado(String apiKey, String id) throws java.rmi.RemoteException;
}
