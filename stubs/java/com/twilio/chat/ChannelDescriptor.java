// Stand-in for the Twilio Chat SDK's ChannelDescriptor (the SDK is not served): a snapshot of a channel
// of the in-process chat (ChatStore), taken when a channel list is asked for.
package com.twilio.chat;

public class ChannelDescriptor {

    private final String sid;
    private final String uniqueName;
    private final String friendlyName;
    private final long unconsumedMessagesCount;

    ChannelDescriptor(ChatStore.ChannelData data, String identity) {
        this.sid = data.sid;
        this.uniqueName = data.uniqueName;
        this.friendlyName = data.friendlyName;
        this.unconsumedMessagesCount = ChatStore.unconsumed(data, identity);
    }

    public String getSid() {
        return sid;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** Messages after this identity's last consumed one, when the list was taken. */
    public long getUnconsumedMessagesCount() {
        return unconsumedMessagesCount;
    }
}
