/*
 * X509 trust manager that forwards every client and server certificate check, and the
 * accepted-issuer list, to the platform default trust manager captured when the instance is built.
 */
package com.syrenia.baiduditu.utils.download;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllCerts implements X509TrustManager {

    private final X509TrustManager delegate = platformTrustManager();

    /**
     * Initialising the factory with a null KeyStore loads the system default trust store, and the
     * first X509TrustManager found is used. Finding none, or a security error, makes construction
     * throw IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
       //证书信任管理器
        delegate.checkClientTrusted(x509Certificates, s);
    }

    /**
     * A CertificateException from the delegate propagates unchanged and rejects the chain.
     */
    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
      //证书信任管理器。
        delegate.checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
