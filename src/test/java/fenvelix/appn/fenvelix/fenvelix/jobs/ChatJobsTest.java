/*
 * Runs the chat screens as a user would, end to end. Each test first sets up users, properties and
 * accepted contact requests through the backend's HTTP API. It then logs one user into the app,
 * taps through chat home and the rooms, and checks the host's text dump of the screen. The other
 * party works through its own ChatClient joined to the room's channel: phone joins, send posts and
 * bodies reads back. Each of these ends with host.settle(), so the paused-looper callbacks have
 * run before the test reads their result.
 */
package fenvelix.appn.fenvelix.fenvelix.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Message;
import com.twilio.chat.StatusListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Chat home, who chats about my property, chat room. The user under test drives the
 * app; the other party's part (requests, acceptance, its messages) comes through the backend stand-in's HTTP
 * API and a second chat client in this process, as that user's phone would.
 */
public class ChatJobsTest extends AppTest {

    @Test
    public void chatHomeListsMyPropertyAndGeneralContacts() throws Exception {
        // Only the accepted requests on my own property (Lakeview) and the accepted one on someone
        // else's property (Harbour) should reach chat home.
        int me = user("Uma"), tenant = user("Tia"), owner = user("Otto");
        int lake = property(me, "Lakeview");
        accepted(tenant, lake);
        accepted(user("Tom"), lake);
        property(me, "Quiet");                               // no chats: not listed
        accepted(me, property(owner, "Harbour"));
        backend("requestContact_new?user_id=" + me + "&property_id=" + property(owner, "Pending")
                + "&moving_in=01-01-2031&duration=6");     // not accepted: not listed
        openChat(me);
        assertShows("txt_propertyname", "Lakeview");
        assertEquals(1, rows("rec_all_chats"));
        // Two tenants were accepted on Lakeview, so the avatar list has two items.
        assertEquals("two chatters: two avatars, no count", 2, rows("rec_allusers"));
        general();
        assertShows("txt_name", "Harbour");
        assertEquals(1, rows("rec_mychat"));
    }

    @Test
    public void ownerSeesWhoChatsAboutTheProperty() throws Exception {
        int owner = user("Olga"), t1 = user("Tina"), t2 = user("Theo");
        int pid = property(owner, "Sunny");
        int r1 = accepted(t1, pid), r2 = accepted(t2, pid);
        // Both tenants post before the owner opens the app, so the property's list of chatters
        // holds both names.
        send(phone(t1, channel(pid, r1)), "from Tina");
        Channel theo = phone(t2, channel(pid, r2));
        send(theo, "from Theo");
        openChat(owner);
        tap("rec_all_chats", 1);
        assertShows("txt_head", "Sunny");
        assertShows("txt_name", "Tina");
        assertShows("txt_name", "Theo");
        // The test expects the second row to be Theo's room, so only Theo's message and name may
        // show there.
        tap("rec_allchats", 2);
        assertShows("txt_message_receive", "from Theo");
        assertShows("name_reciver", "Theo");
        assertFalse(host.screen().contains("from Tina"));
        assertFalse("the owner gets no deal buttons", host.screen().contains("#btn_makedeal"));
        // a room the owner has joined counts the tenant's new messages
        host.back();
        // This message arrives while the owner is outside the room, after having joined it, so
        // chat home should count exactly one unread message.
        send(theo, "again");
        // The first back left the room. This second one leaves the chatters list, so tapping row 1
        // again reloads chat home.
        host.back();
        tap("rec_all_chats", 1);
        assertShows("txt_count", "1");
    }

