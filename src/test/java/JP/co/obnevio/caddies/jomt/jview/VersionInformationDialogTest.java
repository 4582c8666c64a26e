/*
 * Builds the version dialog under different jomt.edition values and inspects its labels and text
 * areas. SystemInfo reads that property on each call, so setting it before construction picks the
 * edition, and restore puts the old value back after each test. Edition P shows a release line and
 * a titled licence box, J and H show neither, and an unknown edition still opens.
 */
package JP.co.obnevio.caddies.jomt.jview;

import static JP.co.obnevio.caddies.jomt.jview.NewMindmapStyleTemplateDialogTest.all;
import static JP.co.obnevio.caddies.jomt.jview.NewMindmapStyleTemplateDialogTest.click;
import static JP.co.obnevio.caddies.jomt.jview.NewMindmapStyleTemplateDialogTest.key;
import static JP.co.obnevio.caddies.jomt.jview.NewMindmapStyleTemplateDialogTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import JP.co.obnevio.caddies.jomt.jsystem.SystemInfo;
import JP.co.obnevio.caddies.jomt.jsystem.VersionInfo;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;

public class VersionInformationDialogTest {

    /**
     * Read when JUnit builds the instance for a test, before that test changes the property.
     */
    private final String saved = System.getProperty("jomt.edition");
    private final ResourceBundle productBundle = SystemInfo.getProductBundle();
    private VersionInformationDialog dialog;

    @After
    public void restore() throws Exception {
        // A null value means the property was absent, and setProperty rejects null, so the
        // property is cleared.
        if (saved == null) {
            System.clearProperty("jomt.edition");
        } else {
            System.setProperty("jomt.edition", saved);
        }
        if (dialog != null) {
            EventQueue.invokeAndWait(dialog::dispose);
        }
    }

    private void open(String edition) throws Exception {
        System.setProperty("jomt.edition", edition);
        // Only constructs the dialog; tests that press keys or buttons call show themselves.
        EventQueue.invokeAndWait(() -> dialog = new VersionInformationDialog(null));
    }

    /** ラベルとテキストエリアの文字列 */
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (JLabel label : all(dialog, JLabel.class)) {
            texts.add(label.getText());
        }
        for (JTextArea area : all(dialog, JTextArea.class)) {
            texts.add(area.getText());
        }
        return texts;
    }

    /**
     * Any text area with a TitledBorder counts as the licence box.
     */
    private boolean hasLicenceBox() {
        for (JTextArea area : all(dialog, JTextArea.class)) {
            if (area.getBorder() instanceof TitledBorder) {
                return true;
            }
        }
        return false;
    }

    private boolean hasReleaseLine() {
        // Joins all texts through List.toString, so the release label is found even inside a
        // longer text.
        return texts().toString()
                .contains(productBundle.getString("product.product.release.label"));
    }

    /**
     * With version 1.0 and model version 1 this gives "1.0 (<model label> 1)".
     */
    private String version() {
        return VersionInfo.getVersion() + " ("
                + productBundle.getString("product.model.version.label") + " "
                + VersionInfo.getModelVersion() + ")";
    }

    @Test
    public void showsEditionPAndOkDisposesIt() throws Exception {
        open("P");
        assertEquals(productBundle.getString("jude.version_information.label"), dialog.getTitle());
        assertTrue(texts().contains(version()));
        assertTrue(hasReleaseLine());
        assertTrue(hasLicenceBox());
        assertTrue(texts().contains(productBundle.getString("product.note.label")));
        show(dialog);
        click(dialog, "OK");
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void editionsJAndHShowNoReleaseLineNorLicenceBox() throws Exception {
        // After the loop, dialog holds the H edition dialog that the checks below inspect.
        for (String edition : new String[] { "J", "H" }) {
            open(edition);
            assertFalse(hasReleaseLine());
            assertFalse(hasLicenceBox());
        }
        JTextArea versionArea = all(dialog, JTextArea.class).get(0);
        assertEquals(version(), versionArea.getText());
        assertFalse(versionArea.isEditable());
        assertTrue(versionArea.getLineWrap());
    }

    @Test
    public void unknownEditionOpensAndEscapeDisposesIt() throws Exception {
        open("X");
        show(dialog);
        // Escape goes to a button rather than to the dialog, and the dialog must still end up
        // disposed.
        key(all(dialog, JButton.class).get(0), KeyEvent.KEY_PRESSED, KeyEvent.VK_ESCAPE);
        assertFalse(dialog.isDisplayable());
    }
}
