package com.syrenia.baiduditu;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs that need real pictures (decoding a QR code, showing a picked photo). Native graphics runs
 * in a sandbox of its own, with its own server: the JVM's proxy points at that server while these
 * tests run, and goes back to the other sandbox's server afterwards.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class NativeGraphicsJobTest extends JobTestBase {
    private static String otherProxyPort;

    @BeforeClass
    public static void startServer() {
        otherProxyPort = System.getProperty("http.proxyPort");
        JobTestBase.startServer();
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void restoreProxy() {
        if (otherProxyPort != null) System.setProperty("http.proxyPort", otherProxyPort);
    }
}