    @Test
    public void messagesGoBothWaysAndEmptyOnesAreNotSent() throws Exception {
        int owner = user("Omar"), tenant = user("Tara");
        int pid = property(owner, "Garden");
        Channel omar = phone(owner, channel(pid, accepted(tenant, pid)));
        // The owner's message is already in the channel before the tenant opens the app, so the
        // room must load history and not only live messages.
        send(omar, "Hello Tara");
        openChat(tenant);
        general();
        tap("rec_mychat", 1);
        assertShows("txt_message_receive", "Hello Tara");
        assertShows("name_reciver", "Omar");
        type("edt_emojimessage", "Hi Omar");
        tap("imageButton_send");
        assertShows("txt_message_sent", "Hi Omar");
        // Reading from the owner's client shows that the app's send reached the same channel,
        // after the earlier message.
        assertEquals("[Hello Tara, Hi Omar]", bodies(omar).toString());
        assertTrue("chat_push told the owner", backend("NotificatonList?user_id=" + owner).contains("Hi Omar"));
        // The field must have been emptied by the first send, so this tap finds no text and the
        // channel count stays at 2.
        tap("imageButton_send");
        assertEquals("Please type something", toast());
        assertEquals(2, bodies(omar).size());
    }

    @Test
    public void aRoomOpenedAgainSends() throws Exception {
        int owner = user("Odin"), tenant = user("Tove");
        int pid = property(owner, "Fjord");
        Channel odin = phone(owner, channel(pid, accepted(tenant, pid)));
        openChat(tenant);
        general();
        tap("rec_mychat", 1);
        // The room is opened, left, opened again and left through the deal screen, so earlier
        // openings could still hold listeners on the channel.
        host.back();
        tap("rec_mychat", 1);
        tap("btn_makedeal");
        host.back();                                         // the same room again
        type("edt_emojimessage", "Hej Odin");
        tap("imageButton_send");
        assertShows("txt_message_sent", "Hej Odin");
        // One sent message must give one row; a listener from an earlier opening would add a
        // duplicate.
        assertEquals("shown once: the rooms that went stopped listening", 1, rows("recycler_recentchat"));
        assertEquals("[Hej Odin]", bodies(odin).toString());
    }

