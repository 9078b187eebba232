// Stand-in for the CFDI cancellation gateway, for tests and the example: not the real service.
// Run from the project's root: java stubs/GatewayServer.java <port> <apiKey> stubs/cfdis.txt
// It answers SOAP calls POSTed to 127.0.0.1:<port> and keeps the CFDIs' status in memory.

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.security.spec.*;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GatewayServer {
    static String apiKey;
    static final Map<String, String[]> cfdis = new LinkedHashMap<>();
    static final Map<String, String> status = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        apiKey = args[1];
        for (String line : Files.readAllLines(Paths.get(args[2]))) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 3 || f[0].startsWith("#")) continue;
            cfdis.put(f[0], f);
            status.put(f[0], "Vigente");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String body;
            int code = 200;
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setNamespaceAware(true);
                Element soapBody = (Element) dbf.newDocumentBuilder().parse(exchange.getRequestBody())
                        .getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
                // Parts are the operation's children; Axis sends some by href="#id" to a multiRef.
                NodeList all = soapBody.getElementsByTagName("*");
                Element op = (Element) all.item(0);
                Map<String, String> refs = new HashMap<>(), parts = new HashMap<>();
                for (int i = 1; i < all.getLength(); i++) {
                    refs.put("#" + ((Element) all.item(i)).getAttribute("id"), all.item(i).getTextContent());
                }
                for (int i = 1; i < all.getLength(); i++) {
                    Element e = (Element) all.item(i);
                    if (e.getParentNode() == op) parts.put(e.getLocalName(), refs.getOrDefault(e.getAttribute("href"), e.getTextContent()));
                }
                String name = op.getLocalName();
                String[] r = answer(name, parts);
                body = "<ns1:" + name + "Response xmlns:ns1=\"urn:advans-cfdi-cancelacion\"><return xsi:type=\"ns1:"
                        + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Response\">"
                        + "<code>" + r[0] + "</code><message>" + escape(r[1]) + "</message><data>" + escape(r[2])
                        + "</data></return></ns1:" + name + "Response>";
            } catch (Exception e) {
                code = 500;
                body = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + escape(String.valueOf(e)) + "</faultstring></soapenv:Fault>";
            }
            byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                    + "<soapenv:Body>" + body
                    + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("GatewayServer listening on 127.0.0.1:" + args[0]);
    }

    /** Applies the operation to the CFDIs and returns its code, message and data. */
    static String[] answer(String op, Map<String, String> p) {
        if (!apiKey.equals(p.get("apiKey"))) return reply("300", "API key no valida", "");
        String uuid = op.equals("consultarEstado") ? p.get("id") : p.get("uuid"), firma = null;
        if (!op.equals("consultarEstado")) {
            try {
                KeyFactory rsa = KeyFactory.getInstance("RSA");
                byte[] signed = String.valueOf(uuid).getBytes(StandardCharsets.UTF_8);
                Signature s = Signature.getInstance("SHA256withRSA");
                s.initSign(rsa.generatePrivate(new PKCS8EncodedKeySpec(pem(p.get("privateKeyPem"), "PRIVATE KEY"))));
                s.update(signed);
                byte[] sign = s.sign();
                s.initVerify(rsa.generatePublic(new X509EncodedKeySpec(pem(p.get("publicKeyPem"), "PUBLIC KEY"))));
                s.update(signed);
                if (!s.verify(sign)) return reply("302", "El par de llaves no corresponde", "");
                firma = Base64.getEncoder().encodeToString(sign);
            } catch (Exception e) {
                return reply("301", "Llave no valida: " + e, "");
            }
        }
        if (op.equals("consultarAutorizacionesPendientes")) {
            StringBuilder pending = new StringBuilder();
            status.forEach((id, s) -> { if (s.equals("En proceso")) pending.append(id).append('\n'); });
            return reply("200", "Solicitudes pendientes", pending.toString());
        }
        String[] c = cfdis.get(uuid);
        if (c == null) return reply("205", "UUID no existe", "");
        switch (op) {
            case "cancelar":
                double total = Double.parseDouble(c[2]);
                if (!c[1].equals(p.get("rfcReceptor"))) return reply("203", "El RFC receptor no corresponde", "");
                if (Double.parseDouble(p.get("total")) != total) return reply("204", "El total no corresponde", "");
                if (status.get(uuid).equals("Cancelado")) return reply("202", "UUID previamente cancelado", "");
                status.put(uuid, total <= 5000 ? "Cancelado" : "En proceso");
                return reply("201", "Solicitud de cancelacion recibida: " + status.get(uuid), "<Acuse Fecha=\""
                        + java.time.LocalDateTime.now().withNano(0) + "\"><UUID>" + uuid + "</UUID><Firma>" + firma + "</Firma></Acuse>");
            case "consultarEstado":
                return reply("200", "Estado del CFDI", status.get(uuid));
            case "consultarDocumentosRelacionados":
                Set<String> related = new LinkedHashSet<>();
                cfdis.forEach((id, f) -> {
                    List<String> relates = Arrays.asList(f).subList(3, f.length);
                    if (id.equals(uuid)) related.addAll(relates);
                    if (relates.contains(uuid)) related.add(id);
                });
                return reply("200", "Documentos relacionados", String.join("\n", related));
            case "autorizarCancelacion":
                if (!status.get(uuid).equals("En proceso")) return reply("206", "El CFDI no tiene solicitud pendiente", "");
                String respuesta = p.get("respuesta");
                if (!"Aceptacion".equals(respuesta) && !"Rechazo".equals(respuesta)) return reply("207", "Respuesta no valida: " + respuesta, "");
                status.put(uuid, respuesta.equals("Aceptacion") ? "Cancelado" : "Vigente");
                return reply("200", "Respuesta registrada: " + status.get(uuid), "");
            default:
                throw new IllegalArgumentException("Operacion desconocida: " + op);
        }
    }

    static String[] reply(String code, String message, String data) {
        return new String[] {code, message, data};
    }

    static byte[] pem(String pem, String label) {
        int from = pem.indexOf("-----BEGIN " + label + "-----"), to = pem.indexOf("-----END " + label + "-----");
        if (from < 0 || to < from) throw new IllegalArgumentException("no es un PEM " + label);
        return Base64.getMimeDecoder().decode(pem.substring(from + label.length() + 16, to));
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
