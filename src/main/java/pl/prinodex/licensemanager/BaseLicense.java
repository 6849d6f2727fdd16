/*
 * Models a stored licence: the MediaIdentifier that keys it, its status and error text, and a
 * validity window. Both ends of the window are kept in seconds since the epoch. They are either
 * set directly as numbers, with millisecond input detected and divided down, or parsed lazily from
 * UTC strings on first read. isValid compares the end with the current time, so a string or number
 * setter for the end must be called before it can return true.
 */
package pl.prinodex.licensemanager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pl.prinodex.commonutils.Log;

public abstract class BaseLicense
{
    /**
     * Key of a licence row. Each string getter returns "" in place of null, which lets
     * LicenseDatabaseManager use the values directly as SQL selection arguments and column values.
     */
    public static class MediaIdentifier
    {
        private int mCpid;
        private String mId;
        private int mLicenseType;
        private int mLicenseMode;
        private String mQuality;
        private String mLogin;
        private int mRequestType;
        private String mUrl;

        public MediaIdentifier(String id, int cpid, int licenseType, int licenseMode, String quality, String login, int requestType, String url)
        {
            mId = id;
            mCpid = cpid;
            mLicenseType = licenseType;
            mLicenseMode = licenseMode;
            mQuality = quality;
            mLogin = login;
            mRequestType = requestType;
            mUrl = url;
        }

        public int getCpid()
        {
            return mCpid;
        }

        public String getId()
        {
            if (mId == null)
            {
                return "";
            }
            else
            {
                return mId;
            }
        }

        public int getLicenseMode()
        {
            return mLicenseMode;
        }

        public int getLicenseType()
        {
            return mLicenseType;
        }

        public String getLogin() {
            if (mLogin == null)
            {
                return "";
            }
            else
            {
                return mLogin;
            }
        }

        public String getQuality() {
            if (mQuality == null)
            {
                return "";
            }
            else
            {
                return mQuality;
            }
        }

        public int getRequestType()
        {
            return mRequestType;
        }

        public String getUrl()
        {
            if (mUrl == null)
            {
                return "";
            }
            else
            {
                return mUrl;
            }
        }

        /**
         * This is the only setter, so licence type is the one key field that can change after
         * construction; changing it changes which stored rows later lookups match.
         */
        public void setLicenseType(int licenseType)
        {
            this.mLicenseType = licenseType;
        }
    }

    private MediaIdentifier mMediaIdentifier;
    private String mStatus;
    private long mLicenseTimestamp;
    private String mValidFromStr;
    private String mValidToStr;
    private String mId;
    private String mBuyUrl;
    private String mSellModel;
    private int mServerLicenseId;
    private String mErrorText;
    private String mErrorDescription;
    /**
     * Zero means not set: the getters then try to parse the matching string, and a failed parse
     * leaves zero.
     */
    private long mValidFromTimestamp = 0;
    private long mValidToTimestamp = 0;

    /**
     * Get UTC time.
     * @return the UTC time
     */
    private long currentUTCTimeMillis() {
        // The time zone does not change the epoch milliseconds, so apart from the debug log this
        // equals System.currentTimeMillis(); the fallback covers any exception.
        try {
            TimeZone gmtZone = TimeZone.getTimeZone("UTC");
            long currentUtcTime = Calendar.getInstance(gmtZone).getTimeInMillis();
            Log.d("System", "Time: " + System.currentTimeMillis() + ", UTC Time: " + currentUtcTime);
            return currentUtcTime;
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * Guesses the unit of a timestamp by reading it both as milliseconds and as seconds, and keeps
     * whichever reading lands nearer the current year. timestampSeconds holds the millisecond
     * reading and timestampMillis the seconds reading.
     */
    private boolean isTimestampInMillis(long timestamp)
    {
        Date timestampSeconds = new Date(timestamp);
        Date timestampMillis = new Date(timestamp * 1000);
        Date currentDate = new Date(System.currentTimeMillis());

        long diffSeconds = Math.abs(timestampSeconds.getYear() - currentDate.getYear());
        long diffMillis = Math.abs(timestampMillis.getYear() - currentDate.getYear());

        // Example: 1700000000 read as milliseconds falls weeks after the epoch, while times 1000
        // lands in the current era, so this returns false and the value stays in seconds.
        // 1700000000000 gives the reverse and returns true. Equal distances, as for 0, return
        // false.
        return diffSeconds < diffMillis;
    }

    public String getBuyUrl() {
        return mBuyUrl;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }

    public String getErrorText() {
        return mErrorText;
    }

    public String getId() {
        return mId;
    }

    /**
     * Parses only while the cached value is zero, so once a nonzero end has been set or parsed,
     * later setValidToStr calls have no effect. A null or badly formed string is swallowed and
     * leaves zero, and the parse is retried on each call.
     */
    public long getLicenseEndTs() {
        if (mValidToTimestamp == 0) {
            try {
                // The trailing Z is a literal, not a zone pattern, so the UTC zone set next is
                // what keeps the device zone from shifting the result. getTime is in milliseconds,
                // hence the division to seconds.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                mValidToTimestamp = formatter.parse(mValidToStr).getTime()/1000;
            }
            catch (Exception e) {
            }
        }
        return mValidToTimestamp;
    }

    public String getLicenseId()
    {
        return getId();
    }

    /**
     * Same lazy parse and caching as getLicenseEndTs, applied to the start of the window.
     */
    public long getLicenseStartTs() {
        if (mValidFromTimestamp == 0) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                mValidFromTimestamp = formatter.parse(mValidFromStr).getTime()/1000;
            }
            catch (Exception e) {
            }
        }
        return mValidFromTimestamp;
    }

