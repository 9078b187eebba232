package teldelin;

import static org.junit.Assert.*;

import javax.xml.namespace.QName;
import org.apache.axis.client.Stub;
import org.junit.Test;

public class AdvansGatewayCancelacionTest {
    private static final String KEY = "clave-de-prueba";
    /**
     * One character short of a 36-character UUID; tests append a digit from 0 to 4 to name each
     * CFDI.
     */
    private static final String U = "A1B2C3D4-0000-4000-8000-00000000000";
    private static Process gateway;
    private static String endpoint, privateKeyPem, publicKeyPem;
    /**
     * JUnit 4 makes a new instance for every test, so this runs after the class setup has set
     * endpoint, and a setEndpoint in one test does not leak into another.
     */
    private AdvansGatewayCancelacionPortTypeProxy proxy = new AdvansGatewayCancelacionPortTypeProxy(endpoint);

    @org.junit.BeforeClass
    public static void startGateway() throws Exception {
        int port = freePort();
        // Launches the stub as a single-file source program with the running JDK's java, so the
        // relative paths need the project root as working directory.
        gateway = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GatewayServer.java", "" + port, KEY, "stubs/cfdis.txt").start();
        // Blocks until the server prints its first byte, which it does only after it has started
        // listening.
        gateway.getInputStream().read();
        endpoint = "http://127.0.0.1:" + port + "/ws";
        // The keys only need to form a matching pair: the server signs the UUID with the private
        // one and verifies with the public one.
        java.security.KeyPair pair = java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair();
        privateKeyPem = pem("PRIVATE KEY", pair.getPrivate().getEncoded());
        publicKeyPem = pem("PUBLIC KEY", pair.getPublic().getEncoded());
    }

    @org.junit.AfterClass
    public static void stopGateway() {
        gateway.destroy();
    }

    private static int freePort() throws java.io.IOException {
        // Binding to port 0 lets the OS choose an unused port; the socket is closed so the server,
        // or nothing at all, can then use it.
        java.net.ServerSocket socket = new java.net.ServerSocket(0);
        socket.close();
        return socket.getLocalPort();
    }

    private static String pem(String label, byte[] der) {
        // The MIME encoder breaks the Base64 into lines, which the server's MIME decoder skips;
        // the DER is PKCS#8 for the private key and X.509 for the public one.
        return "-----BEGIN " + label + "-----\n" + java.util.Base64.getMimeEncoder().encodeToString(der) + "\n-----END " + label + "-----";
    }

    private static String estado(Object port, String uuid) throws java.rmi.RemoteException {
        return ((AdvansGatewayCancelacionPortType) port).consultarEstado(KEY, uuid).getData();
    }

    @Test
    public void cancelarAnswersWithTheAcuse() throws Exception {
        // 1160.00 is at most 5000, so the server cancels at once and answers 201 with an acuse
        // naming the UUID.
        CancelarResponse response = proxy.cancelar(KEY, privateKeyPem, publicKeyPem, U + 0, "XAXX010101000", 1160.00);
        assertEquals("201", response.getCode());
        assertTrue(response.getData().contains("<UUID>" + U + 0 + "</UUID>"));
    }

    @Test
    public void consultarEstadoReadsTheStatus() throws Exception {
        assertEquals("Vigente", estado(proxy, U + 4));
    }

    @Test
    public void consultarDocumentosRelacionadosListsBothWays() throws Exception {
        // The server lists U+1's own relations first, then every CFDI that lists U+1, without
        // duplicates.
        assertEquals(U + 0 + "\n" + U + 3, proxy.consultarDocumentosRelacionados(KEY, privateKeyPem, publicKeyPem, U + 1).getData());
    }

    @Test
    public void consultarAutorizacionesPendientesListsACancellationAboveTheLimit() throws Exception {
        // 12500.00 is above 5000, so the cancellation stays pending and appears in the list.
        proxy.cancelar(KEY, privateKeyPem, publicKeyPem, U + 2, "XEXX010101000", 12500.00);
        assertTrue(proxy.consultarAutorizacionesPendientes(KEY, privateKeyPem, publicKeyPem).getData().contains(U + 2));
    }

    @Test
    public void autorizarCancelacionRejectsThenAccepts() throws Exception {
        proxy.cancelar(KEY, privateKeyPem, publicKeyPem, U + 3, "XAXX010101000", 8700.00);
        // Authorizing works only on a pending request, so the rejection that restores Vigente must
        // come before the second cancelar, which the acceptance then completes.
        proxy.autorizarCancelacion(KEY, privateKeyPem, publicKeyPem, U + 3, "Rechazo");
        assertEquals("Vigente", estado(proxy, U + 3));
        proxy.cancelar(KEY, privateKeyPem, publicKeyPem, U + 3, "XAXX010101000", 8700.00);
        proxy.autorizarCancelacion(KEY, privateKeyPem, publicKeyPem, U + 3, "Aceptacion");
        assertEquals("Cancelado", estado(proxy, U + 3));
    }

    @Test
    public void locatorReachesThePortAtItsStoredOrAGivenAddress() throws Exception {
        AdvansGatewayCancelacionLocator locator = new AdvansGatewayCancelacionLocator();
        // Reaches the port once at a given URL and once at the address stored by
        // setEndpointAddress.
        assertEquals("Vigente", estado(locator.getAdvansGatewayCancelacionPort(new java.net.URL(endpoint)), U + 4));
        locator.setEndpointAddress("advans-gateway-cancelacionPort", endpoint);
        assertEquals("Vigente", estado(locator.getPort(AdvansGatewayCancelacionPortType.class), U + 4));
        Stub byName = (Stub) locator.getPort(new QName("urn:advans-cfdi-cancelacion", "advans-gateway-cancelacionPort"), null);
        assertEquals("advans-gateway-cancelacionPort", byName.getPortName().getLocalPart());
        assertEquals("Vigente", estado(byName, U + 4));
        QName otherName = new QName("urn:otro", "otroPort");
        // A port name outside the service is still accepted when the interface is given, and the
        // stub keeps that name.
        assertEquals(otherName, ((Stub) locator.getPort(otherName, AdvansGatewayCancelacionPortType.class)).getPortName());
    }

    @Test
    public void locatorRefusesOtherInterfacesAndPortNames() throws Exception {
        AdvansGatewayCancelacionLocator locator = new AdvansGatewayCancelacionLocator();
        try {
            locator.getPort(java.rmi.Remote.class);
            fail();
        }
        catch (javax.xml.rpc.ServiceException expected) {}
        try {
            locator.setEndpointAddress("otroPort", endpoint);
            fail();
        }
        catch (javax.xml.rpc.ServiceException expected) {}
    }

    @Test
    public void proxyReportsAndChangesItsEndpoint() throws Exception {
        assertEquals(endpoint, proxy.getEndpoint());
        AdvansGatewayCancelacionPortTypeProxy other = new AdvansGatewayCancelacionPortTypeProxy();
        other.setEndpoint(endpoint);
        assertEquals(endpoint, other.getEndpoint());
        assertEquals("Vigente", estado(other, U + 4));
    }

    @Test(expected = java.rmi.RemoteException.class)
    public void unreachableGatewayReachesTheCallerAsRemoteException() throws Exception {
        // Nothing listens on a just-freed port, so the connection failure must come out of the
        // proxy as a RemoteException.
        proxy.setEndpoint("http://127.0.0.1:" + freePort() + "/ws");
        proxy.consultarEstado(KEY, U + 4);
    }
}
