// Stand-in for the Twilio Chat SDK's Paginator (the SDK is not served): one page of items from the
// in-process chat. All items come in one page.
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Paginator<T> {

    private final ArrayList<T> items;

    Paginator(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    public ArrayList<T> getItems() {
        return items;
    }
}
