/*
 * Tests the scan-login page over real TLS. setUp signs in a user, has the JDK's keytool make a
 * self-signed certificate, points the JVM trust store at it and starts an HTTPS server that uses
 * it. Each test passes a QR text to ScanLoginActivity in the "result" extra and waits for the
 * page's check request. It then clicks submit and waits for the confirm request. Assertions read
 * the query strings the server recorded. tearDown clears the trust properties and OkHttp's cached
 * factory so later tests do not keep this trust store.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Scan login, as the scanner opens it with the QR code's text: the page checks the code at the
 * https domain the code names (here the stand-in, over TLS with a certificate made for the test
 * and trusted for it; the JDK's TLS on both ends), and confirming sends the code's ticket with the
 * signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScanLoginActivityTest {
    /**
     * One password guards the keystore, the private key and the trust store, because the one
     * PKCS12 file serves as both the server's key store and the client's trust store.
     */
    private static final String PASSWORD = "stubpass";

    private File keyStore;
    private SchoolServerStub qrServer;

    @Before
    public void setUp() throws Exception {
        // Starts from a fresh server, then makes the signed-in user "2019006", which the confirm
        // request must carry as code=2019006.
        SignInStand.freshServer();
        UserEntity user = new Gson().fromJson(SignInStand.userJson("2019006", "sk-scan"), UserEntity.class);
        UserSession.setCurrentUser(user);
        // A certificate for 127.0.0.1, made with the JDK's keytool; the client trusts it for this test.
        keyStore = new File(Files.createTempDirectory("scan-tls").toFile(), "stub.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        // A nonzero exit means no keystore file, and loading it below would fail with a less clear
        // error.
        assertEquals(0, keytool.waitFor());
        // The self-signed certificate is its own trust anchor, so trusting the file that holds it
        // is enough for the client to accept the server.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Must run after the properties are set, so the next default factory OkHttp builds reads
        // this trust store instead of one cached earlier.
        dropOkHttpDefaultTls();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        // The key manager unlocks the private key with the same password used when loading the
        // store.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, PASSWORD.toCharArray());
        // SunJSSE keeps the server on the JDK's TLS, matching the client side, where Conscrypt is
        // turned off by the class annotation.
        SSLContext serverContext = SSLContext.getInstance("TLS", "SunJSSE");
        // Null trust managers and random source take the provider defaults; the server does not
        // ask for client certificates.
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        qrServer = SchoolServerStub.startHttps(serverContext);
    }

    @After
    public void tearDown() throws Exception {
        // The file is deleted before its temp directory because File.delete on a directory only
        // succeeds once it is empty.
        qrServer.stop();
        keyStore.delete();
        keyStore.getParentFile().delete();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
        // Dropped again after the properties are cleared, so no factory built with the test trust
        // store outlives this test.
        dropOkHttpDefaultTls();
    }

    /** OkHttp keeps the first default TLS factory it makes; dropping it lets the trust set here apply. */
    private static void dropOkHttpDefaultTls() throws ReflectiveOperationException {
        // The field is static, which is why get and set take null as the target object.
        Field cached = OkHttpClient.class.getDeclaredField("defaultSslSocketFactory");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void checksTheCodeThenConfirmsTheLogin() throws Exception {
        qrServer.answer("/lyuapServer/VilidateServlet", "1");
        qrServer.answer("/lyuapServer/QrCallBackDo", "1");
        // Strips the scheme so the QR's domain field carries only host and port; the page builds
        // the https address itself.
        String domain = qrServer.url().substring("https://".length());
        // The QR text uses unquoted key:value pairs separated by commas inside braces.
        String qrText = "{buildtime:20261215194500,domain:" + domain + ",ticket:T-9,type:login,service:portal}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanLoginActivity.class).putExtra("result", qrText);
        ScanLoginActivity activity = Robolectric.buildActivity(ScanLoginActivity.class, intent).setup().get();

        // Waits for the request to be recorded, then settles so the page can apply the answer
        // before the click.
        SignInStand.await(() -> qrServer.lastRequest("/lyuapServer/VilidateServlet") != null);
        SignInStand.settle();
        String verify = qrServer.lastRequest("/lyuapServer/VilidateServlet").query;
        assertTrue(verify, verify.contains("buildtime=20261215194500"));
        assertTrue(verify, verify.contains("appid=" + activity.getString(MobileCampusResources.StringRes.scan_login_appid)));

        activity.findViewById(MobileCampusResources.IdRes.tvSubmit).performClick();

        SignInStand.await(() -> qrServer.lastRequest("/lyuapServer/QrCallBackDo") != null);
        SignInStand.settle();
        String confirm = qrServer.lastRequest("/lyuapServer/QrCallBackDo").query;
        assertTrue(confirm, confirm.contains("code=2019006"));
        assertTrue(confirm, confirm.contains("ticket=T-9"));
        assertTrue(confirm, confirm.contains("service=portal"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendsAServiceAddressWithItsOwnQueryAsOneValue() throws Exception {
        qrServer.answer("/lyuapServer/VilidateServlet", "1");
        qrServer.answer("/lyuapServer/QrCallBackDo", "1");
        // This value has its own query with ? and &; sent raw, the & would start a separate
        // parameter. The assertion expects it UTF-8 URL-encoded as one service value.
        String service = "https://portal.example/index?tab=news&lang=zh";
        String qrText = "{buildtime:20261215194500,domain:" + qrServer.url().substring("https://".length())
                + ",ticket:T-9,type:login,service:" + service + "}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanLoginActivity.class).putExtra("result", qrText);
        ScanLoginActivity activity = Robolectric.buildActivity(ScanLoginActivity.class, intent).setup().get();
        SignInStand.await(() -> qrServer.lastRequest("/lyuapServer/VilidateServlet") != null);
        SignInStand.settle();

        activity.findViewById(MobileCampusResources.IdRes.tvSubmit).performClick();

        SignInStand.await(() -> qrServer.lastRequest("/lyuapServer/QrCallBackDo") != null);
        String confirm = qrServer.lastRequest("/lyuapServer/QrCallBackDo").query;
        assertTrue(confirm, confirm.contains("service=" + URLEncoder.encode(service, "UTF-8")));
    }
}
