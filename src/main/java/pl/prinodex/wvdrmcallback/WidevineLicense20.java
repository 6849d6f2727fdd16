/*
 * Holds a parsed Widevine 2.0 licence response as a tree of plain holders. The licence bytes and
 * reporting data sit on the top class. WidevineLicenseObject carries the device and session
 * details, split further into ClientInfo, PsshData, LicenseMetadata, SessionState (with its
 * LicenseId) and SupportedTracks. Each part is filled through setters with one field each, or, for
 * ClientInfo, through its map, and none of them check their input. Any field left unset keeps the
 * Java default: null for objects and strings, 0 for the long fields. Nothing here copies or
 * validates what it is given, so the parser that fills it decides what goes in.
 */
package pl.prinodex.wvdrmcallback;

import java.util.HashMap;
import java.util.Map;

import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.licensemanager.BaseLicense;

/**
 * A Widevine licence in the 2.0 response format: the common licence data, the reporting data, the
 * licence itself (the bytes handed to the device's DRM as its key response) and what the licence
 * server read from the device's licence request (WidevineLicenseObject).
 */
public class WidevineLicense20 extends BaseLicense {

    /**
     * Stored as given, not copied, so later changes to the caller's array show through
     * getLicenseObject.
     */
    private byte[] mLicenseObject;
    /**
     * Null until setReporting is called.
     */
    private Reporting mReporting;
    /**
     * The request details read by the server; null until set, since nothing here creates one.
     */
    private WidevineLicenseObject mWidevineLicenseObject;

    /**
     * Null when the response held no licence, as for one parsed from storage, where the licence
     * bytes are not kept.
     */
    public byte[] getLicenseObject() {
        return mLicenseObject;
    }

    public void setLicenseObject(byte[] licenseObject) {
        mLicenseObject = licenseObject;
    }

    public void setReporting(Reporting reporting) {
        mReporting = reporting;
    }

    public void setWidevineLicenseObject(WidevineLicenseObject widevineLicenseObject) {
        mWidevineLicenseObject = widevineLicenseObject;
    }

    /**
     * The device and session the licence server saw in the licence request: make, model,
     * platform, security level, HDCP version, certificate and whitelist state, the key ids asked
     * for and the licence it granted.
     */
    public static class WidevineLicenseObject {
        /**
         * Device strings are kept exactly as passed to their setters; none of them are parsed or
         * checked.
         */
        private String mMake;
        private String mModel;
        private String mPlatform;
        private String mDeviceState;
        private String mClientMaxHdcpVersion;
        private String mMessageType;
        private String mDrmCertSerialNumber;
        private String mDeviceWhitelistState;
        /**
         * Both numeric fields start at 0, so a 0 read back cannot be told apart from a value that
         * was never set.
         */
        private long mInternalStatus;
        private long mSecurityLevel;
        /**
         * The five nested holders below start null and are attached whole through their setters.
         */
        private ClientInfo mClientInfo;
        private PsshData mPsshData;
        private LicenseMetadata mLicenseMetadata;
        private SessionState mSessionState;
        private SupportedTracks mSupportedTracks;

        public void setMake(String make) {
            mMake = make;
        }

        public void setModel(String model) {
            mModel = model;
        }

        public void setPlatform(String platform) {
            mPlatform = platform;
        }

        public void setDeviceState(String deviceState) {
            mDeviceState = deviceState;
        }

        public void setClientMaxHdcpVersion(String clientMaxHdcpVersion) {
            mClientMaxHdcpVersion = clientMaxHdcpVersion;
        }

        public void setMessageType(String messageType) {
            mMessageType = messageType;
        }

        public void setDrmCertSerialNumber(String drmCertSerialNumber) {
            mDrmCertSerialNumber = drmCertSerialNumber;
        }

        public void setDeviceWhitelistState(String deviceWhitelistState) {
            mDeviceWhitelistState = deviceWhitelistState;
        }

        public void setInternalStatus(long internalStatus) {
            mInternalStatus = internalStatus;
        }

        public void setSecurityLevel(long securityLevel) {
            mSecurityLevel = securityLevel;
        }

        public void setClientInfo(ClientInfo clientInfo) {
            mClientInfo = clientInfo;
        }

        public void setPsshData(PsshData psshData) {
            mPsshData = psshData;
        }

        public void setLicenseMetadata(LicenseMetadata licenseMetadata) {
            mLicenseMetadata = licenseMetadata;
        }

        public void setSessionState(SessionState sessionState) {
            mSessionState = sessionState;
        }

        public void setSupportedTracks(SupportedTracks supportedTracks) {
            mSupportedTracks = supportedTracks;
        }

        /**
         * The client's name/value pairs.
         */
        public static class ClientInfo {
            /**
             * Created with the object and never replaced, so getInfoMap never returns null.
             * Callers fill it through the returned map. A repeated name replaces the earlier
             * value, and HashMap keeps no insertion order.
             */
            private final Map<String, String> mInfoMap = new HashMap<>();

            public Map<String, String> getInfoMap() {
                return mInfoMap;
            }
        }

        /**
         * Key id and content id from the request's PSSH data, both kept as strings without
         * conversion.
         */
        public static class PsshData {
            private String mKeyId;
            private String mContentId;

            public void setKeyId(String keyId) {
                mKeyId = keyId;
            }

            public void setContentId(String contentId) {
                mContentId = contentId;
            }
        }

        public static class LicenseMetadata {
            private String mRequestType;
            /**
             * A content id separate from PsshData's; the two are set independently, and nothing
             * here requires them to match.
             */
            private String mContentId;
            private String mLicenseType;

            public void setRequestType(String requestType) {
                mRequestType = requestType;
            }

            public void setContentId(String contentId) {
                mContentId = contentId;
            }

            public void setLicenseType(String licenseType) {
                mLicenseType = licenseType;
            }
        }

        public static class SessionState {
            /**
             * Held by reference, so changes made to the LicenseId after setLicenseId are seen
             * through this object.
             */
            private LicenseId mLicenseId;
            /**
             * Numeric session values default to 0 until set.
             */
            private long mKeyboxSystemId;
            private long mLicenseCounter;
            private String mSigningKey;

            public void setLicenseId(LicenseId licenseId) {
                mLicenseId = licenseId;
            }

            public void setKeyboxSystemId(long keyboxSystemId) {
                mKeyboxSystemId = keyboxSystemId;
            }

            public void setLicenseCounter(long licenseCounter) {
                mLicenseCounter = licenseCounter;
            }

            public void setSigningKey(String signingKey) {
                mSigningKey = signingKey;
            }

            /**
             * Identifiers of the licence; only mVersion is numeric, and it defaults to 0.
             */
            public static class LicenseId {
                private String mSessionId;
                private String mPurchaseId;
                private String mRequestId;
                private String mType;
                private long mVersion;

                public void setSessionId(String sessionId) {
                    mSessionId = sessionId;
                }

                public void setPurchaseId(String purchaseId) {
                    mPurchaseId = purchaseId;
                }

                public void setRequestId(String requestId) {
                    mRequestId = requestId;
                }

                public void setType(String type) {
                    mType = type;
                }

                public void setVersion(long version) {
                    mVersion = version;
                }
            }
        }

        /**
         * A single type and key id pair; one instance, not a list, is held per
         * WidevineLicenseObject.
         */
        public static class SupportedTracks {
            private String mType;
            private String mKeyId;

            public void setType(String type) {
                mType = type;
            }

            public void setKeyId(String keyId) {
                mKeyId = keyId;
            }
        }
    }
}
