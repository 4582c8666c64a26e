/*
 * Runnable that, when run, asks the given button to take focus within its window.
 */
package JP.co.obnevio.caddies.jomt.jview;

import javax.swing.JButton;

final class FocusRequester implements Runnable {
    final JButton button;

    FocusRequester(final JButton button) {
        this.button = button;
    }

    public void run() {
        this.button.requestFocusInWindow();
    }
}
