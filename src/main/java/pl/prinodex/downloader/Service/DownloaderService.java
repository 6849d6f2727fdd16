/*
 * Runs package downloads inside an Android service that can be both started and bound. Each start
 * command spawns a low-priority ServiceThread, and for the start-downloads action it calls
 * downloadPackage. That method takes the running package, or else the first ready one, from
 * DownloaderServiceCallbacks, totals file sizes with HEAD requests, then fetches each unfinished
 * file over GET with a Range offset so it resumes. exitCheck is polled between steps and inside
 * the read loop, so status changes, lost storage or network, or an improper application state end
 * the work. Package state lives behind the callbacks, which downloadPackage uses without a null
 * check, so setCallbacks must come first.
 */
package pl.prinodex.downloader.Service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import pl.prinodex.commonutils.Utils;
import pl.prinodex.downloader.DownloaderPackage;
import pl.prinodex.downloader.GenericDownloaderFile;
import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.MemoryWatchDog;

public class DownloaderService extends Service {

	public static final String ACTION_MAKE_SAVE = "pl.redefine.ipla.ACTION_TO_MAKE_SAVE";
	public static final String ACTION_KEEP_RUNNING_TO_MAKE_SAVE = "pl.redefine.ipla.ACTION_KEEP_RUNNING_TO_MAKE_SAVE";
	public static final String ACTION_START_DOWNLOADS = "pl.redefine.ipla.ACTION_START_DOWNLOADS";

	public String tag = getClass().getSimpleName();
	/**
	 * Static, so getContentSize can use it too; each start command with a non-null intent
	 * overwrites it from the "UserAgent" extra before its thread starts.
	 */
	private static String mUserAgent;

	private DownloaderServiceCallbacks serviceCallbacks;
	private final IBinder binder = new LocalBinder();
	/**
	 * Counts threads inside the 300 ms startup pause of downloadPackage; a thread that finds it
	 * above zero waits 500 ms more, which staggers starts that arrive together.
	 */
	private static volatile int mHasJustStartedCount = 0;

	/**
	 * Keeps the foreground notification from being posted again until the downloading thread
	 * clears it on exit.
	 */
	private boolean mIsNotificationShown = false;
	private static final int SOCKET_TIMEOUT = 15000;
	private static final int HTTP_RESPONSE_CODE_OK = 200;
	private static final int HTTP_RESPONSE_CODE_PARTIAL_CONTENT = 206;
	private static final int HTTP_RESPONSE_CODE_REDIRECT = 302;
	private static final int HTTP_RESPONSE_CODE_TEMPORARY_REDIRECT = 307;

	private static final int CONTENT_SIZE_RETRY_COUNT = 3;
	private static final int FINAL_URL_RETRY_COUNT = 5;

	/**
	 * Holds the thread that last got past package selection; only that thread takes the service
	 * out of the foreground when it ends.
	 */
	private Object mCurrentDownloader = null;

	/**
	 * A bound client gets the service instance itself, which is how it can call setCallbacks.
	 */
	public class LocalBinder extends Binder {
		public DownloaderService getService() {
			return DownloaderService.this;
		}
	}

