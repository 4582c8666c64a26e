/*
 * Stand-in for the code's decoder of its hidden strings. No working decoder is written: it returns
 * its argument unchanged.
 */
package JP.co.obnevio.caddies.jomt.jutil;

public class U {

    public static String b(String s) {
        return s;
    }
}
