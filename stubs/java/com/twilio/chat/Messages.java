// Stand-in for the Twilio Chat SDK's Messages (the SDK is not served): sending, listing and consuming the
// messages of a channel of the in-process chat (ChatStore). Only members may do these (error 50400).
package com.twilio.chat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Messages {

    private final Channel channel;

    Messages(Channel channel) {
        this.channel = channel;
    }

    private boolean notMember(CallbackListener<?> listener) {
        if (channel.data.members.containsKey(channel.client.identity())) {
            return false;
        }
        final ErrorInfo error = new ErrorInfo(403, 50400, "User not member of channel");
        ChatStore.post(() -> listener.onError(error));
        return true;
    }

    /** Adds the message, tells every listener of the channel (onMessageAdded), then the sender. */
    public void sendMessage(Message.Options options, final CallbackListener<Message> listener) {
        final Message message;
        synchronized (ChatStore.class) {
            if (notMember(listener)) {
                return;
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            long index = channel.data.messages.size();
            message = new Message(channel.data.sid + "-IM" + index, index, channel.client.identity(),
                    options.body, iso.format(new Date()));
            channel.data.messages.add(message);
        }
        for (final ChatStore.Registration r : ChatStore.listeners(channel.data)) {
            ChatStore.post(() -> r.listener.onMessageAdded(message));
        }
        ChatStore.post(() -> listener.onSuccess(message));
    }

    /** The last count messages, oldest first. */
    public void getLastMessages(int count, final CallbackListener<List<Message>> listener) {
        final List<Message> result;
        synchronized (ChatStore.class) {
            if (notMember(listener)) {
                return;
            }
            List<Message> all = channel.data.messages;
            result = new ArrayList<>(all.subList(Math.max(0, all.size() - Math.max(0, count)), all.size()));
        }
        ChatStore.post(() -> listener.onSuccess(result));
    }

    /** Marks every message consumed by this client's identity; the result is the new unconsumed count. */
    public void setAllMessagesConsumedWithResult(final CallbackListener<Long> listener) {
        final String identity = channel.client.identity();
        synchronized (ChatStore.class) {
            if (notMember(listener)) {
                return;
            }
            channel.data.members.put(identity, (long) channel.data.messages.size() - 1);
        }
        for (final ChatStore.Registration r : ChatStore.listeners(channel.data)) {
            final Member member = new Member(identity, channel.data, r.client);
            ChatStore.post(() -> r.listener.onMemberUpdated(member, Member.UpdateReason.LAST_CONSUMED_MESSAGE_INDEX));
        }
        ChatStore.post(() -> listener.onSuccess(0L));
    }
}
