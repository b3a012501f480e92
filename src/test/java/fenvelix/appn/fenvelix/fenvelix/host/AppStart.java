package fenvelix.appn.fenvelix.fenvelix.host;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import backendstub.BackendServer;
import fenvelix.appn.fenvelix.fenvelix.activities.SplashActivity;

/**
 * The start: the app launched under Robolectric as the launcher would, driven by plain commands read one a
 * line from standard input (tap ID [N], type ID TEXT, tab TITLE|N, allow (grants the permission the app asks for), scroll ID N, back, wait MS, screen, shot FILE.png, quit;
 * pick FILE answers an open gallery with that file; swipe ID N drags row N of a list leftwards; touch ID N X taps
 * row N at X across it, 0 its left end and 1 its right end, as on what a swiped row uncovers).
 * Views are found on the shown page of a pager only, as a finger reaches them.
 * Launch extras, as a push notification's tap gives them: -Dextras=type=chat,property_id=5 (a number is put as an int,
 * a quoted one as text: type="4")
 * The backend stand-in is started in this process on -Dport (8080), unless -Dbackend_url points elsewhere.
 * The phone's location fix (Host): -Dlocation=NAME, a place of the Places list (Paris).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty("backend_url") == null) {
            int port = Integer.parseInt(System.getProperty("port", "8080"));
            BackendServer.start(port);
            System.setProperty("backend_url", "http://localhost:" + port + "/");
        }
        Result result = JUnitCore.runClasses(AppStart.class);
        System.out.println("ran " + result.getRunCount() + ", failed " + result.getFailureCount());
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                if (kv[1].matches("-?\\d+")) {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                } else {
                    intent.putExtra(kv[0], kv[1].replaceAll("^\"(.*)\"$", "$1"));
                }
            }
        }
        Host host = new Host();
        host.launch(SplashActivity.class, intent);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            System.out.println("> " + line);
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            int logged = host.log().length();
            try {
                switch (w[0]) {
                    case "tap":
                        if (w.length < 2 || !host.tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1)) {
                            android.view.View v = w.length < 2 ? null : host.find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 1);
                            System.out.println(v != null && !v.isEnabled() ? w[1] + " is disabled: a finger can't press it"
                                    : "no view " + (w.length > 1 ? w[1] : "") + " on this screen");
                        }
                        break;
                    case "type":
                        if (w.length < 2 || !host.type(w[1], w.length > 2 ? w[2] : "")) {
                            System.out.println("no text field " + (w.length > 1 ? w[1] : "") + " on this screen");
                        }
                        break;
                    case "tab":
                        if (w.length < 2 || !host.tab(line.trim().split("\\s+", 2)[1])) {
                            System.out.println("no tab " + (w.length > 1 ? w[1] : "") + " on this screen");
                        }
                        break;
                    case "pick":
                        if (w.length < 2 || !host.answer(android.app.Activity.RESULT_OK,
                                new Intent().setData(Host.galleryImage(new java.io.File(w[1]))))) {
                            System.out.println("no gallery open");
                        }
                        break;
                    case "swipe":
                        if (w.length < 3 || !host.swipe(w[1], Integer.parseInt(w[2]))) {
                            System.out.println("no list row " + (w.length > 1 ? w[1] : "") + " on this screen");
                        }
                        break;
                    case "touch":
                        String[] rx = w.length > 2 ? w[2].split("\\s+") : new String[0];
                        if (rx.length < 2 || !host.touch(w[1], Integer.parseInt(rx[0]), Float.parseFloat(rx[1]))) {
                            System.out.println("no list row " + (w.length > 1 ? w[1] : "") + " on this screen");
                        }
                        break;
                    case "scroll":
                        if (w.length < 3 || !host.scroll(w[1], Integer.parseInt(w[2]))) {
                            System.out.println("no list " + (w.length > 1 ? w[1] : "") + " on this screen");
                        }
                        break;
                    case "allow":
                        if (!host.allow()) {
                            System.out.println("no permission asked");
                        }
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        host.waitMs(Long.parseLong(w[1]));
                        break;
                    case "screen":
                        System.out.print(host.screen());
                        break;
                    case "shot":
                        host.shot(w[1]);
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("unknown command: " + w[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.print(host.log().substring(logged));
            System.out.flush();
        }
    }
}
