/*
 * Collects a name and a starting template for a new mindmap style template. The constructor stores
 * the caller's template list and fills a combo box from it, preselecting the entry named like the
 * applied template. It places the name field, the combo box and a red error label above an
 * OK/Cancel row. OK starts disabled; the name field gets a TemplateNameKeyListener holding this
 * dialog, which can reach the package-visible nameField, okButton, errorLabel and isValidName. OK,
 * Cancel or Escape set confirmed and hide the dialog, after which the caller reads isConfirmed and
 * getValues.
 */
package JP.co.obnevio.caddies.jomt.jview;

import JP.co.obnevio.caddies.jomt.jmodel.MindmapStyleTemplate;
import JP.co.obnevio.caddies.jomt.jmodel.Template;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * <p>
 * 新しいスタイルテンプレートの名前を入力するダイアログです。
 * </p>
 * 
 */
public class NewMindmapStyleTemplateDialog extends KeyListeningDialog
        implements ActionListener {

    /**
     * コンストラクタ
     * 
     * @param parent
     *            親ダイアログ
     * @param list
     *            既存のテンプレートリスト
     */
    public NewMindmapStyleTemplateDialog(JDialog parent, List list) {
        // templates must be set before createInputPanel runs, because that method iterates it to
        // fill the combo box.
        super(parent, true);
        templates = list;

        JPanel inputPanel = createInputPanel();
        JPanel buttonPanel = createButtonPanel();

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(inputPanel, BorderLayout.CENTER);
        contentPane.add(buttonPanel, BorderLayout.SOUTH);

        pack();
        setTitle(getMessage("ui.new_mindmap_style_template_dialog.title"));
        // setSize replaces the packed size with 300 by 180, and centering on the parent comes
        // after it so the final size is used.
        setSize(300, 180);
        setLocationRelativeTo(parent);
    }

    private JPanel createInputPanel() {
        JLabel nameLabel;
        JLabel templateLabel;
        nameLabel = new JLabel(
                getMessage("ui.new_mindmap_style_template_dialog.text.template_name.label"));
        templateLabel = new JLabel(
                getMessage("ui.new_mindmap_style_template_dialog.text.initial_template_name.label"));
        errorLabel = new JLabel();
        errorLabel.setForeground(Color.red);
        nameField = new JTextField();
        nameField.addKeyListener(new TemplateNameKeyListener(this));
        templateComboBox = new JComboBox();

        MindmapStyleTemplate appliedTemplate =
            MindmapStyleTemplate.getAppliedTemplate();
        
        
        // Every template is added, and one whose name equals the applied template's name is
        // selected, with the last match winning; with no match the combo box keeps its first added
        // item selected.
        for (Iterator i = templates.iterator(); i.hasNext();) {
            Template template = (Template)i.next();
            templateComboBox.addItem(template);
            if (template.getName().equals(appliedTemplate.getName())) {
                templateComboBox.setSelectedItem(template);
            }
        }

        // Five rows and zero columns put each of the five components on its own row.
        JPanel panel = new JPanel(new GridLayout(5, 0));
        panel.add(nameLabel);
        panel.add(nameField);
        panel.add(templateLabel);
        panel.add(templateComboBox);
        panel.add(errorLabel);

        return panel;
    }

    private JPanel createButtonPanel() {
        okButton =
            new JButton(getMessage("projectview.button.ok.label"));
        // Nothing in this class enables the button; it stays disabled until code with package
        // access to okButton does.
        okButton.setEnabled(false);
        okButton.setToolTipText(
                getMessage("projectview.button.ok.tooltip"));
        // These command strings are what actionPerformed compares against.
        okButton.setActionCommand("OK");
        okButton.addActionListener(this);

        JButton cancelButton =
            new JButton(getMessage("projectview.button.cancel.label"));
        cancelButton.setToolTipText(
                getMessage("projectview.button.cancel.tooltip"));
        cancelButton.setActionCommand("Cancel");
        cancelButton.addActionListener(this);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // On a Mac, Cancel comes before OK; elsewhere OK comes first.
        if (JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.isMac()) {
            buttonPanel.add(cancelButton);
            buttonPanel.add(okButton);
        } else {
            buttonPanel.add(okButton);
            buttonPanel.add(cancelButton);
        }

        JPanel southPanel = new JPanel(new BorderLayout());
        southPanel.add(new JSeparator(), BorderLayout.NORTH);
        southPanel.add(buttonPanel, BorderLayout.SOUTH);
        return southPanel;
    }

    /**
     * アクションリスナ
     */
    public void actionPerformed(ActionEvent e) {
        // The dialog is only hidden, not disposed, so its fields can still be read through
        // getValues afterwards.
        if ("OK".equals(e.getActionCommand())) {
            confirmed = true;
            this.setVisible(false);
        } else if ("Cancel".equals(e.getActionCommand())) {
            confirmed = false;
            this.setVisible(false);
        }
    }

    /**
     * A missing key falls back to the key itself, so the label shows the key text instead of the
     * lookup throwing.
     */
    static String getMessage(String key) {
        try {
            return JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.getViewBundle().getString(key);
        } catch (MissingResourceException ex) {
            return key;
        }
    }

    /**
     * OK ボタンが押されたか
     * 
     * @return true-OK ボタンが押された
     */
    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * 入力された値を返します。
     * 
     * @return 以下のように格納された配列 [ 0 ]:新しいテンプレートスタイルの名前 [ 1
     *         ]:代入するアプリケーションテンプレート（Template型）
     */
    public Object[] getValues() {
        // The name is returned as typed, without calling isValidName; the selected item is null
        // when the template list was empty.
        return new Object[] { nameField.getText(),
                templateComboBox.getSelectedItem(), };
    }

    /**
     * Rejects null, the empty string, and any name exactly equal, case included, to an existing
     * template name; if "Default" exists, both "default" and a single space still pass.
     */
    final boolean isValidName(String name) {
        // 空文字列はだめ
        if (name == null || name.equals("")) {
            return false;
        }

        // 既存のテンプレートと同じ名前はだめ
        for (Iterator i = templates.iterator(); i.hasNext();) {
            Template template = (Template) i.next();
            if (template.getName().equals(name)) {
                return false;
            }
        }

        return true;
    }

    /**
     * KeyEvent の keyPressed イベントを処理します。
     * 
     * @param e
     *            処理する KeyEvent
     */
    @Override
    public void keyPressed(KeyEvent e) {
        // Escape acts like Cancel; other keys are ignored here.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            confirmed = false;
            this.setVisible(false);
        }
    }
    
    /**
     * 入力されたテンプレート名です。
     */
    JTextField nameField;

    /**
     * 入力する初期テンプレートのドロップダウンリストです。
     */
    private JComboBox templateComboBox;

    /**
     * OK ボタンです。<br>
     * フィールドに値が入っていない場合は押せない。
     */
    JButton okButton;

    /**
     * エラーメッセージを表示するラベルです。
     */
    JLabel errorLabel;

    /**
     * Starts false; only the OK action sets it true.
     */
    private boolean confirmed;
    /**
     * This is the caller's list, read both to fill the combo box and to check new names for
     * duplicates.
     */
    private List templates;

}
