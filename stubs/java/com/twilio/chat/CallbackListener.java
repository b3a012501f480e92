// Stand-in for the Twilio Chat SDK's CallbackListener (the SDK is not served): the result callback of an
// asynchronous call of the in-process chat in this package. onError does nothing unless overridden.
package com.twilio.chat;

public abstract class CallbackListener<T> {

    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
    }
}
