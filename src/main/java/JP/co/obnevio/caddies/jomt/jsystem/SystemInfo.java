package JP.co.obnevio.caddies.jomt.jsystem;

import java.util.ResourceBundle;

/**
 * システムの設定とテキストです。
 */
public class SystemInfo {

    /**
     * ボタンを Mac の順（Cancel, OK）に並べるか
     * 
     * @return true-OS が Mac OS
     */
    public static boolean isMac() {
        return System.getProperty("os.name", "").startsWith("Mac");
    }

    /**
     * システム（エディション）のコード（J, H, T, B, N, U, P, E, S）を返します。<br>
     * システムプロパティ jomt.edition から毎回読み、既定値は P です。
     */
    public static String getSystemCode() {
        return System.getProperty("jomt.edition", "P");
    }

    /**
     * 製品のテキストです。
     */
    public static ResourceBundle getProductBundle() {
        return ResourceBundle.getBundle("JP.co.obnevio.caddies.jomt.jsystem.product");
    }

    /**
     * 画面のテキストです。
     */
    public static ResourceBundle getViewBundle() {
        return ResourceBundle.getBundle("JP.co.obnevio.caddies.jomt.jsystem.view");
    }
}
