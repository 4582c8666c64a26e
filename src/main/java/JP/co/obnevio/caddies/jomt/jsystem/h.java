package JP.co.obnevio.caddies.jomt.jsystem;

/**
 * このビルドのバージョンです。
 */
public class h {

    /**
     * 製品のバージョン
     */
    public static String a() {
        return "1.0";
    }

    /**
     * サブバージョン（ない場合は ""）
     */
    public static String j() {
        return "";
    }

    /**
     * モデルのバージョン
     */
    public static String g() {
        return "1";
    }
}
