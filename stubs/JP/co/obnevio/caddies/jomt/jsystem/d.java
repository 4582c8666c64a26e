/*
 * Plain stand-in for the licence subsystem, which is not rebuilt: no licence is installed here and
 * none can be, so its check stays in force. Only the members that the dialogs call.
 */
package JP.co.obnevio.caddies.jomt.jsystem;

public class d {

    /** In evaluation. Only a test's own code may set it. */
    public static boolean o = false;

    /** Out of the evaluation period. Only a test's own code may set it. */
    public static boolean p = false;

    /** Licence entries: none is installed. */
    public static class b {

        /** No licence, so no user type. */
        public static String a(String product, String key) {
            return null;
        }

        public static String b(String product, String key) {
            return "";
        }

        public static String d(String product, String key) {
            return "";
        }
    }

    /** Licence texts: none is installed. */
    public static class l {

        public static String f(String key) {
            return "";
        }
    }
}