	@Override
	public void onCreate() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		// The base class is told of destruction only after the shared memory trim has run.
		Utils.trimMemoryIfNeeded();
		super.onDestroy();
	}

	public void setCallbacks(DownloaderServiceCallbacks callbacks) {
		serviceCallbacks = callbacks;
	}

	@Override
	public void onLowMemory() {
		System.gc();
		super.onLowMemory();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The notification and its ID come from the "Notification" and "NotificationID" extras (ID
		// 0 if absent) of the first non-null intent while none is shown.
		if ( intent != null && !mIsNotificationShown) {

			int notificationID = intent.getIntExtra("NotificationID", 0);
			Notification redintNotification = intent.getParcelableExtra("Notification");
			runAsForegroundService(redintNotification, notificationID);

			mIsNotificationShown = true;
		}

		// Every command, even a null-intent restart, gets its own thread, so the later
		// stopSelf(startId) is paired with this exact command.
		ServiceThread serviceThread = new ServiceThread();
		serviceThread.startId = startId;
		serviceThread.intent = intent;
		serviceThread.setPriority(Thread.MIN_PRIORITY);
		if (serviceThread.intent != null) {
			mUserAgent = serviceThread.intent.getStringExtra("UserAgent");
		}
		serviceThread.start();
		// START_STICKY lets the system recreate the service after it is killed, with a null
		// intent; that thread then only stops itself.
		return START_STICKY;
	}

	public final class ServiceThread extends Thread {
		public int startId;
		public Intent intent;

		private ServiceThread() {
		}

		@Override
		public void run() {
			// The count is raised before any work and lowered after it, so the exit check below
			// sees whether any other service thread is still busy.
			if ( serviceCallbacks != null )
				serviceCallbacks.incrementCount();

			try {
				if (intent == null || intent.getAction() == null) {
				} else {
					// Only the start request does work here; the save requests are accepted without action.
					if (intent.getAction().equals(ACTION_START_DOWNLOADS)) {
						downloadPackage();
					} else if (intent.getAction().equals(ACTION_KEEP_RUNNING_TO_MAKE_SAVE)) {
					} else if (intent.getAction().equals(ACTION_MAKE_SAVE)) {
					}
				}
			} catch (Exception e) {
			}

			if ( serviceCallbacks != null )
				serviceCallbacks.decrementCount();
			
			// Only the thread that ran the last download leaves the foreground, so a short-lived
			// thread cannot remove the notification of an active download.
			if (Thread.currentThread() == DownloaderService.this.mCurrentDownloader) {
				stopForeground(false);
				mIsNotificationShown = false;
			}
				
			// stopSelf(startId) stops the service only if no newer start command has arrived since
			// this one.
			stopSelf(startId);

			try {
				// The 800 ms pause gives threads started in the meantime time to raise the count
				// before the process-exit check reads it.
				Thread.sleep(800L);
			} catch (InterruptedException ie) {}

			// The process ends with System.exit(0) only when the app is not active, no service
			// thread is counted, and storage, network or application state is not ready.
			if ( serviceCallbacks != null && !serviceCallbacks.isApplicationActive() && serviceCallbacks.getThreadCount() == 0) {
				if (!serviceCallbacks.isApplicationInProperState() || !serviceCallbacks.isDownloadingDirReady() || !serviceCallbacks.isNetworkConnectionReady()) {
					if (showDebug) {
						new StringBuilder().append("System EXIT(0)").append(serviceCallbacks.getThreadCount());
					}
					System.exit(0);
				}
			}
		}
	}

	private void downloadPackage() {
		if (mHasJustStartedCount > 0) {
			try {
				Thread.sleep(500);
			} catch (Exception e) {
			}
		}
		synchronized (DownloaderService.class) {
			mHasJustStartedCount++;
		}
		try {
			Thread.sleep(300);
		} catch (Exception e) {
		}
		synchronized (DownloaderService.class) {
			mHasJustStartedCount--;
		}

		// A running package with status 0 is already being served by another thread, so this one
		// returns; a running package in any other status is resumed ahead of the first ready one.
		DownloaderPackage currentlyRunningPackage = serviceCallbacks.getCurrentlyRunningPackage();
		if (currentlyRunningPackage != null && currentlyRunningPackage.getStatus() == 0)
			return;

		DownloaderPackage packageToDownload = serviceCallbacks.getFirstReadyPackageToDownload();
		if (currentlyRunningPackage != null)
			packageToDownload = currentlyRunningPackage;
		if (packageToDownload == null)
			return;

		mCurrentDownloader = Thread.currentThread();


		// A package with no files gets status 4 and is never registered as running.
		if (packageToDownload.getFiles().size() == 0) {
			packageToDownload.setStatus(4);
			notifyAboutStateChanged(packageToDownload, false);
			return;
		}

		// The check is repeated under the class lock because two threads can both pass the
		// unlocked one; whichever first sets status 0 and registers the package wins.
		synchronized (DownloaderService.class) {
			if (serviceCallbacks.getCurrentlyRunningPackage() != null && serviceCallbacks.getCurrentlyRunningPackage().getStatus() == 0) {
				return;
			}

			packageToDownload.setStatus(0);
			serviceCallbacks.setRunningPackage(packageToDownload);
		}

		if (showDebug) {
			new StringBuilder().append("Rozpoczynam pobieranie paczki: ").append(packageToDownload.getId());
		}

		Vector<GenericDownloaderFile> filesVector = packageToDownload.getFiles();
		// The license fetcher, if the package has one, is asked for a license before any byte is
		// fetched.
		if (packageToDownload.getWidevineDataFetcher() != null) {
			packageToDownload.getWidevineDataFetcher().getLicense(true);
		}


		// First pass builds the totals: a file with status 6 adds its stored full size to both,
		// others add a fresh HEAD size and their bytes on disk. Files of 100, 200 and 300 bytes,
		// the first done and the second 50 bytes in, give fullSize 600 and currentSize 150.
		long fullSize = 0;
		long currentSize = 0;
		for (int i = 0; i < filesVector.size(); ++i) {
			if (exitCheck(packageToDownload))
				return;

			GenericDownloaderFile file = filesVector.elementAt(i);
			if (file.getStatus() == 6) {
				try {
					file.loadSize(packageToDownload.getPackageDir());
					fullSize += file.getFullSize();
					currentSize += file.getFullSize();
					if (showDebug) {
						new StringBuilder().append("Fragment paczki jest już ściągnięty : ").append(file.getFile())
								.append(" a jego wielkość = ").append(file.getFullSize());
					}
				} catch (Exception e) {
				}
			} else {
				long contentSize;

				// A file without a URL fails the whole package: status 4, state saved, the running
				// slot freed if it holds this package, and the next download started.
				if (file.getUrl() == null) {
					if (showDebug) {
						new StringBuilder().append("Jeden z plików paczki nie ma URL'A!!! ").append(file.getFile());
					}
					packageToDownload.setStatus(4);
					notifyAboutStateChanged(packageToDownload, false);
					serviceCallbacks.saveAllDownloads();
					if (serviceCallbacks.getCurrentlyRunningPackage() != null && serviceCallbacks.getCurrentlyRunningPackage() == packageToDownload) {
						serviceCallbacks.setRunningPackage(null);
					}
					serviceCallbacks.startDownloads();
					return;
				}

				if (showDebug) {
					new StringBuilder().append("Pobieram wielkość dla pliku: ").append(file.getFile());
				}
				contentSize = getContentSize(file.getUrl());
				if (showDebug) {
					new StringBuilder().append("Wielkość dla pliku wynosi =  ").append(contentSize);
				}

				// -1 and -2 from getContentSize end the package the same way, with status 4.
				if (contentSize < 0) {
					packageToDownload.setStatus(4);
					notifyAboutStateChanged(packageToDownload, false);
					serviceCallbacks.saveAllDownloads();
					serviceCallbacks.setRunningPackage(null);

					serviceCallbacks.startDownloads();
					return;
				}
				file.setFullSize(contentSize);
				fullSize += contentSize;

				// A file with status 4 has its partial data removed and gets status 5, so it
				// restarts from zero.
				if (file.getStatus() == 4) {
					file.removeFile(packageToDownload.getPackageDir());
					file.setStatus(5);
				}
				file.loadSize(packageToDownload.getPackageDir());
				currentSize += file.getCurrentSize();
			}
		}

		packageToDownload.setFullSize(fullSize);
		packageToDownload.setCurrentSize(currentSize);
		if (showDebug) {
			new StringBuilder().append("Paczka o id ").append(packageToDownload.getId()).append(" całkowita wielkość: ")
					.append(fullSize).append(" obecna wielkość: ").append(currentSize);
		}

		if (exitCheck(packageToDownload))
			return;

		// Status 0 is reported again now that the package carries its totals.
		packageToDownload.setStatus(0);
		notifyAboutStateChanged(packageToDownload, false);
		if (exitCheck(packageToDownload))
			return;

		int errorCount = 0;
		boolean fileFailed = false;

		for (int i = 0; i < filesVector.size(); ++i) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException ie) {
			}

			if (exitCheck(packageToDownload))
				return;

			GenericDownloaderFile file = filesVector.elementAt(i);

			if (showDebug) {
				new StringBuilder().append("file ").append(file.getFile()).append(" getStatus ").append(file.getStatus());
			}

			// A file whose bytes on disk equal its full size counts as finished; if not yet xored
			// it is transformed in place and state is saved, then it is skipped.
			if (file.getCurrentSize() == file.getFullSize()) {
				file.setStatus(6);
			}

			if (file.getStatus() == 6) {
				if (!file.isXored(packageToDownload.getPackageDir())) {
					file.XorOrUnxorFile(packageToDownload.getPackageDir());
					serviceCallbacks.saveAllDownloads();
				}

				continue;
			}

			boolean addWasSuccessful = false;
			long file_size = -1;

			// The error count is kept per file; after the loop it holds the count of the last file downloaded.
			errorCount = 0;
			// Each try waits 500 ms and reloads the size on disk, so the Range offset matches what
			// is stored.
			while (!addWasSuccessful && errorCount < FINAL_URL_RETRY_COUNT) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException ie) {
				}

				if (exitCheck(packageToDownload))
					return;

				file.loadSize(packageToDownload.getPackageDir());

				HttpURLConnection connection = null;
				InputStream is = null;

				try {
					// The redirect is resolved first with its own HEAD request, one hop only.
					String fileUrl = getUrlAfterRedirect(file.getUrl());

					connection = (HttpURLConnection) new URL(fileUrl).openConnection();
					if (exitCheck(packageToDownload))
						return;
					// The int cast cannot hold offsets above Integer.MAX_VALUE, so for those the
					// Range header is written again from the long value.
					initHttpConn(connection, (int) file.getCurrentSize(), packageToDownload.getDateLastModified());
					if (file.getCurrentSize() > Integer.MAX_VALUE) {
						connection.setRequestProperty("Range", "bytes=" + file.getCurrentSize() + "-");
					}
					if (exitCheck(packageToDownload))
						return;

					Map<String, List<String>> requestProperties = connection.getRequestProperties();
					if (showDebug) {
						requestProperties.toString();
					}

					connection.connect();
					int responseCode = connection.getResponseCode();
					// file_size comes from a second HEAD on the final URL; the read loop below
					// usually ends earlier, when the stored size reaches the full size.
					file_size = getContentSize(connection.getURL().toString());

					// For 412 (Precondition Failed) the package's last-modified time is set to
					// now, the saved data is emptied, and the try is repeated without counting an
					// error.
					if (responseCode == 412) {
						packageToDownload.setDateLastModified(System.currentTimeMillis());
						file.makeSavedFileEmpty(packageToDownload.getPackageDir());
						if (exitCheck(packageToDownload))
							return;

						continue;
					} else if (responseCode != HTTP_RESPONSE_CODE_OK && responseCode != HTTP_RESPONSE_CODE_PARTIAL_CONTENT) {
						errorCount++;
						continue;
					}
					file.setStatus(0);

					try {
						is = connection.getInputStream();
						long total = 0;
						int count = 0;
						int temp = 0;
						// Reads go through a 100 KB buffer, so one read adds at most 102400 bytes.
						byte data [] = new byte [100 *1024];
						while (total < file_size) {
							// the exit conditions are only checked every 250 reads
							if (temp >= 250 && exitCheck(packageToDownload))
								return;

							if (temp > 250) {
								temp = 0;
							}
							if (temp <= 250) {
								temp++;
							}
							count = is.read(data);
							// A read of zero bytes counts an error but keeps reading the same
							// stream.
							if (count == 0) {
								Thread.sleep(1);
								file.closeOutputStream();
								errorCount++;
								continue;
							}

							// End of stream before the size is reached counts an error and leaves
							// the read loop; the next try resumes from the bytes on disk.
							if (count < 0) {

								file.closeOutputStream();
								errorCount++;
								break;
							}
							total += count;

							try {
								// A free-space failure sets status 7, frees the running slot and
								// moves on to the next package instead of retrying.
								MemoryWatchDog.getSingleton().checkFreeSpace(count, true);
							} catch (IOException e) {
								file.closeOutputStream();
								packageToDownload.setStatus(7);
								notifyAboutStateChanged(packageToDownload, false);
								serviceCallbacks.saveAllDownloads();
								serviceCallbacks.setRunningPackage(null);
								serviceCallbacks.startDownloads();
								return;
							}
							if (!file.addToFile(data,  count, packageToDownload.getPackageDir())) {
								if (showDebug) {
									new StringBuilder().append("Nie można dodać do pliku ").append(file.getFile());
								}

								errorCount++;
								file.closeOutputStream();
								break;
							}
							// Package progress grows by each chunk; 300 of 600 bytes reports 50
							// percent.
							packageToDownload.setCurrentSize(packageToDownload.getCurrentSize() + count);
							notifyAboutProgressUpdated(packageToDownload);

							// An exact match finishes the file; an overshoot empties and removes
							// it, sets its full size to 0 and status 5, and also stops retrying
							// without marking the file failed.
							if (file.getCurrentSize() == file.getFullSize()) {

								file.closeOutputStream();

								file.setStatus(6);
								addWasSuccessful = true;

								if (!file.isXored(packageToDownload.getPackageDir())) {
									file.XorOrUnxorFile(packageToDownload.getPackageDir());
								}

								serviceCallbacks.saveAllDownloads();
								is.close();
								break;
							} else if (file.getCurrentSize() > file.getFullSize()) {

								file.closeOutputStream();
								errorCount++;

								file.setStatus(5);

								file.makeSavedFileEmpty(packageToDownload.getPackageDir());
								file.removeFile(packageToDownload.getPackageDir());
								file.setFullSize(0);
								addWasSuccessful = true;
								notifyAboutStateChanged(packageToDownload, false);
								is.close();
								break;
							}
						}
					} catch (Exception e) {
					} finally {
						file.closeOutputStream();
					}
				}  catch (Exception e) {
					errorCount++;
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
						}
					}
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
			// A file that ran out of tries marks the package failed, but later files are still
			// tried.
			if (!addWasSuccessful) {
				fileFailed = true;
			}
		}
		if (showDebug) {
			new StringBuilder().append("Aktualna wielkość paczki: ").append(packageToDownload.getCurrentSize())
					.append(" całkowita wielkość paczki: ").append(fullSize);
		}

		// The package counts as complete only when its summed current size equals the total from
		// the first pass.
		if (packageToDownload.getCurrentSize() == fullSize) {
			packageToDownload.setStatus(6);
			notifyAboutStateChanged(packageToDownload, false);

			serviceCallbacks.saveAllDownloads();
			serviceCallbacks.setRunningPackage(null);

			serviceCallbacks.startDownloads();
			return;
		}

		// Status 4 is set when any attempted file used up its five tries and the package was not
		// set to status 2.
		if ((errorCount >= 5 || fileFailed) && packageToDownload.getStatus() != 2) {
			packageToDownload.setStatus(4);
		}
		// Whatever the outcome, state is saved, the running slot freed and the next download
		// started.
		notifyAboutStateChanged(packageToDownload, false);
		serviceCallbacks.saveAllDownloads();
		serviceCallbacks.setRunningPackage(null);

		serviceCallbacks.startDownloads();
		return;
	}

	/**
	 * Returns true when the caller must stop. Checked in order: status 3 only reports; status 2
	 * frees the slot and saves; a missing running package saves; storage, network or application
	 * state not ready sets status 1. Each reports with isPaused true, so notifyAboutStateChanged
	 * never turns it into status 7.
	 */
	private boolean exitCheck(DownloaderPackage dp) {
		if (dp.getStatus() == 3) {
			notifyAboutStateChanged(dp, true);
			return true;
		} else if (dp.getStatus() == 2) {
			if (serviceCallbacks.getCurrentlyRunningPackage() == dp) {
				serviceCallbacks.setRunningPackage(null);
			}
			serviceCallbacks.saveAllDownloads();
			notifyAboutStateChanged(dp, true);
			return true;
		} else if (serviceCallbacks.getCurrentlyRunningPackage() == null) {
			serviceCallbacks.saveAllDownloads();
			notifyAboutStateChanged(dp, true);
			return true;
		} else if (!serviceCallbacks.isDownloadingDirReady()) {
			dp.setStatus(1);
			if (serviceCallbacks.getCurrentlyRunningPackage() == dp) {
				serviceCallbacks.setRunningPackage(null);
			}
			// Unlike the network and application cases, this one reports the missing storage to
			// the callbacks and does not save.
			serviceCallbacks.onDownloadPausedBecauseOfLackOfSDCard();
			notifyAboutStateChanged(dp, true);
			return true;
		} else if (!serviceCallbacks.isNetworkConnectionReady()) {
			dp.setStatus(1);
			if (serviceCallbacks.getCurrentlyRunningPackage() == dp) {
				serviceCallbacks.setRunningPackage(null);
			}
			serviceCallbacks.saveAllDownloads();
			notifyAboutStateChanged(dp, true);
			return true;
		} else if (!serviceCallbacks.isApplicationInProperState()) {
			dp.setStatus(1);
			notifyAboutStateChanged(dp, true);
			if (serviceCallbacks.getCurrentlyRunningPackage() == dp) {
				serviceCallbacks.setRunningPackage(null);
			}
			serviceCallbacks.saveAllDownloads();

			try {
				Thread.sleep(500);
			} catch (InterruptedException ie) {
			}
			return true;
		}

		return false;
	}

	/**
	 * Sends a HEAD request and returns the first positive Content-Length, with up to 3 tries. It
	 * returns -2 when every try fails or gives no positive length, and -1 when building the client
	 * throws. The http and https schemes are registered on their default ports, so URLs with other
	 * schemes fail every try.
	 */
	public static long getContentSize(String url) {
		try {
			HttpParams params = new BasicHttpParams();

			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", new PlainSocketFactory(), 80));
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
			ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);

			DefaultHttpClient httpclient = new DefaultHttpClient(cm, new BasicHttpParams());
			HttpHead request = new HttpHead(url);
			final HttpParams httpHeadParameters = httpclient.getParams();
			HttpConnectionParams.setConnectionTimeout(httpHeadParameters, 10000);
			HttpConnectionParams.setSoTimeout(httpHeadParameters, 11000);
			httpHeadParameters.setParameter("http.useragent", mUserAgent);
			httpclient.setParams(httpHeadParameters);

			try {
				for (int i = 0; i < CONTENT_SIZE_RETRY_COUNT; i++) {
					try {
						final HttpResponse httpResponse = httpclient.execute(request);
						final long length = Long.parseLong(httpResponse.getFirstHeader("Content-Length").getValue());
						if (length > 0)
							return length;
					} catch (Exception e) {
					}
				}
				return -2;
			} finally {
				cm.shutdown();
			}
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Sends one HEAD and returns the Location header only for 302 or 307; every other code, 301
	 * included, returns the given URL unchanged.
	 */
	private String getUrlAfterRedirect(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(SOCKET_TIMEOUT);
		connection.setRequestMethod("HEAD");
		connection.connect();
		int responseCode = connection.getResponseCode();
		String locationHeader = connection.getHeaderField("Location");
		connection.disconnect();
		if ((responseCode == HTTP_RESPONSE_CODE_REDIRECT) || (responseCode == HTTP_RESPONSE_CODE_TEMPORARY_REDIRECT)) {
			return locationHeader;
		}
		return url;
	}

	/**
	 * The Range header is added only for a positive offset, so a file starting at zero asks for
	 * the whole body.
	 */
	private void initHttpConn(HttpURLConnection conn, int current_pos, long dateLastModified) throws ProtocolException {
		conn.setConnectTimeout(SOCKET_TIMEOUT);
		conn.setReadTimeout(SOCKET_TIMEOUT);
		conn.setRequestMethod("GET");
		conn.setDoOutput(false);
		conn.setDoInput(true);
		conn.setInstanceFollowRedirects(true);
		conn.setRequestProperty("User-Agent", mUserAgent);
		if (current_pos > 0) {
			conn.setRequestProperty("Range", "bytes=" + current_pos + "-");
		}
	}



	/**
	 * Blocks its thread, checking every 30 seconds, until the download directory is ready.
	 */
	private void keepRunningToMakeSave() {
		while (!serviceCallbacks.isDownloadingDirReady()) {
			try {
				Thread.sleep(30000);
			} catch (InterruptedException ie) {
			}
		}
	}

	/**
	 * When storage is ready, saves all downloads, waits 10 seconds, then starts downloads again.
	 */
	private void makeSave() {
		if (serviceCallbacks.isDownloadingDirReady()) {
			serviceCallbacks.saveAllDownloads();
			try {
				Thread.sleep(10000);
			} catch (InterruptedException ie) {
			}
			serviceCallbacks.startDownloads();
		}
	}

	private void notifyAboutProgressUpdated(DownloaderPackage dp) {
		try {
			// Percent is truncated, not rounded: 150 of 600 bytes gives 25, and 599 of 600 gives
			// 99.
			int downloaded = (int) (((double) dp.getCurrentSize() / (double) dp.getFullSize()) * 100);

			if (downloaded > -1) {
				try {
					// A failing progress callback is ignored, so the package's own notification is
					// still updated.
					serviceCallbacks.onPackageProgressChanged(dp, downloaded);
				} catch (Exception e) {
				}
				if (dp.getDownloaderNotification() != null) {
					dp.getDownloaderNotification().onProgressChanged(downloaded);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void notifyAboutStateChanged(DownloaderPackage dp, boolean isPaused) {
		// Status 4 becomes 7 when the change is not a pause and the disk reports zero free bytes.
		if (dp.getStatus() == 4 && isPaused == false && DiskUtils.getFreeDiskSpaceInBytes() == 0) {
			dp.setStatus(7);
		}
		try {
			dp.getStatus();
		} catch (Exception e) {
		}
		try {
			// Exceptions from the status callback are swallowed so they cannot end the download
			// thread.
			serviceCallbacks.onPackageStatusChanged(dp);
		} catch (Exception e) {
		}
	}

	/**
	 * The notification is posted and the service is put in the foreground only when the
	 * notification manager is available.
	 */
	private void runAsForegroundService(Notification notification, int notificationID) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		if (manager != null) {
			manager.notify(notificationID, notification);
			startForeground(notificationID, notification);
		}

	}
	
	/**
	 * Runs xorAll on each package with status 6, then saves once; any Throwable is swallowed.
	 */
	private void xorFinished()
	{
		try{

			if (serviceCallbacks.isDownloadingDirReady())
			{
				ConcurrentHashMap<String,DownloaderPackage> map = serviceCallbacks.getPackages();
				if (map != null)
				{
					for (String head : map.keySet())
					{
						DownloaderPackage doIt = map.get(head);
						if (doIt.getStatus() == 6)
						{
							doIt.xorAll();
						}
					}
					serviceCallbacks.saveAllDownloads();
				}
			}
		}
		catch (Throwable throwable)
		{}
	}

	public boolean showDebug = true;

	@Override
	public void onTrimMemory(int level) {
		// Each named trim level asks for garbage collection; unknown levels only pass through to
		// the base class.
		switch (level) {
		case TRIM_MEMORY_BACKGROUND:
			if (showDebug)
				new StringBuilder().append("TRIM_MEMORY_BACKGROUND - level ").append(level);
			System.gc();
			break;
		case TRIM_MEMORY_COMPLETE:
			System.gc();
			break;
		case TRIM_MEMORY_MODERATE:
			if (showDebug)
				new StringBuilder().append("TRIM_MEMORY_MODERATE - level ").append(level);
			System.gc();
			break;
		case TRIM_MEMORY_RUNNING_LOW:
			if (showDebug)
				new StringBuilder().append("TRIM_MEMORY_RUNNING_LOW - level ").append(level);
			System.gc();
			break;
		case TRIM_MEMORY_RUNNING_CRITICAL:
			if (showDebug)
				new StringBuilder().append("TRIM_MEMORY_RUNNING_CRITICAL - level ").append(level);
			System.gc();
			break;
		case TRIM_MEMORY_RUNNING_MODERATE:
			if (showDebug)
				new StringBuilder().append("TRIM_MEMORY_RUNNING_MODERATE - level ").append(level);
			System.gc();
			break;
		case TRIM_MEMORY_UI_HIDDEN:
			if (showDebug)
				new StringBuilder().append("TRIM_MEMORY_UI_HIDDEN - level ").append(level);
			System.gc();
			break;
		default:
			if (showDebug)
				new StringBuilder().append("TRIM - level ").append(level);
			break;
		}

		super.onTrimMemory(level);
	}
}
