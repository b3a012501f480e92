/*
 * Stand-in for Facebook's own sign-in (the Facebook Login SDK, a sign-in service that can't be
 * reached here). It gives the profile that LoginActivity passes on (id, first name, e-mail,
 * picture URL), read from the System properties fb_id, fb_first_name, fb_email and fb_image, with
 * plain defaults. No network, no Facebook account.
 */
package fbsignin;

public class FacebookSignIn {

    public static class FacebookProfile {
        public final String id;
        public final String firstName;
        public final String email;
        public final String imageUrl;

        public FacebookProfile(String id, String firstName, String email, String imageUrl) {
            this.id = id;
            this.firstName = firstName;
            this.email = email;
            this.imageUrl = imageUrl;
        }
    }

    public interface SignInCallback {
        void onSuccess(FacebookProfile profile);

        void onError(String message);
    }

    /**
     * Signs in at once and hands the profile to the callback.
     */
    public static void signIn(SignInCallback callback) {
        String id = System.getProperty("fb_id", "100000000000001");
        if (id.isEmpty()) {
            callback.onError("Facebook sign-in failed");
            return;
        }
        callback.onSuccess(new FacebookProfile(id,
                System.getProperty("fb_first_name", "Facebook"),
                System.getProperty("fb_email", "facebook.user@example.com"),
                System.getProperty("fb_image", "")));
    }
}
