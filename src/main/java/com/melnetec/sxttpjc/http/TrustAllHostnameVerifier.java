/*
 * Host name check for ApiClient: it fails for a null session and otherwise returns the platform
 * default verifier's verdict.
 */
package com.melnetec.sxttpjc.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return sslSession != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
