/*
 * Fetches a pseudo-DRM licence over HTTP and hands the outcome to a listener on the main thread.
 * getLicenseFor builds the request and runs it on a new thread. handleResponse turns the status
 * and body into a licence or an error, and the deliver methods post that result to the main
 * looper. stopPlaying cancels the latest call and sets mStopped, which is never cleared, so the
 * instance delivers nothing afterwards.
 */
package pl.prinodex.polsatsport.player.PseudoDrm;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.prinodex.polsatsport.player.Parsers.ReportingParser;
import pl.prinodex.polsatsport.player.Utilities.DateUtils;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

/**
 * Asks the licence server of a source for a pseudo-DRM licence. A licence is accepted only when
 * the server answers 200 with an id, the address to play, reporting.redevents and a validTo still
 * in the future; every other answer is an error, and an unreachable server a connection error.
 * <p>
 * A licence answer looks like:
 * {"id": "...", "url": "...", "validTo": "2030-01-01T00:00:00Z", "reporting": {"redevents": {...}}};
 * a refusal like {"code": "...", "message": "..."}.
 */
public class PseudoDrm {

    private static final String CODE_INVALID_LICENSE = "invalid_license";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Call mCall;
    private volatile boolean mStopped;

    /**
     * @param url         the licence server address (the source's authorizationServices.pseudo.url)
     * @param params      extra query parameters, or null
     * @param licenseType sent as the "type" parameter
     */
    public void getLicenseFor(final String url, Map<String, String> params, int licenseType, final PseudoDrmListener listener) {
        // A null, malformed or non-HTTP(S) address yields null here. The error is still posted, so
        // the listener is never called from inside getLicenseFor.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            deliverError(listener, CODE_INVALID_LICENSE, "No licence server address");
            return;
        }

        HttpUrl.Builder urlBuilder = httpUrl.newBuilder().addQueryParameter("type", String.valueOf(licenseType));
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("User-Agent", UserAgents.getAppUserAgent())
                .build();
        final Call call = HttpUtils.getInstance().getHttpClient().newCall(request);
        mCall = call;

        // Call.execute blocks until the whole answer arrives, so it runs on its own thread instead
        // of the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                int code;
                try {
                    // A call cancelled by stopPlaying throws here too and becomes a connection
                    // error, which the mStopped check then drops.
                    Response response = call.execute();
                    ResponseBody responseBody = response.body();
                    code = response.code();
                    // The body is read for every status, since refusals carry their code and
                    // message in it.
                    body = responseBody != null ? responseBody.string() : null;
                    response.close();
                } catch (IOException e) {
                    deliverConnectionError(listener);
                    return;
                }
                handleResponse(code, body, listener);
            }
        }).start();
    }

    /**
     * Drops the request in progress; its listener is not called any more.
     */
    public void stopPlaying() {
        mStopped = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private void handleResponse(int httpCode, String body, PseudoDrmListener listener) {
        PseudoDrmLicense license = null;
        // Starts as the HTTP status, e.g. "403", and is replaced if the body has a "code" field.
        String errorCode = String.valueOf(httpCode);
        String errorMessage = null;

        if (body != null) {
            try {
                JsonParser parser = new JsonFactory().createParser(body);
                try {
                    if (parser.nextToken() == JsonToken.START_OBJECT) {
                        // Created for any JSON object, refusals included, and isValid later
                        // rejects one that lacks the required fields. A body that is not an object
                        // leaves it null.
                        license = new PseudoDrmLicense();
                        while (parser.nextToken() != JsonToken.END_OBJECT) {
                            String field = parser.getCurrentName();
                            parser.nextToken();
                            switch (field) {
                                case "id":
                                    license.id = parser.getValueAsString();
                                    break;
                                case "url":
                                    license.url = parser.getValueAsString();
                                    break;
                                case "validTo":
                                    license.validTo = parseDate(parser.getValueAsString());
                                    break;
                                case "reporting":
                                    // The reporting reader must leave the parser on the end of
                                    // that object, or the next nextToken would not be a field
                                    // name.
                                    license.reporting = ReportingParser.parseReporting(parser);
                                    break;
                                case "code":
                                    errorCode = parser.getValueAsString();
                                    break;
                                case "message":
                                    errorMessage = parser.getValueAsString();
                                    break;
                                default:
                                    parser.skipChildren();
                                    break;
                            }
                        }
                    }
                } finally {
                    parser.close();
                }
            } catch (IOException e) {
                // Malformed JSON, including a non-JSON body, discards a partly read licence, but
                // any code or message read before the failure is kept.
                license = null;
            }
        }

        // A 200 without a valid licence, e.g. one with an expired validTo, reports
        // "invalid_license" and ignores any code in the body. Any other status is an error even if
        // the body held a full licence.
        if (httpCode == 200 && isValid(license)) {
            deliverLicense(listener, license);
        } else {
            deliverError(listener, httpCode == 200 ? CODE_INVALID_LICENSE : errorCode, errorMessage);
        }
    }

    /**
     * validTo is compared with the device clock when the answer is handled, so a licence still
     * valid at that moment is accepted even if it expires soon after.
     */
    private static boolean isValid(PseudoDrmLicense license) {
        return license != null
                && license.id != null && license.id.length() > 0
                && license.url != null && license.url.length() > 0
                && license.validTo != null && license.validTo.after(new Date())
                && license.reporting != null && license.reporting.redevents != null;
    }

    /**
     * ISO 8601 in UTC, for example "2030-01-01T00:00:00Z". Anything else gives null.
     */
    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        // A new SimpleDateFormat is made on each call, because that class is not thread-safe and
        // this runs on the request thread.
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.FORMAT_ISO_8601_DATE, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    private void deliverLicense(final PseudoDrmListener listener, final PseudoDrmLicense license) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the posted runnable runs on the main thread, not when it was
                // posted, so stopPlaying called on the main thread before then still suppresses
                // the result.
                if (!mStopped) {
                    listener.onProperLicense(license);
                }
            }
        });
    }

    private void deliverError(final PseudoDrmListener listener, final String code, final String message) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStopped) {
                    listener.onError(code, message);
                }
            }
        });
    }

    private void deliverConnectionError(final PseudoDrmListener listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStopped) {
                    listener.onConnectionError();
                }
            }
        });
    }
}
