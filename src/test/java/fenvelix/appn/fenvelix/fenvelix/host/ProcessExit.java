package fenvelix.appn.fenvelix.fenvelix.host;

import java.security.Permission;

/**
 * The host's part of the app's process: a Runtime.exit the app makes while the host acts for the user
 * (ChangeLangActivity restarts the app so) ends the app's process, not this JVM. The exit is refused with
 * this mark, and the host lets the app's screens go (the restart the app asked for then starts).
 */
final class ProcessExit {

    /** System property naming the thread the host acts on (the app's main thread) while it acts. */
    static final String ACTING = "host.acting.thread";
    private static final String MARK = "host: the app's process exits";

    private ProcessExit() {
    }

    static void install() {
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission perm) {
                }

                @Override
                public void checkPermission(Permission perm, Object context) {
                }

                @Override
                public void checkExit(int status) {
                    if (String.valueOf(Thread.currentThread().getId()).equals(System.getProperty(ACTING))) {
                        throw new SecurityException(MARK);
                    }
                }
            });
        }
    }

    static boolean is(Throwable e) {
        return e instanceof SecurityException && MARK.equals(e.getMessage());
    }
}
