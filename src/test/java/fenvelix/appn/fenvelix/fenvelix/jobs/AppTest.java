package fenvelix.appn.fenvelix.fenvelix.jobs;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;

import backendstub.BackendServer;
import fenvelix.appn.fenvelix.fenvelix.host.Host;

import static org.junit.Assert.assertNotNull;

/**
 * Jobs run as a user would: the app under the start's host, against the backend stand-in started once
 * in this process on a free port (the backend_url setting points the app at it).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    static {
        if (System.getProperty("backend_url") == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                int port = s.getLocalPort();
                s.close();
                BackendServer.start(port);
                System.setProperty("backend_url", "http://localhost:" + port + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected Host host;

    @Before
    public void newHost() {
        host = new Host();
    }

    /** A GET on the stand-in itself (for what a person would read elsewhere, such as an OTP mail). */
    protected static String backend(String path) throws IOException {
        try (InputStream in = new URL(System.getProperty("backend_url") + path).openStream();
             Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return sc.hasNext() ? sc.next() : "";
        }
    }

    /** A real picture on the phone (a 40×30 PNG), as a gallery pick hands the app. */
    protected static File png(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    protected void tap(String id) {
        assertNotNull("no view " + id + " on\n" + host.screen(), host.find(id, 1));
        host.tap(id, 1);
    }

    protected void type(String id, String text) {
        assertNotNull("no view " + id + " on\n" + host.screen(), host.find(id, 1));
        host.type(id, text);
    }
}
