/*
 * Collects the rendered fragments of GemiusStreamEvent objects into one report and sends it as
 * HTTP GET requests. addAction keeps the latest begin event as pendingEvent, and when an end event
 * arrives it renders that begin event and then the end event into actionsBuffer. send renders any
 * begin event still pending, puts a '|'-separated header in front of the actions, and builds one
 * URL per account id. getNextSarg then keeps this object, starts a follow-on sarg that carries
 * over timing, media data and the pending event, or returns null. Flags such as shouldSend,
 * forceSend and firstPass link these calls, so their order matters.
 */
package pl.prinodex.gemiusstream;

import android.net.Uri;
import android.os.SystemClock;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GemiusStreamSarg {

	private static final String mTag = "GemiusStreamSarg";
	private static final boolean mShowDebug = false;
	public long id;
	/**
	 * Rendered fragments; reaching 923 characters sets shouldSend.
	 */
	public StringBuilder actionsBuffer;
	/**
	 * Media position carried between sargs, advanced by accumulateDuration.
	 */
	public long offsetTime;
	public long lastTime;
	/**
	 * Total written into the header; each getCalculatedActionDuration result replaces it.
	 */
	public long packageDuration;
	/**
	 * Value from GemiusStreamUtils.getNextValue, handed out once through getDurationOnce.
	 */
	public int reportedDuration;
	public long videoLength;
	public CharSequence mediaKey;
	public String serviceUrl;
	public String additionalVector;
	public long currentTime;
	public boolean saved;
	/**
	 * While false, getNextSarg returns this sarg so it keeps collecting events; forceSend then
	 * picks a follow-on sarg over null.
	 */
	public boolean shouldSend;
	public boolean sent;
	public boolean completed;
	public long sendTime;
	public boolean firstPass; // czy pierwsze przejscie sargu
	public boolean firstPlaying; // czy to wysylalismy pierwsza pilke
	public boolean representationSkipped;
	public boolean hasActions; // czy mamy cokolwiek
	public boolean durationReported;
	public boolean forceSend;
	/**
	 * Built on the first send; when it is non-null, later sends reuse it.
	 */
	public List urls;
	public HashSet accountIds;
	public HashMap categories;
	public Stack treeIds;
	/**
	 * Latest begin event not yet closed by an end event.
	 */
	public GemiusStreamEvent pendingEvent;
	public OkHttpClient httpClient;
	private String mUserAgent;
	private Random mRandomForGemiusHits = new Random();
	public boolean useEventTime;


	/**
	 * Cookies are keyed by exact URL; each response replaces the list for its URL, and other URLs
	 * get an empty list.
	 */
	private CookieJar mCookieStore = new CookieJar() {
		private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<HttpUrl, List<Cookie>>();
		@Override
		public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
			cookieStore.put(url, cookies);
		}

		@Override
		public List<Cookie> loadForRequest(HttpUrl url) {
			List<Cookie> cookies = cookieStore.get(url);
			return cookies != null ? cookies : new ArrayList<Cookie>();
		}
	};

	public String categoryValue;

	/**
	 * currentTime becomes the old send time. offsetTime and lastTime must be set before
	 * accumulateDuration, which moves the offset forward by the whole seconds up to that time so a
	 * carried begin event resumes at the right position. The categories, tree ids and account ids
	 * are shared by reference.
	 */
	public GemiusStreamSarg(GemiusStreamSarg oldSarg) {
		reset();
		mUserAgent = oldSarg.mUserAgent;
		this.currentTime = oldSarg.sendTime; // wysylamy czas wysylki
		this.offsetTime = oldSarg.offsetTime;
		this.lastTime = oldSarg.lastTime;
		this.serviceUrl = oldSarg.getServiceUrl();
		if (oldSarg.pendingEvent != null) {
			accumulateDuration();
		}
		this.reportedDuration = oldSarg.reportedDuration;
		this.pendingEvent = oldSarg.pendingEvent;
		this.additionalVector = oldSarg.additionalVector;
		this.categories = oldSarg.categories;
		this.categoryValue = oldSarg.categoryValue;
		this.mediaKey = oldSarg.mediaKey;
		this.treeIds = oldSarg.treeIds;
		this.videoLength = oldSarg.videoLength;
		this.accountIds = oldSarg.accountIds;
	}

	public GemiusStreamSarg() {
		super();
		this.reset();
	}

	/**
	 * For a stored sarg: it is marked saved and due to send, and URLs restored through
	 * setActionFromDB make send skip building them.
	 */
	public GemiusStreamSarg(long id) {
		super();
		this.reset();
		this.id = id;
		shouldSend = true;
		saved = true;
	}

	/**
	 * reset leaves treeIds empty, so the stack from info replaces it; mediaKey has the form
	 * "cpid_id".
	 */
	public GemiusStreamSarg(GemiusStreamSystemInfo info) {
		super();
		this.reset();

		this.mUserAgent = info.getUserAgent();

		this.mediaKey = info.getMediaId().getCpid() + "_" + info.getMediaId().getId();

		this.additionalVector = info.getAdditionalVector();

		this.accountIds = new HashSet(info.getAccounts());

		this.videoLength = info.getVideoLength();

		this.treeIds = info.getCategoriesStack();
		this.serviceUrl = info.getService();
		prepareCategorisationVector(info);
	}

	/**
	 * Builds the report and URLs only on the first call. Returns true when there are no actions or
	 * a request succeeded; false tells the caller to archive the sarg.
	 */
	public boolean send(boolean isTimecheckRunnable) {
		if (urls == null) // pierwszy raz nie wyslane
		{
			this.shouldSend = true;
			sendTime = System.currentTimeMillis();

			// A timer send with a pending begin event and nothing reported yet fetches a value and
			// forces a follow-on sarg.
			if (isTimecheckRunnable && reportedDuration < 1 && pendingEvent != null) {
				reportedDuration = GemiusStreamUtils.getNextValue();
				forceSend = true;
			}
			boolean firstPlaying = false;

			if (pendingEvent != null) {
				this.hasActions = true;

				// A value already handed out is replaced, so the next fragment carries a new one.
				if (durationReported) {
					durationReported = false;
					reportedDuration = GemiusStreamUtils.getNextValue();
				}

				if (!pendingEvent.isEventConsumed()) {
					CharSequence representation = pendingEvent.getRepresentation(currentTime, -1, firstPass, getDurationOnce(), -1, (int) videoLength);

					if (representation != null) {
						// After a null fragment, the next non-null fragment is dropped once, and
						// then the flag clears.
						if (!representationSkipped) {
							actionsBuffer.append(representation);
						}

						representationSkipped = false;
					}
					else {
						representationSkipped = true;
					}

					packageDuration = pendingEvent.getCalculatedActionDuration(packageDuration);

					if (pendingEvent.getEventType() == GemiusStreamEvent.EVENT_TYPE_FIRST_PLAYING_EVENT) {
						firstPlaying = true;
					}
				}
				else {
					// Consumed in an earlier sarg, so it restarts from this sarg's start time and
					// carried offset.
					pendingEvent.eventTime = currentTime;
					pendingEvent.offset = offsetTime;

					CharSequence representation = pendingEvent.getRepresentation(currentTime, -1, firstPass, getDurationOnce(), -1, (int) videoLength);

					if (representation != null) {
						if (!representationSkipped) {
							actionsBuffer.append(representation);
						}

						representationSkipped = false;
					}
					else {
						representationSkipped = true;
					}

					packageDuration = pendingEvent.getCalculatedActionDuration(packageDuration);
				}

				if (reportedDuration > 0) {
					forceSend = true;
				}
			}

			// A report without a completion or quit always leads to a follow-on sarg, so reporting
			// continues.
			if (!completed) {
				forceSend = true;
			}

			// The header total is 0 when first playing was rendered, and 300 on a timer send with
			// a pending begin event.
			if (firstPlaying) {
				packageDuration = 0;
			}
			else if (isTimecheckRunnable &&
					 pendingEvent != null)
			{
				packageDuration = 300;
			}

			StringBuilder representation = new StringBuilder();

			// The header reads
			// "v=6|trees|media|length|TITLE=..;SERIES=..;TYPE=..;DISTRIBUTOR=..;GROUP=..;PLAYER=..|additional|packageDuration|actions";
			// truncate turns null values into empty strings.
			representation.append("v=6");
			representation.append('|');
			StringBuilder treeIdList = new StringBuilder();

			// Tree ids are joined by commas, the last comma removed, and the result cut to 64
			// bytes without encoding.
			for (Iterator iterator = treeIds.iterator(); iterator.hasNext(); ) {
				String item = (String) iterator.next();
				treeIdList.append(item).append(',');
			}

			if (treeIdList.length() > 0) {
				if (treeIdList.charAt(treeIdList.length() - 1) == ',') {
					treeIdList.deleteCharAt(treeIdList.length() - 1);
				}
			}
			representation.append(truncate(treeIdList.toString(), 64, false, false));
			representation.append('|');

			if (mediaKey != null) {
				representation.append(truncate(mediaKey.toString(), 64, true, true));
			}
			representation.append('|');

			representation.append(this.videoLength);
			representation.append('|');

			representation.append("TITLE=" + truncate((String) categories.get("TITLE"), 64, true, true)
			+ ";SERIES=" + truncate((String) categories.get("SERIES"), 64, true, true)
			+ ";TYPE=" + (String) categories.get("TYPE")
			+ ";DISTRIBUTOR=" + truncate((String) categories.get("DISTRIBUTOR"), 64, true, true)
			+ ";GROUP=" + truncate(((String) categories.get("GROUP")).toLowerCase(), 64, true, true)
			+ ";PLAYER=" + truncate((String) categories.get("PLAYER"), 64, true, true));

			representation.append('|');

			if (additionalVector != null) {
				representation.append(additionalVector);
			}

			representation.append('|');


			actionsBuffer = GemiusStreamUtils.checkAndFixOffset(actionsBuffer);

			// Runs after the offset check so that it reads the corrected buffer.
			packageDuration = GemiusStreamUtils.checkAndFixPackageDuration(actionsBuffer, packageDuration);

			representation.append(packageDuration);

			representation.append('|');

			representation.append(actionsBuffer);

			// losowy identyfikator, najwyzej 16 ostatnich cyfr
			String deviceId = String.valueOf(Math.abs(mRandomForGemiusHits.nextLong()));
			// For example, a 19-digit value keeps its last 16 digits.
			if (deviceId.length() > 16) {
				deviceId = deviceId.substring(deviceId.length() - 16);
			}

			urls = new ArrayList();
			for (Iterator iterator = accountIds.iterator(); iterator.hasNext(); ) {
				String item = (String) iterator.next();
				// Each URL reads service/_deviceId/redot.gif?id=account&sarg=report, with the
				// report URI-encoded.
				String urlToAdd = getServiceUrl() + "_" + deviceId + "/redot.gif?id=" + item + "&sarg=" + Uri.encode(representation.toString());
				urls.add(urlToAdd);
			}
		}

		if (!this.hasActions) { // nie ma akcji, nie ma czego wysylac
			return true;
		}
		else {
			return sent = sendHttpRequest();
		}
	}

	private void prepareCategorisationVector(GemiusStreamSystemInfo info) {
		this.categories = new HashMap();
		categories.put("TITLE", info.getTitle());
		categories.put("DISTRIBUTOR", info.getDistributor());
		categories.put("SERIES", info.getKeyCategory());
		categories.put("TYPE", info.getMediaType());
		categories.put("GROUP", info.getGroup());
		categories.put("PLAYER", info.getPlayer());
	}

	/**
	 * A first-playing event is rendered at once with the "!f" suffix and forces a send. Any other
	 * event closes the pending begin event, renders end events, and may make itself pending.
	 */
	public void addAction(GemiusStreamEvent gemiusStreamEvent) {
		hasActions = true;

		if (gemiusStreamEvent.getEventType() == GemiusStreamEvent.EVENT_TYPE_FIRST_PLAYING_EVENT) {
			forceSend = true;
			shouldSend = true;
			this.firstPlaying = true;
			this.currentTime = gemiusStreamEvent.getEventTime();
			setTimes(gemiusStreamEvent.offset, gemiusStreamEvent.getEventTime());

			CharSequence representation = gemiusStreamEvent.getRepresentation(currentTime, -1, firstPass, getDurationOnce(), -1, (int) videoLength);

			if (representation != null && !representation.toString().isEmpty()) {
				if (!representationSkipped) {
					actionsBuffer.append(representation);
					actionsBuffer = GemiusStreamUtils.checkAndFixOffset(actionsBuffer);
				}

				representationSkipped = false;
			}
			else {
				representationSkipped = true;
			}
		}
		else {
			// A begin event for a media key starting with "0_" forces a follow-on sarg.
			if (gemiusStreamEvent.getEventType() == GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY &&
				mediaKey != null &&
				mediaKey.toString().startsWith("0_"))
			{
				forceSend = true;
			}

			// firstPass is saved before the pending render may clear it, so the end event can
			// still be rendered as the first one in the sarg.
			boolean firstPassTemp = firstPass;

			if (gemiusStreamEvent.isResetSargEventTime()) {
				lastTime = currentTime = gemiusStreamEvent.eventTime;
			}

			// useEventTime is set by getNextSarg for timer-driven follow-on sargs; the first begin
			// event then becomes the reference time.
			if (gemiusStreamEvent.isBegEvent() &&
				useEventTime)
			{
				useEventTime = false;
				currentTime = gemiusStreamEvent.getEventTime();
			}

			boolean explicitEvent = true;

			if (pendingEvent != null) {
				// jest poprzedni eventbegplay, powinnismy go zakonczyc
				if (gemiusStreamEvent.isBegEvent()) {
					pendingEvent = gemiusStreamEvent;

					return;
				}
				else {
					if (pendingEvent.isEventConsumed()) { // czyli eventbegplay byl juz wyslany w poprzednim sargu
						pendingEvent.eventTime = currentTime;
						pendingEvent.offset = offsetTime;
					}
					// The pending begin event is rendered up to this event's time, with no '#'
					// value.
					CharSequence representation = pendingEvent.getRepresentation(currentTime, gemiusStreamEvent.getEventTime(), firstPass, -1, gemiusStreamEvent.getEventType(), (int) videoLength);

					if (representation != null) {
						if (!representationSkipped) {
							actionsBuffer.append(representation);
							actionsBuffer = GemiusStreamUtils.checkAndFixOffset(actionsBuffer);
						}

						representationSkipped = false;
					}
					else {
						representationSkipped = true;
					}

					packageDuration = pendingEvent.getCalculatedActionDuration(packageDuration);

					// Once anything is written, firstPass clears, so later begin fragments get the
					// '|' separator.
					if (actionsBuffer.length() > 0) {
						firstPass = false;
					}
				}
			}
			else {
				// An end event with no pending begin event is not rendered.
				explicitEvent = false;
			}

			setTimes(gemiusStreamEvent.offset, gemiusStreamEvent.getEventTime());

			pendingEvent = null;

			if (gemiusStreamEvent.getEventType() == GemiusStreamEvent.EVENT_TYPE_END_COMPLETED ||
				gemiusStreamEvent.getEventType() == GemiusStreamEvent.EVENT_TYPE_END_QUIT)
			{
				completed = true;
				shouldSend = true; // w getNextSarg zobaczymy co z tym zrobic
			}

			if (gemiusStreamEvent.isEndEvent())
			{
				if (explicitEvent) // tylko wtedy gdy mielismy ustawiony pendingEvent
				{
					// The two branches differ only in the firstSarg argument; the end fragment may
					// get '#' and the value.
					long reportedDuration = getDurationOnce();

					if (firstPassTemp &&
						reportedDuration != -1)
					{
						CharSequence representation = gemiusStreamEvent.getRepresentation(currentTime, -1, firstPassTemp, reportedDuration, -1, (int) videoLength);

						if (representation != null) {
							if (!representationSkipped) {
								actionsBuffer.append(representation);
								actionsBuffer = GemiusStreamUtils.checkAndFixOffset(actionsBuffer);
							}

							representationSkipped = false;
						}
						else {
							representationSkipped = true;
						}

						packageDuration = gemiusStreamEvent.getCalculatedActionDuration(packageDuration);
					}
					else {
						CharSequence representation = gemiusStreamEvent.getRepresentation(currentTime, -1, firstPass, reportedDuration, -1, (int) videoLength);
						if (representation != null) {
							if (!representationSkipped) {
								actionsBuffer.append(representation);
								actionsBuffer = GemiusStreamUtils.checkAndFixOffset(actionsBuffer);
							}

							representationSkipped = false;
						}
						else {
							representationSkipped = true;
						}

						packageDuration = gemiusStreamEvent.getCalculatedActionDuration(packageDuration);
					}

					if (actionsBuffer.length() > 0) {
						firstPass = false;
					}
				}
			}

			if (actionsBuffer.length() >= 923) {
				shouldSend = true;
			}

			// Begin events always become pending here, including when nothing was pending before.
			if (gemiusStreamEvent.isBegEvent()) {
				pendingEvent = gemiusStreamEvent;
			}

			if (actionsBuffer.length() == 0) {
				// Quit with nothing written gets a fixed fragment so the report is not empty.
				if (gemiusStreamEvent.isEndEvent() && gemiusStreamEvent.eventType == GemiusStreamEvent.EVENT_TYPE_END_QUIT) { // pusty sarg przy quit: zero i quit
					actionsBuffer.append("0;0;1^p$q");
				}
			}
		}
	}

	/**
	 * Returns reportedDuration the first time after it becomes positive, and -1 after that until
	 * send clears durationReported.
	 */
	public long getDurationOnce() {
		if (!durationReported &&
			reportedDuration > 0)
		{
			durationReported = true;
			return reportedDuration;
		}
		else {
			return -1;
		}
	}

	/**
	 * Skips duplicates and stops after the push that brings the stack to six.
	 */
	public void addTreeId(List<Integer> treeIds) {
		for (Integer treeIdInt : treeIds) {
			if (this.treeIds.contains(String.valueOf(treeIdInt))) {
				continue;
			}
			this.treeIds.push(String.valueOf(treeIdInt));
			if (this.treeIds.size() == 6) {
				break;
			}
		}
	}

	/**
	 * Does not touch shouldSend, forceSend, hasActions or urls.
	 */
	public void reset() {
		actionsBuffer = new StringBuilder();
		packageDuration = 0;
		currentTime = System.currentTimeMillis();
		firstPass = true;
		treeIds = new Stack();
		categories = new HashMap();
		representationSkipped = false;
	}

	private String getServiceUrl() {
		return (serviceUrl.endsWith("/") ? serviceUrl : serviceUrl + "/");
	}

	public boolean getShouldBeSend() {
		return shouldSend;
	}

	public boolean isSend() {
		return sent;
	}

	/**
	 * 1 means sent; any other value means not sent.
	 */
	public void setSend(long value) {
		if (value == 1) {
			sent = true;
		}
		else {
			sent = false;
		}
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIsSaved(boolean flag) {
		this.saved = flag;
	}

	/**
	 * Returns the URL at index i, or null when it is out of range.
	 */
	public String getActionFromDB(int i) {
		return ((urls != null && urls.size() > i) ? ((String) urls.get(i)) : null);
	}

	public void setActionFromDB(String action) {
		if (urls == null) {
			urls = new ArrayList();
		}
		urls.add(action);
	}

	public boolean isSameMaterial(GemiusStreamSystemInfo info) {
		return (info.getMediaId().getCpid() + "_" + info.getMediaId().getId()).equals(mediaKey);
	}

	/**
	 * Returns this while shouldSend is false. With forceSend it returns a successor, which starts
	 * with a begin event at offset 0 timed at currentTime if first playing was reported. Otherwise
	 * it resets the shared value and returns null.
	 */
	public GemiusStreamSarg getNextSarg(boolean isTimecheckRunnable) {
		if (this.shouldSend) {
			if (this.forceSend) {
				GemiusStreamSarg nextSarg = new GemiusStreamSarg(this);
				nextSarg.useEventTime = isTimecheckRunnable;

				if (this.firstPlaying) {
					GemiusStreamEvent event = new GemiusStreamEvent(0, GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY);
					event.eventTime = this.currentTime;
					nextSarg.addAction(event);
				}

				return nextSarg;
			}
			else {
				GemiusStreamUtils.resetValue();

				return null;
			}
		}

		return this;
	}

	public void accumulateDuration() {
		// Whole seconds between lastTime and currentTime, for example 125400 ms adds 125.
		int diff = (int) Math.floor(currentTime - lastTime) / 1000;

		offsetTime += diff;
		lastTime = currentTime;
	}

	/**
	 * Size is counted in default-charset bytes. With urlencode, trailing surrogate characters are
	 * kept whole: the rest is cut to size minus their count and the tail is added back. If the
	 * tail alone is longer than size, only its last size characters are returned.
	 */
	public String truncate(String str, int size, boolean urlencode, boolean convertLatin) {
		if (str == null) {
			return "";
		}

		if (str.getBytes().length <= size) {
			return (convertLatin) ? GemiusStreamUtils.convertLatin(str) : str;
		}

		if (urlencode) {
			// pomijamy znaki z konca napisu, ktorych nie wolno rozciac
			int index = str.length() - 1;
			while (GemiusStreamUtils.isSurrogateAt(str, index) &&
				index > 0)
			{
				index--;
			}

			if (index != str.length() - 1) {
				int lengthOfInvalidSurrogate = str.length() - 1 - index;
				if (lengthOfInvalidSurrogate > size) {
					return str.substring(str.length() - size);
				}
				else {
					String newStr = GemiusStreamUtils.truncateToBytes(str, size - lengthOfInvalidSurrogate) + str.substring(str.length() - lengthOfInvalidSurrogate);

					return (convertLatin) ? GemiusStreamUtils.convertLatin(newStr) : newStr;
				}
			}
		}

		String returns = GemiusStreamUtils.truncateToBytes(str, size);
		return (convertLatin) ? GemiusStreamUtils.convertLatin(returns) : returns;
	}

	public void setTimes(long offset, long eventTime) {
		this.offsetTime = offset;
		this.lastTime = eventTime;
	}

	/**
	 * Up to 10 attempts per URL, with 200 ms between failures. isSend is shared across URLs, so
	 * after one success the remaining URLs are not requested.
	 */
	private boolean sendHttpRequest() {
		boolean isSend = false;

		getHttpClient();

		for (Iterator iterator = urls.iterator(); iterator.hasNext(); ) {
			String stringUrl = (String) iterator.next();

			int retry = 0;
			while (!isSend && retry++ < 10) {
				try {
					if (false) {
						throw new UnknownHostException();
					}

					Request.Builder builder = new Request.Builder()
						.url(stringUrl);
					if (mUserAgent != null) {
						builder.addHeader("User-Agent", mUserAgent);
					}
					Request request = builder
						.build();
					Response execute = httpClient.newCall(request).execute();
					// Only 200 and 202 count as success; other codes and any exception count as
					// failed attempts.
					switch (execute.code()) {
						case 200:
						case 202:
							isSend = true;
							break;
					}
					execute.close();
				}
				catch (Throwable e) {
				}

				if (!isSend) {
					SystemClock.sleep(200);
				}
			}
		}

		return isSend;
	}

	/**
	 * Built once per sarg, with 15-second connect and read timeouts and this sarg's cookie jar.
	 */
	private void getHttpClient() {
		if (httpClient == null) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			httpClient = builder.connectTimeout(15000L, TimeUnit.MILLISECONDS)
				.readTimeout(15000L, TimeUnit.MILLISECONDS)
				.cookieJar(mCookieStore)
				.build();
		}
	}
}
