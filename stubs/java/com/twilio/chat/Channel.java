// Stand-in for the Twilio Chat SDK's Channel (the SDK is not served): one channel of the in-process chat
// (ChatStore) as seen by one client.
package com.twilio.chat;

public class Channel {

    public enum ChannelType {
        PUBLIC,
        PRIVATE
    }

    /**
     * Only JOINED and NOT_PARTICIPATING exist in this stub; the SDK's ChannelStatus also has
     * INVITED, which a channel here can never report.
     */
    public enum ChannelStatus {
        JOINED,
        NOT_PARTICIPATING
    }

    final ChatStore.ChannelData data;
    final ChatClient client;

    Channel(ChatStore.ChannelData data, ChatClient client) {
        this.data = data;
        this.client = client;
    }

    public String getSid() {
        return data.sid;
    }

    public String getUniqueName() {
        return data.uniqueName;
    }

    public String getFriendlyName() {
        return data.friendlyName;
    }

    public ChannelStatus getStatus() {
        synchronized (ChatStore.class) {
            return data.members.containsKey(client.identity()) ? ChannelStatus.JOINED : ChannelStatus.NOT_PARTICIPATING;
        }
    }

    /** Makes this client's identity a member; error 50404 if it already is one. */
    public void join(final StatusListener listener) {
        final String identity = client.identity();
        synchronized (ChatStore.class) {
            if (data.members.containsKey(identity)) {
                final ErrorInfo error = new ErrorInfo(409, 50404, "Member already exists");
                ChatStore.post(() -> listener.onError(error));
                return;
            }
            data.members.put(identity, null);
        }
        for (final ChatStore.Registration r : ChatStore.listeners(data)) {
            final Member member = new Member(identity, data, r.client);
            ChatStore.post(() -> r.listener.onMemberAdded(member));
        }
        ChatStore.post(listener::onSuccess);
    }

    public void addListener(ChannelListener listener) {
        synchronized (ChatStore.class) {
            data.listeners.add(new ChatStore.Registration(listener, client));
        }
    }

    public void removeListener(ChannelListener listener) {
        synchronized (ChatStore.class) {
            data.listeners.removeIf(r -> r.listener == listener && r.client == client);
        }
    }

    public void getMessagesCount(final CallbackListener<Long> listener) {
        final long count;
        synchronized (ChatStore.class) {
            count = data.messages.size();
        }
        ChatStore.post(() -> listener.onSuccess(count));
    }

    public Messages getMessages() {
        return new Messages(this);
    }

    public Members getMembers() {
        return new Members(this);
    }
}
