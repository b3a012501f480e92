// Stand-in for the Twilio Chat SDK's Message (the SDK is not served): a message kept by the in-process
// chat (ChatStore). getDateCreated() is ISO 8601 in UTC with milliseconds, e.g. 2019-05-01T10:15:30.000Z.
package com.twilio.chat;

public class Message {

    public enum UpdateReason {
        BODY
    }

    private final String sid;
    private final long index;
    private final String author;
    private final String body;
    private final String dateCreated;

    Message(String sid, long index, String author, String body, String dateCreated) {
        this.sid = sid;
        this.index = index;
        this.author = author;
        this.body = body;
        this.dateCreated = dateCreated;
    }

    long getMessageIndex() {
        return index;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return body;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public static Options options() {
        return new Options();
    }

    public static class Options {

        String body = "";

        Options() {
        }

        public Options withBody(String body) {
            this.body = body;
            return this;
        }
    }
}
