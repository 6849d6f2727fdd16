/*
 * Describes a player failure as a coded Error constant together with the player it came from, a
 * stack trace and optional context: a video URL, a Widevine level string and an ad flag. Every
 * constructor stores the error and the player and turns a null stack trace into an empty array.
 * The video URL and ad flag come from the longest constructor or from setters, and the Widevine
 * level comes only from its setter. The four constructors differ only in which of these extras
 * they fill in.
 */
package pl.prinodex.flexiplayercore.player;

public class PlayerError extends PlayerData {

   /**
    * Codes are grouped by source in blocks of 100000, for example DASH at 100xxx and MP4 at
    * 300xxx, and each constant pairs its code with an ErrorType category.
    */
   public enum Error {
      /* Dash source error codes 100*** */
      DASH_SOURCE_ERROR(100010, ErrorType.PLAYBACK),
      DASH_RENDERER_ERROR(100020, ErrorType.PLAYBACK),
      DASH_UNEXPECTED_ERROR(100030, ErrorType.OTHER),
      DASH_LICENSE_KEY_EXPIRED_ERROR(100040, ErrorType.DRM),
      DASH_MEDIACODEC_CRYPTO_ERROR(100041, ErrorType.NATIVE),
      DASH_DECODER_INIT_ERROR(100050, ErrorType.NATIVE),
      DASH_BEHIND_LIVE_WINDOW_ERROR(100060, ErrorType.PLAYBACK),

      /* Android errors 200*** */
      ANDROID_INTERNAL_ERROR(200000, ErrorType.OTHER),

      /* MP4 player error codes 300*** */
      MP4_SOURCE_ERROR(300010, ErrorType.PLAYBACK),
      MP4_RENDERER_ERROR(300020, ErrorType.PLAYBACK),
      MP4_UNEXPECTED_ERROR(300030, ErrorType.OTHER),
      MP4_LICENSE_KEY_EXPIRED_ERROR(300040, ErrorType.DRM),
      MP4_MEDIACODEC_CRYPTO_ERROR(300041,ErrorType.NATIVE),
      MP4_DECODER_INIT_ERROR(300050,ErrorType.NATIVE),
      MP4_BEHIND_LIVE_WINDOW_ERROR(300060,ErrorType.PLAYBACK),

      /* License error codes 400*** */
      LICENSE_LIMIT_ERROR(400010, ErrorType.PLAYBACK),

      /* Pseudo errors codes */
      PSEUDO_DRM_ERROR(710000, ErrorType.DRM),

      PLAYER_CREATION_FAILED(720000, ErrorType.OTHER),
      NO_SUPPORTED_SOURCES(730000, ErrorType.NATIVE),
      EMPTY_MEDIA_SOURCE_URL(740000, ErrorType.NATIVE),
      PRE_PLAY_DOWNLOAD_ERROR(750000, ErrorType.NATIVE),
      /**
       * The creation-failure subcodes build on the earlier constant's code, so 720000 + 1 through
       * + 7 gives 720001 to 720007. PLAYER_CREATION_FAILED must stay declared above them so that
       * getCode() is already set when they are built.
       */
      PLAYER_CREATION_FAILED_NO_LISTENER(PLAYER_CREATION_FAILED.getCode() + 1, ErrorType.OTHER),
      PLAYER_CREATION_FAILED_CREATION_TIMEOUT(PLAYER_CREATION_FAILED.getCode() + 2, ErrorType.OTHER),
      PLAYER_CREATION_FAILED_UA_NULL(PLAYER_CREATION_FAILED.getCode() + 3, ErrorType.OTHER),
      PLAYER_CREATION_FAILED_URL_NULL(PLAYER_CREATION_FAILED.getCode() + 4, ErrorType.OTHER),
      PLAYER_CREATION_FAILED_URL_UNREACHABLE(PLAYER_CREATION_FAILED.getCode() + 5, ErrorType.OTHER),
      PLAYER_CREATION_FAILED_EXTENSION_UNSUPPORTED(PLAYER_CREATION_FAILED.getCode() + 6, ErrorType.NATIVE),
      PLAYER_CREATION_FAILED_MEDIA_UNSUPPORTED(PLAYER_CREATION_FAILED.getCode() + 7, ErrorType.NATIVE),

      /* Irdeto errors codes 900 * */
      IRDETO_CONNECTIVITY_ERROR(900010, ErrorType.PLAYBACK),
      IRDETO_DRM_ERROR(900020, ErrorType.DRM),
      IRDETO_INTERNAL_ERROR(900030, ErrorType.OTHER),
      IRDETO_LICENSE_UPDATE_ERROR(900040, ErrorType.OTHER),
      IRDETO_PLAYBACK_ERROR(900050, ErrorType.PLAYBACK);

      /**
       * Each enum constant exists only once, so a message set here is seen through every
       * PlayerError that holds the same constant until it is set again.
       */
      private String mErrorMessage;
      private int mCode;
      private ErrorType mErrorType;

      Error(int code, ErrorType errorType) {
         mCode = code;
         mErrorType = errorType;
      }

      public int getCode() {
         return mCode;
      }

      public String getErrorMessage() {
         return mErrorMessage;
      }

      public String getTypeStr() {
         return mErrorType.typeStr;
      }

      public void setErrorMessage(String errorMessage) {
         this.mErrorMessage = errorMessage;
      }
   }

   private Error error;
   private StackTraceElement[] stackTrace;
   private String videoUrl;
   private String widevineLevel;
   private boolean isAd;

   public PlayerError(Error error, GenericPlayer player) {
      super();
      this.error = error;
      this.player = player;
      // This overload never takes a trace, so it stores an empty array in place of null, like the
      // other constructors.
      stackTrace = new StackTraceElement[0];
   }

   public PlayerError(Error error, GenericPlayer player, StackTraceElement[] stackTrace) {
      super();
      this.error = error;
      this.player = player;
      this.stackTrace = stackTrace == null ? new StackTraceElement[0] : stackTrace;
   }

   public PlayerError(Error error, GenericPlayer player, StackTraceElement[] stackTrace, String errorMessage) {
      super();
      this.error = error;
      // The message can only be stored on a real constant, so a null error skips it and the
      // errorMessage argument is dropped.
      if (error != null) {
         error.setErrorMessage(errorMessage);
      }
      this.player = player;
      this.stackTrace = stackTrace == null ? new StackTraceElement[0] : stackTrace;
   }

   /**
    * This is the only constructor that records the video URL and ad flag. With the other
    * constructors these stay null and false until the setters are called.
    */
   public PlayerError(Error error, GenericPlayer player, String videoUrl, boolean isAd, StackTraceElement[] stackTrace) {
      super();
      this.error = error;
      this.player = player;
      this.stackTrace = stackTrace == null ? new StackTraceElement[0] : stackTrace;
      this.videoUrl = videoUrl;
      this.isAd = isAd;
   }

   public Error getError() {
      return error;
   }

   /**
    * Never null, because every constructor replaces a missing trace with an empty array.
    */
   public StackTraceElement[] getStackTrace() {
      return stackTrace;
   }

   public String getVideoUrl() { return videoUrl; }

   public String getWidevineLevel() { return widevineLevel; }

   public boolean isAd() {
      return isAd;
   }

   public void setIsAd(boolean isAd) {
      this.isAd = isAd;
   }

   public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

   public void setWidevineLevel(String widevineLevel) { this.widevineLevel = widevineLevel; }

   @Override
   public String toString() {
      return "PlayerError{" +
              "mError=" + error +
              '}';
   }
}
