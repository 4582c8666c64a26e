/*
 * A JDialog base whose key callbacks are all empty. Only addNotify calls listen, so a component
 * added after the dialog becomes displayable gets no listener until addNotify runs again, such as
 * on a show after dispose. The walk starts at the content pane, so components outside it are not
 * covered.
 */
package JP.co.obnevio.caddies.jomt.jview;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;

/**
 * ダイアログの基底クラスです。<br>
 * 表示可能になったとき、コンテントペインのすべてのコンポーネントにキーリスナとして自身を登録するので、
 * どこにフォーカスがあっても keyPressed でキーを処理できます。
 */
public class KeyListeningDialog extends JDialog implements KeyListener {

    public KeyListeningDialog(Frame owner, boolean modal) {
        super(owner, modal);
    }

    public KeyListeningDialog(Dialog owner, boolean modal) {
        super(owner, modal);
    }

    @Override
    public void addNotify() {
        super.addNotify();
        listen(getContentPane());
    }

    /**
     * Depth-first walk that covers the pane itself and every nested container below it.
     */
    private void listen(Component component) {
        // 二度登録しないよう、一度外してから登録する
        component.removeKeyListener(this);
        component.addKeyListener(this);
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                listen(child);
            }
        }
    }

    /**
     * Left empty so that a subclass overrides only the callbacks it needs.
     */
    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
