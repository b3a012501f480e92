// Part of the stand-in for the Twilio Chat SDK (the SDK is not served): the in-process chat service.
// One static store holds every channel, its members (with each member's last consumed message index)
// and its messages, so all ChatClients in the same process see each other's channels and messages.
// Callbacks and listener events are posted to the main thread, as the SDK delivers them.
package com.twilio.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatStore {

    /** One channel as the service keeps it. */
    static final class ChannelData {
        final String sid;
        final String uniqueName;
        final String friendlyName;
        final Channel.ChannelType type;
        final List<Message> messages = new ArrayList<>();
        /** identity -> index of the last consumed message, or null when the member consumed none. */
        final Map<String, Long> members = new LinkedHashMap<>();
        final List<Registration> listeners = new ArrayList<>();

        ChannelData(String sid, String uniqueName, String friendlyName, Channel.ChannelType type) {
            this.sid = sid;
            this.uniqueName = uniqueName;
            this.friendlyName = friendlyName;
            this.type = type;
        }
    }

    /** A ChannelListener and the client whose Channel object it was added to. */
    static final class Registration {
        final ChannelListener listener;
        final ChatClient client;

        Registration(ChannelListener listener, ChatClient client) {
            this.listener = listener;
            this.client = client;
        }
    }

    static final Map<String, ChannelData> CHANNELS = new LinkedHashMap<>();
    private static long nextSid = 1;

    private ChatStore() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static synchronized ChannelData find(String sidOrUniqueName) {
        ChannelData data = CHANNELS.get(sidOrUniqueName);
        if (data != null) {
            return data;
        }
        for (ChannelData d : CHANNELS.values()) {
            if (d.uniqueName != null && d.uniqueName.equals(sidOrUniqueName)) {
                return d;
            }
        }
        return null;
    }

    static synchronized ChannelData create(String uniqueName, String friendlyName, Channel.ChannelType type) {
        if (uniqueName != null && find(uniqueName) != null) {
            return null;
        }
        String sid = String.format("CH%030d", nextSid++);
        ChannelData data = new ChannelData(sid, uniqueName, friendlyName, type);
        CHANNELS.put(sid, data);
        return data;
    }

    static synchronized List<ChannelData> all() {
        return new ArrayList<>(CHANNELS.values());
    }

    static synchronized List<Registration> listeners(ChannelData data) {
        return new ArrayList<>(data.listeners);
    }

    /** How many messages come after the member's last consumed one (all, if it consumed none). */
    static synchronized long unconsumed(ChannelData data, String identity) {
        Long consumed = data.members.get(identity);
        if (consumed == null) {
            return data.messages.size();
        }
        long count = 0;
        for (Message m : data.messages) {
            if (m.getMessageIndex() > consumed) {
                count++;
            }
        }
        return count;
    }
}
