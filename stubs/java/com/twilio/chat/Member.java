// Stand-in for the Twilio Chat SDK's Member (the SDK is not served): a member of a channel of the
// in-process chat (ChatStore).
package com.twilio.chat;

public class Member {

    public enum UpdateReason {
        LAST_CONSUMED_MESSAGE_INDEX
    }

    private final String identity;
    private final ChatStore.ChannelData data;
    private final ChatClient client;

    Member(String identity, ChatStore.ChannelData data, ChatClient client) {
        this.identity = identity;
        this.data = data;
        this.client = client;
    }

    public String getIdentity() {
        return identity;
    }

    public Channel getChannel() {
        return new Channel(data, client);
    }
}
