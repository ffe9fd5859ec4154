// Part of the stand-in for the app's REST backend (see Backend.java): the port the app's proxy
// setting names. A plain HTTP request is handed to the stand-in's HttpServer as it is (its request
// line carries the full URL); an https request arrives as "CONNECT host:443", which is answered,
// and the tunnel's TLS is ended here with a certificate for that host, signed by the stand-in's own
// CA, before the request inside goes on to the HttpServer (or to Channel, when it asks for a WebSocket
// upgrade); a CONNECT to a host that is not one of the code's own (*.example), such as a map vendor's,
// is refused at once (403). The CA and certificate are made once per
// machine with the JDK's keytool in the temporary folder (paobu-backend-tls-1); the CA's trust store
// there becomes the JVM's (javax.net.ssl.trustStore), so the app's clients trust it as a device
// trusts a CA its owner installed.
package backend;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;

final class Front {
    private static final String PASS = "backend";
    /** The https hosts the code names (a host not on it gets its certificate when first asked for). */
    private static final List<String> HOSTS = List.of("api.example", "api.running-app.example", "api.service.example",
            "app.company.example", "app.example", "app.fitcourse.example", "app.fitness.example", "app.fitrun.example",
            "app.fitshare.example", "app.fitvendor.example", "app.runfit.example", "app.runner.example",
            "app.running.example", "app.service.example", "app.sport.example", "cdn.example", "files.example",
            "i.fitvendor.example", "match.example", "resources.fitvendor.example", "share.example", "shop.example",
            "store.example", "socket.example");
    private final ServerSocket socket;
    private final int inner;
    private final File tls;
    private final ExecutorService threads;
    private final TreeSet<String> hosts = new TreeSet<>();
    private SSLContext context;