    public long getLicenseTimestamp() {
        return mLicenseTimestamp;
    }

    public MediaIdentifier getMediaIdentifier()
    {
        return mMediaIdentifier;
    }

    public String getSellModel() {
        return mSellModel;
    }

    @Deprecated
    public int getServerLicenseId()
    {
        return mServerLicenseId;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Check if license is still valid.
     * @return true when validTo attribute is later than current time
     */
    public boolean isValid() {
        // The start of the window is not checked. Only a nonzero end strictly after the current
        // second counts, so an end equal to now is already invalid.
        long currentTs = currentUTCTimeMillis() / 1000;
        if (getLicenseEndTs() != 0 && getLicenseEndTs() > currentTs) {
            return true;
        }
        return false;
    }

    public void setBuyUrl(String buyUrl) {
        this.mBuyUrl = buyUrl;
    }

    public void setErrorDescription(String errorDescription) {
        this.mErrorDescription = errorDescription;
    }

    public void setErrorText(String errorText) {
        this.mErrorText = errorText;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setLicenseTimestamp(long licenseTimestamp) {
        this.mLicenseTimestamp = licenseTimestamp;
    }

    public void setMediaIdentifier(String mediaId, int cpid, int licenseType, int licenseMode, String quality, String login, int requestType, String url)
    {
        mMediaIdentifier = new MediaIdentifier(mediaId, cpid, licenseType, licenseMode, quality, login, requestType, url);
    }

    public void setSellModel(String sellModel) {
        this.mSellModel = sellModel;
    }

    public void setServerLicenseId(int serverLicenseId)
    {
        this.mServerLicenseId = serverLicenseId;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setValidFromStr(String validFromStr) {
        this.mValidFromStr = validFromStr;
    }

    public void setValidFromTimestamp(long validFromTS) {

        // Stores seconds either way: a millisecond input is divided by 1000 and the remainder
        // dropped, so 1700000000999 becomes 1700000000.
        if (isTimestampInMillis(validFromTS))
        {
            mValidFromTimestamp = validFromTS/1000;
        }
        else
        {
            this.mValidFromTimestamp = validFromTS;
        }
    }

    public void setValidToStr(String validToStr) {
        this.mValidToStr = validToStr;
    }

    public void setValidToTimestamp(long validToTS) {

        // Same normalisation as setValidFromTimestamp; a stored nonzero value also stops
        // getLicenseEndTs from reading mValidToStr.
        if (isTimestampInMillis(validToTS))
        {
            mValidToTimestamp = validToTS/1000;
        }
        else
        {
            this.mValidToTimestamp = validToTS;
        }
    }

    @Override
    public String toString() {
        return "BaseLicense{" +
                "mMediaIdentifier=" + mMediaIdentifier +
                ", mStatus='" + mStatus + '\'' +
                ", mLicenseTimestamp=" + mLicenseTimestamp +
                ", mValidFromStr='" + mValidFromStr + '\'' +
                ", mValidToStr='" + mValidToStr + '\'' +
                ", mId='" + mId + '\'' +
                ", mBuyUrl='" + mBuyUrl + '\'' +
                ", mSellModel='" + mSellModel + '\'' +
                ", mServerLicenseId=" + mServerLicenseId +
                ", mErrorText='" + mErrorText + '\'' +
                ", mErrorDescription='" + mErrorDescription + '\'' +
                ", mValidFromTimestamp=" + mValidFromTimestamp +
                ", mValidToTimestamp=" + mValidToTimestamp +
                '}';
    }
}
