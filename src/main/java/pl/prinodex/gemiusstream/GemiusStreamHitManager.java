/*
 * Passes playback events to a dedicated looper thread, where each one is added to the current
 * GemiusStreamSarg. When that sarg reports it should be sent, sendCurrentSarg sends it, archives
 * it in actions and the database if the send fails, and replaces it with the result of
 * getNextSarg. A timer on the same thread runs every 300000 ms (five minutes) and sends the
 * current sarg, or retries archived sargs once no current sarg is left. The constructor blocks
 * until the handler exists.
 */
package pl.prinodex.gemiusstream;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pl.prinodex.flexistats.BaseReportSystem;

public class GemiusStreamHitManager extends BaseReportSystem {
	public GemiusStreamDatabase mDatabase; // Tu przechowywane sa akcje
	public GemiusStreamSarg mGemiusStreamSarg;
	private String mUserAgent;
	/**
	 * Posts itself again first, so the five-minute cycle continues whatever the send does.
	 */
	private Runnable timecheckRunnable = new Runnable() {
		@Override
		public void run() {

			handler.postDelayed(timecheckRunnable, 300000L);

			if (mGemiusStreamSarg != null) {
				sendCurrentSarg(true);
			}
			else {
				flushActions();
			}
		}
	};
	/**
	 * Sargs whose send failed; it stays null if loading fails in the constructor.
	 */
	public Vector actions;
	public Handler handler;
	/**
	 * Wall-clock milliseconds; at Long.MAX_VALUE the deadline check is false unless the value is
	 * lowered.
	 */
	public AtomicLong sendDeadline;

	public GemiusStreamHitManager(Context context, GemiusStreamSystemInfo info) {
		super(info);
		mUserAgent = info.getUserAgent();
		startHandler();
		sendDeadline = new AtomicLong(Long.MAX_VALUE);
		mGemiusStreamSarg = new GemiusStreamSarg(info);
		mDatabase = new GemiusStreamDatabase(context);

		try {
			actions = mDatabase.loadGemiusStreamActions();
		}
		catch (
			Exception e)
		{
		}
	}


	/**
	 * The new thread prepares a Looper and binds the handler to it, so messages and the timer run
	 * one at a time on that thread. The caller polls every 50 ms until the AtomicBoolean shows the
	 * handler is assigned.
	 */
	private void startHandler() {
		final AtomicBoolean created = new AtomicBoolean(false);
		Thread thread = new Thread(new Runnable() {
			public void run() {
				Looper.prepare();

				GemiusStreamHitManager.this.handler = new Handler() {
					public void handleMessage(Message msg) {
						GemiusStreamEvent action = (GemiusStreamEvent) msg.obj;
						if (mGemiusStreamSarg != null) {
							mGemiusStreamSarg.addAction(action);
							if (mGemiusStreamSarg.getShouldBeSend()) {
								sendCurrentSarg(false);
							}
						}
					}
				};
				created.set(true);
				// Removing first keeps a single pending timer.
				handler.removeCallbacks(timecheckRunnable);
				handler.postDelayed(timecheckRunnable, 300000L);

				Looper.loop();
			}
		});

		thread.start();
		// czekamy az watek utworzy handler
		while (!created.get())
			try {
				Thread.sleep(50);
				logDebug("GemiusStreamHitManager", "Creating handler");
			}
			catch (
				InterruptedException e)
			{
				e.printStackTrace();
			}
	}


	/**
	 * Returns at once; events are handled on the looper thread in the order they are posted.
	 */
	public void addAction(GemiusStreamEvent event) {
		Message msg = new Message();
		msg.obj = event;
		handler.sendMessage(msg);
	}

	/**
	 * Retries each unsent archived sarg, saves them all, deletes the sent ones, then reloads what
	 * remains so the list matches storage.
	 */
	public void flushActions() {

		if (actions != null) {
			int msgsSize = actions.size();
			for (int i = 0; i < msgsSize; i++) {
				GemiusStreamSarg sarg = (GemiusStreamSarg) actions.get(i);
				if (!sarg.isSend()) {
					sarg.send(false);
				}
			}
			mDatabase.saveAllActions(actions);
			mDatabase.deleteSendActions(actions);
			actions.clear();
			actions = null;
			actions = mDatabase.loadGemiusStreamActions(); // znowu wczytuje wszystkie akcje
		}
	}

	public void sendCurrentSarg(boolean isTimecheck) {
		boolean isDeadline = sendDeadline.get() < System.currentTimeMillis();
		if (mGemiusStreamSarg != null) {
			boolean isArchive = false;
			if (!mGemiusStreamSarg.isSend()) {
				// send returns false on failure, which moves the sarg into the archive.
				isArchive = !mGemiusStreamSarg.send(isTimecheck);
				if (isArchive) {
					if (actions == null) {
						actions = new Vector();
					}
					actions.add(mGemiusStreamSarg);
					mDatabase.saveAllActions(actions);
				}
			}
			// The result may be this same sarg (not ready yet), a follow-on sarg, or null. After
			// null, handleMessage drops events and the timer calls flushActions instead.
			mGemiusStreamSarg = mGemiusStreamSarg.getNextSarg(isTimecheck && isDeadline);
		}
	}
}
