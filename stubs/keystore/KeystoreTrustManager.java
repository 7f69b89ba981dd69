// Stand-in for the HMS network kit's keystore trust manager (Huawei HMS, not served): the
// stand-in holds no trusted certificates, so every certificate check fails (no network).
package keystore;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class KeystoreTrustManager implements X509TrustManager {
    public KeystoreTrustManager(InputStream keystore) throws IOException {
        keystore.close();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("No trusted certificates");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("No trusted certificates");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
