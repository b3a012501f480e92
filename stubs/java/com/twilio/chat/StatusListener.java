// Stand-in for the Twilio Chat SDK's StatusListener (the SDK is not served): the callback of a call of
// the in-process chat that has no result. onError does nothing unless overridden.
package com.twilio.chat;

public abstract class StatusListener {

    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
    }
}