    Front(int port, int inner, ExecutorService threads) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.inner = inner;
        this.tls = new File(System.getProperty("java.io.tmpdir"), "paobu-backend-tls-1");
        this.threads = threads;
        trust();
        Thread t = new Thread(this::accept, "backend-front");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                threads.execute(() -> serve(s));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            String text = new String(head, StandardCharsets.ISO_8859_1);
            if (text.startsWith("CONNECT ")) {
                String authority = text.substring(8, text.indexOf(' ', 8));
                String host = authority.contains(":") ? authority.substring(0, authority.lastIndexOf(':')) : authority;
                if (!host.endsWith(".example")) { // not the code's backend (e.g. a map vendor's host): refused at once
                    Backend.log("backend: CONNECT " + authority + " -> refused, not served");
                    client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    client.close();
                    return;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
                SSLSocket ssl = (SSLSocket) context(host).getSocketFactory().createSocket(client, host, client.getPort(), true);
                ssl.setUseClientMode(false);
                InputStream tunnel = ssl.getInputStream();
                head = readHead(tunnel);
                text = new String(head, StandardCharsets.ISO_8859_1);
                if (Channel.isUpgrade(text)) {
                    Channel.serve(ssl, tunnel, text);
                    return;
                }
                Socket to = new Socket("127.0.0.1", inner);
                to.getOutputStream().write(head);
                pipe(ssl, tunnel, to);
            } else if (Channel.isUpgrade(text)) {
                Channel.serve(client, in, text);
            } else {
                Socket to = new Socket("127.0.0.1", inner);
                to.getOutputStream().write(head);
                pipe(client, in, to);
            }
        } catch (IOException | RuntimeException e) {
            close(client);
        }
    }

    /** Copies the client's bytes to the HttpServer and its answers back, until either side closes. */
    private void pipe(Socket client, InputStream in, Socket to) throws IOException {
        threads.execute(() -> {
            try {
                to.getInputStream().transferTo(client.getOutputStream());
            } catch (IOException ignored) {
                // the client went away
            } finally {
                close(client);
                close(to);
            }
        });
        try {
            in.transferTo(to.getOutputStream());
        } finally {
            close(to);
            close(client);
        }
    }

    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            out.write(b);
            byte[] a = out.toByteArray();
            int n = a.length;
            if (n >= 4 && a[n - 4] == '\r' && a[n - 3] == '\n' && a[n - 2] == '\r' && a[n - 1] == '\n') {
                break;
            }
        }
        return out.toByteArray();
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * Makes the CA and a certificate for the code's https hosts once per machine (in the temporary
     * folder, so that every start and device folder shares them), and names the CA's trust store as
     * the JVM's.
     */
    private void trust() throws IOException {
        if (!new File(tls, "host.p12").isFile()) {
            File tmp = Files.createTempDirectory(tls.getParentFile().toPath(), "paobu-backend-tls").toFile();
            File ca = new File(tmp, "ca.p12");
            keytool("-genkeypair", "-alias", "ca", "-keyalg", "EC", "-validity", "3650",
                    "-dname", "CN=Backend stand-in CA", "-ext", "bc:c", "-keystore", ca.getPath());
            keytool("-exportcert", "-rfc", "-alias", "ca", "-keystore", ca.getPath(), "-file", new File(tmp, "ca.pem").getPath());
            keytool("-importcert", "-noprompt", "-alias", "ca", "-file", new File(tmp, "ca.pem").getPath(),
                    "-keystore", new File(tmp, "trust.p12").getPath());
            hosts.addAll(HOSTS);
            certify(tmp);
            if (!tmp.renameTo(tls)) {
                Backend.log("backend: " + tls + " was made meanwhile; using it");
            }
        }
        hosts.addAll(Files.readAllLines(new File(tls, "hosts.txt").toPath()));
        System.setProperty("javax.net.ssl.trustStore", new File(tls, "trust.p12").getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        context = load(new File(tls, "host.p12"));
    }

    /** The TLS context whose certificate names host; for a host not named yet, a new certificate (same CA). */
    private synchronized SSLContext context(String host) throws IOException {
        if (hosts.add(host)) {
            File own = Files.createTempDirectory(tls.getParentFile().toPath(), "paobu-backend-tls").toFile();
            for (String f : new String[]{"ca.p12", "ca.pem"}) {
                Files.copy(new File(tls, f).toPath(), new File(own, f).toPath());
            }
            certify(own);
            context = load(new File(own, "host.p12"));
        }
        return context;
    }

    /** Makes dir/host.p12: a key and a certificate for every host in hosts, signed by dir/ca.p12. */
    private void certify(File dir) throws IOException {
        List<String> san = new ArrayList<>();
        for (String h : hosts) {
            san.add("dns:" + h);
        }
        File leaf = new File(dir, "host.p12");
        File csr = new File(dir, "host.csr");
        File pem = new File(dir, "host.pem");
        keytool("-genkeypair", "-alias", "host", "-keyalg", "EC", "-dname", "CN=Backend stand-in", "-keystore", leaf.getPath());
        keytool("-certreq", "-alias", "host", "-keystore", leaf.getPath(), "-file", csr.getPath());
        keytool("-gencert", "-alias", "ca", "-keystore", new File(dir, "ca.p12").getPath(), "-infile", csr.getPath(),
                "-outfile", pem.getPath(), "-validity", "3650", "-ext", "SAN=" + String.join(",", san));
        keytool("-importcert", "-noprompt", "-alias", "ca", "-file", new File(dir, "ca.pem").getPath(), "-keystore", leaf.getPath());
        keytool("-importcert", "-noprompt", "-alias", "host", "-file", pem.getPath(), "-keystore", leaf.getPath());
        Files.write(new File(dir, "hosts.txt").toPath(), hosts);
        Backend.log("backend: TLS certificate for " + hosts);
    }

    private static SSLContext load(File leaf) throws IOException {
        try (FileInputStream in = new FileInputStream(leaf)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASS.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS.toCharArray());
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(kmf.getKeyManagers(), null, null);
            return c;
        } catch (Exception e) {
            throw new IOException("backend: cannot load " + leaf + ": " + e, e);
        }
    }

    private static void keytool(String... args) throws IOException {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        cmd.addAll(List.of("-J-XX:TieredStopAtLevel=1", "-J-XX:+UseSerialGC"));
        cmd.addAll(List.of(args));
        cmd.addAll(List.of("-storepass", PASS, "-storetype", "PKCS12"));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool " + String.join(" ", args) + ": " + out);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
