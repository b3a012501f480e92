// Stand-in for the Twilio Chat SDK's Members (the SDK is not served): the members of a channel of the
// in-process chat (ChatStore), in joining order.
package com.twilio.chat;

import java.util.ArrayList;

public class Members {

    private final Channel channel;

    Members(Channel channel) {
        this.channel = channel;
    }

    public ArrayList<Member> getMembersList() {
        ArrayList<Member> list = new ArrayList<>();
        synchronized (ChatStore.class) {
            for (String identity : channel.data.members.keySet()) {
                list.add(new Member(identity, channel.data, channel.client));
            }
        }
        return list;
    }

    /** The member with this identity, or null. */
    public Member getMember(String identity) {
        synchronized (ChatStore.class) {
            if (!channel.data.members.containsKey(identity)) {
                return null;
            }
        }
        return new Member(identity, channel.data, channel.client);
    }
}
