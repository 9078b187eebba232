// Cancels the CFDI given on the command line (endpoint apiKey private.pem public.pem uuid rfc total)
// through the proxy, prints the answer, then the CFDI's status.

import java.nio.file.Files;
import java.nio.file.Paths;
import teldelin.*;

public class Example {
    public static void main(String[] args) throws Exception {
        AdvansGatewayCancelacionPortTypeProxy proxy = new AdvansGatewayCancelacionPortTypeProxy(args[0]);
        String privateKeyPem = Files.readString(Paths.get(args[2])), publicKeyPem = Files.readString(Paths.get(args[3]));
        CancelarResponse response = proxy.cancelar(args[1], privateKeyPem, publicKeyPem, args[4], args[5], Double.parseDouble(args[6]));
        System.out.println(response.getCode() + " " + response.getMessage() + "\n" + response.getData());
        System.out.println("Estado: " + proxy.consultarEstado(args[1], args[4]).getData());
    }
}