    @Test
    public void makeDealOrDeclineFromTheChat() throws Exception {
        int owner = user("Olaf"), tenant = user("Tess");
        accepted(tenant, property(owner, "Meadow"));
        openChat(tenant);
        general();
        tap("rec_mychat", 1);
        tap("btn_makedeal");
        assertTrue(host.screen().contains("fragment: RequestofferFragment"));
        host.back();
        // Declining shows a toast, moves to notifications and, as asserted below, leaves the
        // tenant's request with deal_confirmation 2.
        tap("btn_decline");
        assertEquals("Deal declined", toast());
        assertTrue(host.screen().contains("fragment: NotificationsFragment"));
        JsonObject request = data(backend("propertyRequestsSent?user_id=" + tenant)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(2, request.get("deal_confirmation").getAsInt());
    }

    @Test
    public void aRequestOpensItsOwnRoom() throws Exception {
        int owner = user("Owen"), t1 = user("Tina"), t2 = user("Theo");
        int pid = property(owner, "Twin");
        int r1 = accepted(t1, pid), r2 = accepted(t2, pid);
        // The owner writes a different text into each request's channel, so a room opened by the
        // wrong request would show the other text.
        send(phone(owner, channel(pid, r1)), "for Tina");
        send(phone(owner, channel(pid, r2)), "for Theo");
        openChat(t2);
        general();
        tap("rec_mychat", 1);
        assertShows("txt_message_receive", "for Theo");
        assertFalse(host.screen().contains("for Tina"));
    }

    @Test
    public void unreadCountsShowUntilTheRoomIsRead() throws Exception {
        int owner = user("Opal"), tenant = user("Todd");
        int pid = property(owner, "Corner");
        String channel = channel(pid, accepted(tenant, pid));
        Channel opal = phone(owner, channel);
        openChat(tenant);
        general();
        // Entering the room once makes the tenant a member. The two backs then leave chat home, so
        // the next messages arrive unseen.
        tap("rec_mychat", 1);                                // joins the room
        host.back();
        host.back();
        send(opal, "one");
        send(opal, "two");
        // The backend's unread count comes only from chat_push. One push gives 1, while the app is
        // expected to show 2 for the two channel messages.
        backend("chat_push?receiver=" + tenant + "&channel=" + channel + "&message=two&sender=" + owner);
        assertEquals(1, unread(pid, tenant));
        tap("imgbtn_chat");
        general();
        assertShows("txt_count", "2");
        tap("rec_mychat", 1);
        assertShows("txt_message_receive", "two");
        // Opening the room must reset the backend count to zero.
        assertEquals("reset_chatcount", 0, unread(pid, tenant));
        host.back();
        assertShows("txt_name", "Corner");
        // Once the room is read, chat home shows no count view at all for that row.
        assertFalse(host.screen().contains("#txt_count"));
    }

    // ---- the user's part through the app ----

    private void openChat(int uid) {
        // HomeActivity takes the stored login key as the current user, so the key must be written
        // before launch.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, "" + uid);
        ChatFragment.chatClient_obj_static = null;           // a fresh app process has no chat client yet
        host.launch(HomeActivity.class, new Intent());
        tap("imgbtn_notifications_afterlogin");
        tap("imgbtn_chat");
    }

    /** The General tab of chat home (my chats about others' properties). */
    private void general() {
        // The tab is picked by its label text, so this reads the same string resource the app
        // uses.
        assertTrue(host.tab(RuntimeEnvironment.getApplication().getString(R.string.my_general)));
    }

    private void tap(String id, int row) {
        // Row-indexed tapping; AppTest's own tap always uses row 1. This one fails with the screen
        // dump when the row is missing.
        assertTrue("no row " + row + " of " + id + " on\n" + host.screen(), host.tap(id, row));
    }

    private void assertShows(String id, String text) {
        String screen = host.screen();
        // The screen dump writes a view as #id "text", so only an exact, whole text of that view
        // matches.
        assertTrue("no #" + id + " \"" + text + "\" on\n" + screen, screen.contains("#" + id + " \"" + text + "\""));
    }

    /** The latest toast's text (the app's coloured toasts have a view of their own). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The app's toasts carry their own layout, so the text is read from its R.id.text view.
        // Toasts without a custom view fall back to the plain toast text.
        TextView text = t == null || t.getView() == null ? null : (TextView) t.getView().findViewById(R.id.text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private int rows(String id) {
        // Counts the adapter's items, not the rows drawn on screen. This fails with a cast error
        // if the view is not a RecyclerView.
        return ((RecyclerView) host.find(id, 1)).getAdapter().getItemCount();
    }

    // ---- the other users' part: the stand-in's HTTP API and their phones' chat clients ----

    private static JsonElement data(String json) {
        // Every backend reply wraps its payload under "Data".
        return new JsonParser().parse(json).getAsJsonObject().get("Data");
    }

    private static int user(String first) throws IOException {
        // The backend keeps its state across tests, so System.nanoTime makes each email unique
        // even when a first name repeats.
        JsonObject d = data(backend("registration?email=" + first + System.nanoTime() + "@mail.test&password=secret1&first_name="
                + first + "&last_name=Lee&country_residence=1")).getAsJsonObject();
        String id = d.get("user_id").getAsString();
        // Fetches the OTP the backend issued and verifies it, standing in for the user reading the
        // mail. Without this step the user is left unverified.
        backend("otp_verify?user_id=" + id + "&otp=" + data(backend("stub/otp?user_id=" + id)).getAsJsonObject().get("otp").getAsString());
        return d.get("user_id").getAsInt();
    }

    private static int property(int owner, String name) throws IOException {
        // Names are URL-encoded so spaces or symbols survive the query string.
        return data(backend("add_post_property?user_id=" + owner + "&property_name=" + URLEncoder.encode(name, "UTF-8")
                + "&price=900&type=2&currency_id=1")).getAsJsonObject().get("propertyid").getAsInt();
    }

    /** A contact request the owner accepted (which makes its chat room); its id. */
    private static int accepted(int tenant, int pid) throws IOException {
        int rid = data(backend("requestContact_new?user_id=" + tenant + "&property_id=" + pid + "&moving_in=01-01-2031&duration=6"))
                .getAsJsonObject().get("request_id").getAsInt();
        // Acceptance is what makes the chat room, which room and channel look up afterwards.
        backend("acceptContactRequest?request_id=" + rid + "&property_id=" + pid);
        return rid;
    }

    private static JsonObject room(int pid, int rid) throws IOException {
        // Picks this request's room out of all rooms of the property, since one property can hold
        // several accepted requests.
        for (JsonElement e : data(backend("getChatRoom?property_id=" + pid)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("request_id").getAsInt() == rid) {
                return e.getAsJsonObject();
            }
        }
        // A missing room is a test failure, not a null the caller would have to check.
        throw new AssertionError("no room for request " + rid);
    }

    private static String channel(int pid, int rid) throws IOException {
        return room(pid, rid).get("channel").getAsString();
    }

    /** The stand-in's unread count of the user in the property's (only) room. */
    private static int unread(int pid, int uid) throws IOException {
        // Reads only the first room, so this is meaningful only for a property with one accepted
        // request. It returns -1 when the user is not a member.
        JsonObject room = data(backend("getChatRoom?property_id=" + pid)).getAsJsonArray().get(0).getAsJsonObject();
        for (JsonElement m : room.getAsJsonArray("chat_room_members")) {
            if (m.getAsJsonObject().get("customer_id").getAsInt() == uid) {
                return m.getAsJsonObject().get("unread_count").getAsInt();
            }
        }
        return -1;
    }

    /** Another user's phone: a chat client of its own, in the room's channel (made if nobody opened it yet). */
    private Channel phone(int uid, final String name) {
        // A one-element array lets the anonymous callbacks hand the channel back, because they may
        // only capture final locals.
        final Channel[] joined = new Channel[1];
        ChatClient.create(RuntimeEnvironment.getApplication(), "identity=" + uid,
                new ChatClient.Properties.Builder().createProperties(), new CallbackListener<ChatClient>() {
                    @Override
                    public void onSuccess(final ChatClient client) {
                        client.getChannels().getChannel(name, new CallbackListener<Channel>() {
                            @Override
                            public void onSuccess(Channel channel) {
                                join(channel);
                            }

                            @Override
                            public void onError(ErrorInfo errorInfo) {
                                // A failed lookup is taken to mean the channel does not exist yet.
                                // It is created with both its unique and friendly names set to the
                                // room's channel name.
                                client.getChannels().channelBuilder().withUniqueName(name).withFriendlyName(name)
                                        .build(new CallbackListener<Channel>() {
                                            @Override
                                            public void onSuccess(Channel channel) {
                                                join(channel);
                                            }
                                        });
                            }

                            void join(final Channel channel) {
                                channel.join(new StatusListener() {
                                    @Override
                                    public void onSuccess() {
                                        // Set only after the join succeeds, so a non-null value
                                        // means the client is a member and can send.
                                        joined[0] = channel;
                                    }
                                });
                            }
                        });
                    }
                });
        // Runs the queued client callbacks. If the chain has not completed by then, the assertion
        // below fails instead of returning null.
        host.settle();
        assertTrue("phone of " + uid + " did not join " + name, joined[0] != null);
        return joined[0];
    }

    private void send(Channel channel, String text) {
        // The result of sending is ignored. A failed send shows up only later, as a missing body.
        channel.getMessages().sendMessage(Message.options().withBody(text), new CallbackListener<Message>() {
            @Override
            public void onSuccess(Message message) {
            }
        });
        host.settle();
    }

    private List<String> bodies(Channel channel) {
        final List<String> out = new ArrayList<>();
        // Asks for up to the last 100 messages. The list is filled only inside the callback, so it
        // stays empty unless settle runs that callback before the return.
        channel.getMessages().getLastMessages(100, new CallbackListener<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                for (Message m : messages) {
                    out.add(m.getMessageBody());
                }
            }
        });
        host.settle();
        return out;
    }
}
