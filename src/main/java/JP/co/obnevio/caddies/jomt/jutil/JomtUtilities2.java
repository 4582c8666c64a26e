/*
 * Builds Swing icons from image files at the classpath root.
 */
package JP.co.obnevio.caddies.jomt.jutil;

import javax.swing.ImageIcon;

/**
 * ユーティリティです。
 */
public class JomtUtilities2 {

    /**
     * クラスパスの images/ にある画像のアイコンを返します。
     * 
     * @param fileName
     *            画像のファイル名
     */
    public static ImageIcon getIcon(String fileName) {
        // The leading slash makes getResource resolve from the classpath root rather than from
        // this class's package.
        return new ImageIcon(JomtUtilities2.class.getResource("/images/" + fileName));
    }
}
