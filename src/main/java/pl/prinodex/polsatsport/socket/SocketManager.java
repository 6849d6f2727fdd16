/*
 * Lazily created singleton that owns one socket.io client connection to the news feed backend.
 * initialize must run before destroy or the delayed-reconnect helper, because it creates the
 * Handler and the socket. On connect, an authentication event with an authorization string and the
 * device id is emitted through the Handler. Each "response" event is parsed with Gson into
 * NewsFeedChange and posted on the default EventBus as EVENT_NEW_FEED. on, off, reconnect and
 * disconnect forward to the socket only when it exists.
 */
package pl.prinodex.polsatsport.socket;

import android.os.Handler;

import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeedChange;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.Utility;

public class SocketManager {
    private static SocketManager _instance;
    /**
     * 15000 ms, i.e. 15 s, used as the Handler delay and as both the minimum and maximum socket.io
     * reconnection delay, so retries stay evenly spaced instead of backing off.
     */
    public static final int SOCKET_CONNECT_INTERVAL = 15000;
    public static String EVENT_AUTHENTICATION = "authentication";
    public static String EVENT_NEWS_FEED = "response";

    /**
     * Joins scheme and token with one space, e.g. "POLSAT_SPORT_V1 abc123".
     */
    private static final String AUTHOR = "%s %s";
    private Handler mHandler;
    private Socket socket;


    /**
     * With a network connection, schedules one connect attempt 15 s later. Without one, it
     * re-checks every 15 s until a connection appears, then connects after a further 15 s.
     */
    private void checkReconnectSocket(){
        if(Utility.hasNetworkConnection(PolsatApplication.getAppContext())){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    socket.connect();
                }
            }, SOCKET_CONNECT_INTERVAL);
        }
        else{
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkReconnectSocket();
                }
            }, SOCKET_CONNECT_INTERVAL);
        }
    }

    private String getAuthorization(String gunToken) {
        String auth = String.format(AUTHOR, "POLSAT_SPORT_V1", gunToken);
        new StringBuilder().append("auth = " + auth);
        return auth;
    }

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getClass().toString();
        }
    };

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getClass().toString();
            // Posting moves token lookup and the authentication emit onto the Handler's thread
            // instead of the socket callback.
            mHandler.post(new Runnable() {
                public void run() {
                    // getAuth() must be non-null here, or the Runnable throws
                    // NullPointerException.
                    String authToken = DataPool.getInstance().getAuth().getPrivateAuthToken();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("authorization", getAuthorization(authToken));
                        json.put("device_id", PolsatApplication.DEVICE_ID);
                        new StringBuilder().append("Emit authentication: " + json.toString());
                        socket.emit(EVENT_AUTHENTICATION, json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            getClass().toString();
            new StringBuilder().append("socket connect error: " + args[0]);
        }
    };

    private Emitter.Listener onResponse = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The first argument is cast to JSONObject, so a payload of any other type throws
            // ClassCastException.
            JSONObject data = (JSONObject) args[0];
            Gson gson = new Gson();
            getClass().toString();
            new StringBuilder().append("onResponse successfully!: " + data.toString());


            NewsFeedChange newsFeed = gson.fromJson(data.toString(), NewsFeedChange.class);
            EventData<NewsFeedChange> eventData = new EventData<NewsFeedChange>(EventData.EVENT_NEW_FEED);
            eventData.setData(newsFeed);
            EventBus.getDefault().post(eventData);
        }
    };

    public static SocketManager getInstance() {
        if (_instance == null) {
            _instance = new SocketManager();
        }
        return _instance;
    }

    /**
     * Needs initialize first, because socket is dereferenced without a null check. off() removes
     * every listener, including onConnect, so a later connect would not re-authenticate.
     */
    public void destroy() {
        socket.disconnect();
        socket.off();
    }

    public void disconnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    public Socket getSocket() {
        return socket;
    }

    public void initialize() {
        // new Handler() binds to the calling thread's Looper, so initialize must run on a thread
        // that has one, such as the main thread.
        mHandler = new Handler();
        try {
            IO.Options options = new IO.Options();
            options.reconnection = true;
            options.reconnectionDelay = SOCKET_CONNECT_INTERVAL;
            options.reconnectionDelayMax = SOCKET_CONNECT_INTERVAL;
            options.secure = true;
            // IO.socket throws URISyntaxException for a malformed address; the exception is
            // printed and socket stays unset.
            socket = IO.socket(DataLoaderConstant.toBackend("https://app.newsfeed.example"), options);
            if (socket != null) {
                socket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
                socket.on(Socket.EVENT_CONNECT, onConnect);
                socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
                socket.on(EVENT_NEWS_FEED, onResponse);
                // Skips connect when the socket is already connected, so calling initialize on a
                // connected socket does not reconnect it.
                if (!socket.connected()) {
                    socket.connect();
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void off(String event, Emitter.Listener fn) {
        if (socket != null) {
            socket.off(event, fn);
        }
    }

    public void on(String event, Emitter.Listener fn) {
        if (socket != null) {
            socket.on(event, fn);
        }
    }

    public void reconnect() {
        // Does nothing when the socket is missing or already connected.
        if (socket != null && !socket.connected()) {
            socket.connect();
        }
    }
}
