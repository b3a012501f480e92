// Stand-in for the Twilio Chat SDK's ErrorInfo (the SDK is not served): an error of the in-process chat,
// with the SDK's error codes (50300 channel not found, 50307 unique name taken, 50400 not a member,
// 50404 already a member, 20101 invalid token).
package com.twilio.chat;

public class ErrorInfo {

    private final int status;
    private final int code;
    private final String message;

    ErrorInfo(int status, int code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
