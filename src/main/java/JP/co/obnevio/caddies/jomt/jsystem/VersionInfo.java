/*
 * Returns fixed version strings for this build: the product version, an empty subversion and the
 * model version, each a literal.
 */
package JP.co.obnevio.caddies.jomt.jsystem;

/**
 * このビルドのバージョンです。
 */
public class VersionInfo {

    /**
     * 製品のバージョン
     */
    public static String getVersion() {
        return "1.0";
    }

    /**
     * サブバージョン（ない場合は ""）
     */
    public static String getSubVersion() {
        return "";
    }

    /**
     * モデルのバージョン
     */
    public static String getModelVersion() {
        return "1";
    }
}
