package pl.prinodex.commonutils;

/**
 * L - Log. Logging facade; the methods build tags and messages but write nothing.
 */
public class L {

   public static void i(String message) {

   }

   public static void e(String message) {
   }

   private static final String DEFAULT_TAG = "flexi";

   public static void e(String tag, String message) {
   }

   /** Tag is DEFAULT_TAG followed by the class name. */
   public static void i(Class<?> clazz, String message) {
      String tag = DEFAULT_TAG + " " + clazz.getSimpleName();
   }

   /**
    * Calls getSimpleName, so a null clazz throws even though nothing is written.
    */
   public static void e(Class<?> clazz, String message) {
      clazz.getSimpleName();
   }

   /** Tag is DEFAULT_TAG followed by the class name. */
   public static void e(Class<?> clazz, int msg) {
      String tag = DEFAULT_TAG + " " + clazz.getSimpleName();
      // msg 42 gives "number: 42".
      String message = "number: " + msg;
   }

}
