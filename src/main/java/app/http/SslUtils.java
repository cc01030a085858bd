/*
 * Supplies the X509 trust managers ApiClient uses for TLS: either the platform default, resolved
 * once when the class loads, or managers built from certificate streams. Both paths print and
 * swallow errors and yield null instead of throwing, so callers must handle null.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class SslUtils {
    /**
     * Set during class initialisation; null if the default factory offers no X509TrustManager or
     * its setup throws.
     */
    public static X509TrustManager trustManager = systemTrustManager();

    /**
     * 系统默认的信任管理器，按系统证书库校验服务端证书
     */
    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CA store.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据证书流创建信任管理器
     */
    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        TrustManager[] trustManagers = null;
        // Empty input skips all work and returns null, which ApiClient treats as a request for the
        // system manager.
        if (certificates.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) initialises an empty store; setCertificateEntry would throw on a
                // store that was never loaded.
                keyStore.load(null);

                int index = 0;
                for (InputStream certificate : certificates) {
                    // Aliases are array positions as strings, so three streams become "0", "1" and
                    // "2"; each stream is closed once parsed.
                    keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                    try {
                        if (certificate != null)
                            certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The resulting managers trust only the certificates added here, not the system
                // CAs.
                trustManagerFactory.init(keyStore);
                trustManagers = trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                // Any parse or keystore failure lands here, and the method returns null.
                e.printStackTrace();
            }
        }
        return trustManagers;
    }
}
