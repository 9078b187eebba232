/*
 * JAX-RPC service contract: it reports the default port address and hands out the port stub,
 * either at that address or at a given URL.
 */
package teldelin;

public interface AdvansGatewayCancelacion extends javax.xml.rpc.Service {
    public String getAdvansGatewayCancelacionPortAddress();

    public AdvansGatewayCancelacionPortType getAdvansGatewayCancelacionPort() throws javax.xml.rpc.ServiceException;

    public AdvansGatewayCancelacionPortType getAdvansGatewayCancelacionPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
