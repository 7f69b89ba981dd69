/*
 * Gives out one shared hostname verifier and builds an SSLSocketFactory from a
 * KeystoreTrustManager that reads a keystore file from the app's assets.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.google.android.gms.internal.ads.Ie;
import com.huawei.hms.framework.network.grs.GrsApp;

import keystore.KeystoreTrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import verifier.GrsHostnameVerifier;

public class a_2 {
    /**
     * Built once when the class loads; a() returns this same instance on every call.
     */
    private static final HostnameVerifier a = new GrsHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            // The asset name is GrsApp's brand string for "/" followed by grs_sp.bks. An I/O or
            // key-setup failure is rethrown as an AssertionError, so the method either returns a
            // factory or throws.
            InputStream inputStream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            KeystoreTrustManager factory = new KeystoreTrustManager(inputStream);
            return new Ie(factory);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
    }
}
