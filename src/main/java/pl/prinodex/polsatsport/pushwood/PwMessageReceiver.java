/*
 * Receives Firebase Cloud Messaging callbacks and forwards each new message, new token and destroy
 * to a push SDK delegate, then turns the message into stored news notifications. The JSON payload
 * is the "data" query parameter of the URL-decoded "redirectLink" data entry. Gson parses it into
 * PushNewsData, and each newsfeed_change item becomes a NewsNotificationModel written through
 * SqliteManager. A payload that fails to parse ends handling, and NullPointerExceptions, such as
 * from a message without redirectLink, are printed and swallowed.
 */
package pl.prinodex.polsatsport.pushwood;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pushpushgo.sdk.push.service.FcmMessagingServiceDelegate;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.data.newsfeed.PushNewsData;
import pl.prinodex.polsatsport.data.newsfeed.PushNewsItem;
import pl.prinodex.polsatsport.database.SqliteManager;

public class PwMessageReceiver extends FirebaseMessagingService {
	/**
	 * Built with the application context when the service is instantiated; each of the three
	 * overrides below calls it alongside the superclass method.
	 */
	FcmMessagingServiceDelegate delegate = new FcmMessagingServiceDelegate(PolsatApplication.getAppContext());

	@Override
	public void onDestroy() {
		delegate.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onMessageReceived(@NonNull RemoteMessage message) {
		super.onMessageReceived(message);
		delegate.onMessageReceived(message);

		String jsonString = "";

		try {
			String redirectLink;

			try {
				// URLDecoder.decode throws NullPointerException on a null link, so a message
				// without redirectLink ends in the outer catch.
				redirectLink = URLDecoder.decode(message.getData().get("redirectLink"), "UTF-8");
				jsonString = Uri.parse(redirectLink).getQueryParameter("data");
			} catch (UnsupportedEncodingException e) {
				// Only reached if UTF-8 is unsupported; the payload is then read from the raw,
				// undecoded link.
				String jsonString_ = Uri.parse(message.getData().get("redirectLink")).getQueryParameter("data");
				jsonString = jsonString_;
				e.printStackTrace();
			}
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("MessagePush GCM Receive Message: ");
			stringBuilder.append(jsonString);
			final PushNewsData result;
			final Gson gson = new Gson();
			try {
				// A null jsonString makes Gson return null, which then fails at
				// result.newsfeed_change and is caught by the inner NullPointerException handler.
				result = gson.fromJson(jsonString, PushNewsData.class);
			} catch (Exception e) {
				stringBuilder = new StringBuilder();
				stringBuilder.append("Cannot parse json: ");
				stringBuilder.append(jsonString);
				return;
			}
			NewsNotificationModel newsNotification;
			try {

					final PushNewsItem[] newsfeed_change = result.newsfeed_change;
					if (newsfeed_change != null) {
						for (PushNewsItem newsItem : newsfeed_change) {
							newsNotification = new NewsNotificationModel();
							newsNotification.id = newsItem.news_id;
							newsNotification.shortDesc = newsItem.title;
							newsNotification.category = result.category_name;
							// ts is converted from seconds to milliseconds as a long, e.g.
							// 1700000000 becomes 1700000000000; the 1000L operand keeps the
							// product from overflowing int.
							newsNotification.dateTimeMillis = newsItem.ts * 1000L;
							newsNotification.isNew = 1;
							newsNotification.isRead = 0;
							newsNotification.newsId = "" + newsItem.news_id;
							newsNotification.articleUrl = newsItem.url;
							newsNotification.jsonUrl = newsItem.json_url;

							SqliteManager.getInstance().getTblNewsNotification().putNewsNotification(newsNotification);
						}
					}

			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		} catch (NullPointerException e2) {
			e2.printStackTrace();
		}
	}

	@Override
	public void onNewToken(@NonNull String token) {
		delegate.onNewToken(token);
        super.onNewToken(token);
	}
}
