package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Part of the backend stand-in (tests only): the identity server's https listener. The app reaches
 * its identity server over https on the default port only (the sign-in page's WebView loads
 * https://HOST/connect/authorize without the port, AppAuth's token exchange refuses http), so the
 * stand-in serves it on port 443 of a loopback address, with a certificate for that address made
 * once a run by the JDK's keytool. The key store is also the trust store that the test's device
 * trusts (password {@link #PASSWORD}).
 */
final class IdentityTls {

    static final String PASSWORD = "standin";

    private static final Map<String, File> STORES = new HashMap<>();

    final File keyStore;
    private final HttpsServer server;

    IdentityTls(String host, HttpHandler handler, Executor executor) throws IOException {
        keyStore = keyStore(host);
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                store.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(host, 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.setExecutor(executor);
        server.createContext("/", handler);
        server.start();
    }

    /** The host's key store, made once a run (a device trusts one certificate for the address). */
    private static synchronized File keyStore(String host) throws IOException {
        File file = STORES.get(host);
        if (file != null) return file;
        file = File.createTempFile("standin-identity", ".p12");
        file.delete();
        file.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "identity", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "2",
                "-dname", "CN=" + host, "-ext", "SAN=IP:" + host, "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", PASSWORD).inheritIO().start();
        try {
            if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        STORES.put(host, file);
        return file;
    }

    void close() {
        server.stop(0);
    }
}
