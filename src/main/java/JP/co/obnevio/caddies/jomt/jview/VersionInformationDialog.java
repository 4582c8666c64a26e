package JP.co.obnevio.caddies.jomt.jview;

import JP.co.obnevio.caddies.jomt.jutil.JomtUtilities2;
import JP.co.obnevio.caddies.jomt.jutil.U;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 「バージョン情報」ウィンドウです。
 */
public class VersionInformationDialog
        extends KeyListeningDialog
        implements ActionListener {

    /**
     * コンストラクタです。
     * 
     * @param owner
     *            親フレーム。
     */
    public VersionInformationDialog(Frame owner) {
        super(owner, true);

        // The white background is set first because every panel below copies getBackground(), so
        // the whole dialog matches it.
        setBackground(Color.white);
        setResizable(false);

        ResourceBundle productBundle =
            JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.getProductBundle();
        // The title and the logo file name both come from the product bundle, and the logo fills
        // the top of the root panel.
        setTitle(productBundle.getString("jude.version_information.label"));
        ImageIcon logoImg =
            JomtUtilities2.getIcon(productBundle.getString("jude.version_logo_file"));

        String system = JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.getSystemCode();
        String userLabel = productBundle.getString("product.user.licence.label");
        String productName = null;

        // Maps the one-letter system code to a product key used by the later lookups; a code
        // matching none of the nine branches leaves productName null.
        if (system.equals("J")){
            productName = "JUDE_Community";
        } else if (system.equals("H")) {
            productName = "astah_HRTM";
        } else if (system.equals("T")) {
            productName = "astah_think";
        } else if (system.equals("B")) {
            productName = "JUDE_Biz";
        } else if (system.equals("N")) {
            productName = "JUDE_Professional_for_MODEREA";
        } else if (system.equals("U")) {
            productName = "astah_UML";
        } else if (system.equals("P")) {
            productName = "astah_professional";
        } else if (system.equals("E")) {
            productName = "JUDE_Enterprise";
        } else if (system.equals("S")) {
            productName = "JUDE_Server";
        }

        // userType may be null, and each later test on it stays null-safe, either through an
        // explicit null check or by calling equals on a literal.
        String userType = JP.co.obnevio.caddies.jomt.jsystem.d.b.a(productName, "USER_TYPE");
        String organization = "";
        String nameLabel = "";
        String supportLabel = "";
        // Only the "Publicity" user type gets the sponsor and purpose labels; any other value,
        // including null, gets the company and name labels.
        if (userType != null && userType.equals("Publicity")) {
            organization = productBundle.getString("product.user.sponsor.label");
            nameLabel = productBundle.getString("product.user.purpose.label");
        } else {
            organization = productBundle.getString("product.user.company.label");
            nameLabel = productBundle.getString("product.user.name.label");
        }
        String runLabel = productBundle.getString("product.user.run.label");
        supportLabel = productBundle.getString("product.user.support.label");

        JPanel rootPanel = new JPanel(new BorderLayout());
        rootPanel.add(new JLabel(logoImg), BorderLayout.NORTH);

        JPanel centerPanel = new JPanel(new BorderLayout());
        JPanel versionPanel = new JPanel(new GridLayout(2, 1));
        centerPanel.setBackground(getBackground());
        versionPanel.setBackground(getBackground());

        String versionLabel = productBundle.getString("product.model.version.label");
        String subVersion = JP.co.obnevio.caddies.jomt.jsystem.VersionInfo.getSubVersion();
        // Format is getVersion() + optional "/" + subVersion + " (" + label + " " + getModelVersion()
        // + ")". For example "5.0", "2", "Model", "X" gives "5.0/2 (Model X)". An empty subVersion
        // drops the slash.
        String versionStr =
            JP.co.obnevio.caddies.jomt.jsystem.VersionInfo.getVersion()
                    + (!"".equals(subVersion) ? "/" + subVersion : "")
                    + " ("
                    + versionLabel
                    + " " + JP.co.obnevio.caddies.jomt.jsystem.VersionInfo.getModelVersion()
                    + ")";
        // With flag d.p set, the version line gains three spaces and the U.b result for a
        // looked-up code; a code shorter than four characters also appends one of two fixed
        // strings, picked by whether the default locale language is "ja".
        if (JP.co.obnevio.caddies.jomt.jsystem.d.p) {
            versionStr = versionStr + "   ";
            String code = JP.co.obnevio.caddies.jomt.jsystem.d.l.f("basic.o.ee");
            versionStr = versionStr + U.b(code);

            if (code.length() < 4) {
                if (Locale.getDefault().getLanguage().equals("ja")) {
                    versionStr += U
                            .b("UEsDBBQACAAIAPB2rzQAAAAAAAAAAAAAAAAFAAAAZW50cnkBEQDu/yjoqZXkvqHmnJ/plpPlpJYpUEsHCLy9iHQWAAAAEQAAAFBLAQIUABQACAAIAPB2rzS8vYh0FgAAABEAAAAFAAAAAAAAAAAAAAAAAAAAAABlbnRyeVBLBQYAAAAAAQABADMAAABJAAAAAAA=");
                } else {
                    versionStr += U
                            .b("UEsDBBQACAAIADh0rzQAAAAAAAAAAAAAAAAFAAAAZW50cnnT8C8tUchPUyjJSFVILUvMKU0syczPUyhILcrMT9EEAFBLBwi90PuXIAAAAB4AAABQSwECFAAUAAgACAA4dK80vdD7lyAAAAAeAAAABQAAAAAAAAAAAAAAAAAAAAAAZW50cnlQSwUGAAAAAAEAAQAzAAAAUwAAAAAA");
                }
            }

        } else if (JP.co.obnevio.caddies.jomt.jsystem.d.o) {
            // Reached only when d.p is false; it repeats the d.p pattern with another lookup key
            // and its own pair of locale-chosen strings.
            versionStr = versionStr + "   ";
            String code = JP.co.obnevio.caddies.jomt.jsystem.d.l.f("basic.ee");
            versionStr = versionStr + U.b(code);

            if (code.length() < 4) {
                if (Locale.getDefault().getLanguage().equals("ja")) {
                    versionStr += U
                            .b("UEsDBBQACAAIAFYGXzEAAAAAAAAAAAAAAAAFAAAAZW50cnnTcC1LzClNLMnMz9MEAFBLBwilhD84DgAAAAwAAABQSwECFAAUAAgACABWBl8xpYQ/OA4AAAAMAAAABQAAAAAAAAAAAAAAAAAAAAAAZW50cnlQSwUGAAAAAAEAAQAzAAAAQQAAAAAA");
                } else {
                    versionStr += U
                            .b("UEsDBBQACAAIAGZX8zIAAAAAAAAAAAAAAAAFAAAAZW50cnnTcC1LzClNLMnMz9MEAFBLBwilhD84DgAAAAwAAABQSwECFAAUAAgACABmV/MypYQ/OA4AAAAMAAAABQAAAAAAAAAAAAAAAAAAAAAAZW50cnlQSwUGAAAAAAEAAQAzAAAAQQAAAAAA");
                }
            }
        }

        // テキストとラベルの両方を用意しておく。
        // The label is always built, so its font can be copied even when a text area replaces it.
        JComponent label = new JLabel(versionStr);

        if (system.equals("H")) {
            // HRTM 版では折り返し可能なテキストエリアを使う。
            JTextArea textArea = new JTextArea(versionStr);
            textArea.setEditable(false); // 編集不可
            textArea.setLineWrap(true); // ワードラップ効かせる
            // ラベルのフォントを使う
            Font orgFont = label.getFont();
            if (orgFont != null) {
                textArea.setFont(orgFont);
            }
            // Reassigning label makes the background call and the panel add below apply to the
            // text area instead of the label.
            label = textArea;
        }
        label.setBackground(getBackground());
        versionPanel.add(label);

        String pName = productBundle.getString("product.name");
        // The user and developer row is added only when the bundle's product name starts with
        // neither of the two checked prefixes.
        if (!pName.startsWith("jude") && !pName.startsWith("astah")) {
            String astah = productBundle.getString("product.user");
            String judeSecret = productBundle.getString("product.developer");
            versionPanel.add(new JLabel(astah + " " + judeSecret));
        }

        // The release row is shown for every system code except "J", "H" and "T".
        if (!system.equals("J") && !system.equals("H")
                && !JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.getSystemCode().equals("T")) {
            String release = JP.co.obnevio.caddies.jomt.jsystem.d.b.d(productName, "RELEASE");
            String releaseLabel = productBundle.getString("product.product.release.label");
            versionPanel.add(new JLabel("      " + releaseLabel + " " + release + "\n"));
        }

        centerPanel.add(versionPanel, BorderLayout.NORTH);

        JPanel centerCenterPanel = null;
        // Other codes get a BorderLayout so the user box can sit in CENTER and the note in SOUTH;
        // "J" and "H" get a one-cell grid because only the note is added for them.
        if (!system.equals("J") && !system.equals("H")) {
            centerCenterPanel = new JPanel(new BorderLayout());
        } else {
            centerCenterPanel = new JPanel(new GridLayout(1, 1));
        }
        centerCenterPanel.setBackground(getBackground());

        // UserName
        JTextArea textarea = null;
        String userOrganization = JP.co.obnevio.caddies.jomt.jsystem.d.b.b(productName, "USER_ORGANIZATION");
        String userName = JP.co.obnevio.caddies.jomt.jsystem.d.b.b(productName, "USER_NAME");
        String supportFrom = "";
        String supportTo = "";
        String periods = "";
        String runFrom = "";
        String runTo = "";
        // The "Product", "Upgrade" and "Support" types show only the support period, which is left
        // empty under code "T"; every other type, null included, gets a run line and a support
        // line. For example, runLabel "Run" with dates "A" and "B" and supportLabel "Support" with
        // dates "C" and "D" gives "Run A - B\nSupport C - D".
        if (userType != null
                && (userType.equals("Product")
                        || userType.equals("Upgrade")
                || userType.equals("Support"))) {
            if (!JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.getSystemCode().equals("T")) { // astah think では出力しない
                supportFrom = JP.co.obnevio.caddies.jomt.jsystem.d.b
                        .b(productName, "USER_SUPPORT_FROM");
                supportTo = JP.co.obnevio.caddies.jomt.jsystem.d.b.b(productName, "USER_SUPPORT_TO");
                periods = supportLabel + " " + supportFrom + " - " + supportTo;
            }
        } else {
            supportFrom = JP.co.obnevio.caddies.jomt.jsystem.d.b.b(productName, "USER_SUPPORT_FROM");

            supportTo = JP.co.obnevio.caddies.jomt.jsystem.d.b.b(productName, "USER_SUPPORT_TO");

            runFrom = JP.co.obnevio.caddies.jomt.jsystem.d.b.b(productName, "USER_RUN_FROM");
            runTo = JP.co.obnevio.caddies.jomt.jsystem.d.b.b(productName, "USER_RUN_TO");

            periods = runLabel + " " + runFrom + " - " + runTo + "\n";
            periods = periods + supportLabel + " " + supportFrom + " - " + supportTo;
        }

        // The user box is built for codes other than "J" and "H", and under "T" only when the user
        // type is not "Evaluation"; its text is the organization line, then the name line, then
        // the periods.
        if (!system.equals("J") && !system.equals("H")
                && (!JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.getSystemCode().equals("T") || !"Evaluation".equals(userType))) {
            String  userInfoString = organization + " " + userOrganization + "\n"
                                + nameLabel + " " + userName + "\n"+ periods;
            
            textarea = new JTextArea(userInfoString);
            textarea.setOpaque(true);
            // The titled border wraps a black line outside a white line and shows the licence user
            // label as its caption.
            TitledBorder tb = BorderFactory.createTitledBorder(new CompoundBorder(new LineBorder(Color.black),
                                                                                  new LineBorder(Color.white)), userLabel);
            textarea.setBorder(tb);
            textarea.setEditable(false);
            textarea.setFocusable(false);
            textarea.setBackground(getBackground());
            textarea.setDisabledTextColor(getForeground());
            centerCenterPanel.add(textarea, BorderLayout.CENTER);
        }

        // An empty note is replaced by two newlines, and the "Publicity" type then prefixes its
        // own label to whichever note text results.
        String information = productBundle.getString("product.note.label");
        if (information == null || information.equals("")) {
            information = "\n\n";
        }
        if (null != userType) {
            if (userType.equals("Publicity")) {
                information = productBundle.getString("product.publicity.label")
                        + information;
            }
        }
        // The textarea variable is reused for the note, so the user box built above is no longer
        // referenced here but stays in its panel.
        textarea = new JTextArea(information);
        textarea.setOpaque(true);
        textarea.setEditable(false);
        textarea.setFocusable(false);
        textarea.setBackground(getBackground());
        textarea.setDisabledTextColor(getForeground());

        // Under BorderLayout the note goes to SOUTH below the user box; in the one-cell grid it
        // fills the only cell.
        if (!system.equals("J") && !system.equals("H")) {
            centerCenterPanel.add(textarea, BorderLayout.SOUTH);
        } else {
            centerCenterPanel.add(textarea);
        }

        centerPanel.add(centerCenterPanel, BorderLayout.CENTER);

        // Under
        JPanel underPanel = new JPanel(new GridLayout(1, 1));
        JPanel underNorthPanel = new JPanel(new BorderLayout());
        JLabel underNorthLabel = new JLabel(productBundle.getString("product.copyright"));

        underPanel.setBackground(getBackground());
        underNorthPanel.setBackground(getBackground());
        underNorthLabel.setBackground(getBackground());

        underNorthPanel.add(underNorthLabel, BorderLayout.CENTER);
        // Unlike the other texts, the OK label comes from the view bundle; the button is wired to
        // actionPerformed, which disposes the dialog.
        JButton okButton = new JButton(JP.co.obnevio.caddies.jomt.jsystem.SystemInfo.getViewBundle().getString("projectview.button.ok.label"));
        okButton.addActionListener(this);
        underNorthPanel.add(okButton, BorderLayout.EAST);
        underPanel.add(underNorthPanel);
        centerPanel.add(underPanel, BorderLayout.SOUTH);
        
        rootPanel.add(centerPanel, BorderLayout.CENTER);
        getContentPane().add(rootPanel);

        // The size is fixed at 380 by 320 rather than computed by pack, and the user cannot change
        // it because resizing was disabled above.
        setSize(380, 320);
    }

    /**
     * {@inheritDoc}<br>
     * 「OK」ボタンを押すとウィンドウを閉じます。
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Any action event disposes the dialog; in this class only the OK button registers this
        // listener.
        dispose();
    }

   
    /**
     * @see KeyListeningDialog#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog the same way as OK; every other key is ignored.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }
    }
}
