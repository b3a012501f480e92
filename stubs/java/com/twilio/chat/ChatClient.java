// Stand-in for the Twilio Chat SDK's ChatClient (the SDK is not served): a client of the small in-process
// chat kept in ChatStore, for the identity its access token names.
//
// TOKEN FORMAT (what the backend stand-in's /chat-token?identity=<id>&device=<d> must answer, as
// {"token": "<token>"}): the plain text  identity=<id>  , for example  identity=42 . Nothing else is
// parsed; a token without a non-empty identity fails create() with error 20101.
package com.twilio.chat;

import android.content.Context;

public class ChatClient {

    private static final String TOKEN_PREFIX = "identity=";

    private final String identity;
    private final Channels channels;

    private ChatClient(String identity) {
        this.identity = identity;
        this.channels = new Channels(this);
    }

    String identity() {
        return identity;
    }

    public static void create(Context context, String accessToken, Properties properties,
                              final CallbackListener<ChatClient> listener) {
        String identity = null;
        if (accessToken != null && accessToken.trim().startsWith(TOKEN_PREFIX)) {
            identity = accessToken.trim().substring(TOKEN_PREFIX.length());
        }
        if (identity == null || identity.isEmpty()) {
            final ErrorInfo error = new ErrorInfo(401, 20101, "Invalid Access Token");
            ChatStore.post(() -> listener.onError(error));
            return;
        }
        final ChatClient client = new ChatClient(identity);
        ChatStore.post(() -> listener.onSuccess(client));
    }

    public Channels getChannels() {
        return channels;
    }

    public static class Properties {

        private final boolean deferCertificateTrustToPlatform;

        Properties(boolean deferCertificateTrustToPlatform) {
            this.deferCertificateTrustToPlatform = deferCertificateTrustToPlatform;
        }

        public static class Builder {

            private boolean deferCertificateTrustToPlatform;

            public Builder setDeferCertificateTrustToPlatform(boolean defer) {
                this.deferCertificateTrustToPlatform = defer;
                return this;
            }

            public Properties createProperties() {
                return new Properties(deferCertificateTrustToPlatform);
            }
        }
    }
}
