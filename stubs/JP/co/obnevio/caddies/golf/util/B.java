/*
 * Stand-in for the maker's utility library, which can't be had here: only the members that the
 * dialogs call, written from their callers.
 */
package JP.co.obnevio.caddies.golf.util;

import java.util.ResourceBundle;

/**
 * Texts of a resource bundle.
 */
public class B {

    private final ResourceBundle bundle;

    public B(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns the key's text; throws MissingResourceException for a key that the bundle lacks.
     */
    public String a(String key) {
        return bundle.getString(key);
    }
}
