// Stand-in for the Twilio Chat SDK's ChannelListener (the SDK is not served): events of a channel of the
// in-process chat, called on the main thread. The store in this package calls onMessageAdded,
// onMemberAdded and onMemberUpdated; a channel is always fully synchronized, so
// onSynchronizationChanged is never called.
package com.twilio.chat;

public interface ChannelListener {

    void onMessageAdded(Message message);

    void onMessageUpdated(Message message, Message.UpdateReason updateReason);

    void onMessageDeleted(Message message);

    void onMemberAdded(Member member);

    void onMemberUpdated(Member member, Member.UpdateReason updateReason);

    void onMemberDeleted(Member member);

    void onTypingStarted(Channel channel, Member member);

    void onTypingEnded(Channel channel, Member member);

    void onSynchronizationChanged(Channel channel);
}
