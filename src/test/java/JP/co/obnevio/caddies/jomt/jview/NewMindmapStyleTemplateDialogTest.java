/*
 * Drives the new-template dialog on the Swing event thread. Each test opens it over two templates
 * with Colorful applied, types a name, then presses OK, Cancel or Escape and checks confirmation,
 * values and visibility. Typing sets the text and then dispatches a key release, because the name
 * check runs on key release, not on text change. The version dialog test reuses the static
 * helpers.
 */
package JP.co.obnevio.caddies.jomt.jview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import JP.co.obnevio.caddies.jomt.jmodel.MindmapStyleTemplate;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NewMindmapStyleTemplateDialogTest {

    private final MindmapStyleTemplate simple = new MindmapStyleTemplate("Simple");
    private final MindmapStyleTemplate colorful = new MindmapStyleTemplate("Colorful");
    private NewMindmapStyleTemplateDialog dialog;

    /** ダイアログを EDT で開き、表示されるまで待つ */
    static void show(Dialog dialog) throws Exception {
        EventQueue.invokeLater(() -> dialog.setVisible(true));
        for (int n = 0; !dialog.isShowing() && n < 500; n++) {
            Thread.sleep(10);
        }
        assertTrue(dialog.isShowing());
    }

    /** キーイベントをコンポーネントに送る */
    static void key(Component target, int id, int code) throws Exception {
        // It waits for the dispatch, so the listeners have run before the next assertion; no
        // modifiers or key char are set.
        EventQueue.invokeAndWait(() -> target.dispatchEvent(new KeyEvent(target, id,
                System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
    }

    @Before
    public void open() throws Exception {
        // Set before the dialog is built, because the first test expects Colorful as the second
        // value before any change.
        MindmapStyleTemplate.setAppliedTemplate(colorful);
        EventQueue.invokeAndWait(() -> dialog =
                new NewMindmapStyleTemplateDialog(null, Arrays.asList(simple, colorful)));
        show(dialog);
    }

    @After
    public void close() throws Exception {
        EventQueue.invokeAndWait(dialog::dispose);
    }

    private void type(String name) throws Exception {
        EventQueue.invokeAndWait(() -> dialog.nameField.setText(name));
        key(dialog.nameField, KeyEvent.KEY_RELEASED, KeyEvent.VK_A);
    }

    @Test
    public void confirmsANewNameAndTheAppliedTemplate() throws Exception {
        assertEquals(colorful, dialog.getValues()[1]);
        assertFalse(dialog.okButton.isEnabled());
        type("Mine");
        assertTrue(dialog.okButton.isEnabled());
        assertEquals("", dialog.errorLabel.getText());
        click(dialog, "OK");
        assertTrue(dialog.isConfirmed());
        assertArrayEquals(new Object[] { "Mine", colorful }, dialog.getValues());
        assertFalse(dialog.isVisible());
    }

    @Test
    public void existingOrEmptyNameDisablesOkAndShowsTheError() throws Exception {
        // Simple clashes with an existing template and the empty string is empty, so only Mine is
        // valid; the error text must be empty exactly when OK is enabled.
        for (String name : new String[] { "Simple", "Mine", "" }) {
            type(name);
            boolean valid = name.equals("Mine");
            assertEquals(valid, dialog.okButton.isEnabled());
            assertEquals(valid, dialog.errorLabel.getText().isEmpty());
        }
    }

    @Test
    public void cancelLeavesItUnconfirmed() throws Exception {
        type("Mine");
        click(dialog, "Cancel");
        assertFalse(dialog.isConfirmed());
        assertFalse(dialog.isVisible());
    }

    @Test
    public void escapeOnTheComboBoxLeavesItUnconfirmed() throws Exception {
        type("Mine");
        // Sent to the combo box to check that Escape works on a component other than the name
        // field.
        key(all(dialog, JComboBox.class).get(0), KeyEvent.KEY_PRESSED, KeyEvent.VK_ESCAPE);
        assertFalse(dialog.isConfirmed());
        assertFalse(dialog.isVisible());
    }

    @Test
    public void missingTextFallsBackToItsKey() {
        // An unknown text key comes back unchanged instead of failing.
        assertEquals("no.such.key", NewMindmapStyleTemplateDialog.getMessage("no.such.key"));
    }

    /** 親の中の type 型のコンポーネントをすべて集める */
    static <T> List<T> all(Container parent, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : parent.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }

    /** text を持つボタンを押す */
    static void click(Container parent, String text) throws Exception {
        for (JButton button : all(parent, JButton.class)) {
            if (text.equals(button.getText())) {
                EventQueue.invokeAndWait(button::doClick);
            }
        }
    }
}
