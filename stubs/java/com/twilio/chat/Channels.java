// Stand-in for the Twilio Chat SDK's Channels (the SDK is not served): finding, creating and listing
// channels of the in-process chat (ChatStore) for one client.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Channels {

    private final ChatClient client;

    Channels(ChatClient client) {
        this.client = client;
    }

    /** Finds a channel by sid or unique name; error 50300 when there is none. */
    public void getChannel(String sidOrUniqueName, final CallbackListener<Channel> listener) {
        ChatStore.ChannelData data = ChatStore.find(sidOrUniqueName);
        if (data == null) {
            final ErrorInfo error = new ErrorInfo(404, 50300, "Channel not found");
            ChatStore.post(() -> listener.onError(error));
            return;
        }
        final Channel channel = new Channel(data, client);
        ChatStore.post(() -> listener.onSuccess(channel));
    }

    public ChannelBuilder channelBuilder() {
        return new ChannelBuilder();
    }

    public void getPublicChannelsList(CallbackListener<Paginator<ChannelDescriptor>> listener) {
        list(listener, false);
    }

    /** The channels this client's identity is a member of. */
    public void getUserChannelsList(CallbackListener<Paginator<ChannelDescriptor>> listener) {
        list(listener, true);
    }

    private void list(final CallbackListener<Paginator<ChannelDescriptor>> listener, boolean joinedOnly) {
        List<ChannelDescriptor> items = new ArrayList<>();
        synchronized (ChatStore.class) {
            for (ChatStore.ChannelData data : ChatStore.all()) {
                boolean member = data.members.containsKey(client.identity());
                if (joinedOnly ? member : data.type == Channel.ChannelType.PUBLIC) {
                    items.add(new ChannelDescriptor(data, client.identity()));
                }
            }
        }
        final Paginator<ChannelDescriptor> page = new Paginator<>(items);
        ChatStore.post(() -> listener.onSuccess(page));
    }

    public class ChannelBuilder {

        private String friendlyName;
        private String uniqueName;
        private Channel.ChannelType type = Channel.ChannelType.PUBLIC;

        ChannelBuilder() {
        }

        public ChannelBuilder withFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public ChannelBuilder withUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
            return this;
        }

        public ChannelBuilder withType(Channel.ChannelType type) {
            this.type = type;
            return this;
        }

        /** Creates the channel (the creator is not made a member); error 50307 if the unique name is taken. */
        public void build(final CallbackListener<Channel> listener) {
            ChatStore.ChannelData data = ChatStore.create(uniqueName, friendlyName, type);
            if (data == null) {
                final ErrorInfo error = new ErrorInfo(409, 50307, "Channel with provided unique name already exists");
                ChatStore.post(() -> listener.onError(error));
                return;
            }
            final Channel channel = new Channel(data, client);
            ChatStore.post(() -> listener.onSuccess(channel));
        }
    }
}
