package JP.co.obnevio.caddies.jomt.jview;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Checks the typed template name on each key release: OK is enabled only for a valid name, and
 * the error label shows a message while the name is not valid.
 */
final class TemplateNameKeyListener extends KeyAdapter {
    final NewMindmapStyleTemplateDialog owner;

    TemplateNameKeyListener(final NewMindmapStyleTemplateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void keyReleased(final KeyEvent e) {
        boolean valid = this.owner.isValidName(this.owner.nameField.getText());
        this.owner.okButton.setEnabled(valid);
        this.owner.errorLabel.setText(valid ? "" : NewMindmapStyleTemplateDialog.getMessage(
                "ui.new_mindmap_style_template_dialog.text.invalid_name.label"));
    }
}
