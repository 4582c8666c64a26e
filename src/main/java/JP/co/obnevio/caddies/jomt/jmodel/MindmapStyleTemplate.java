/*
 * A named mindmap style template, plus one applied template kept in a static field that every
 * caller shares; each set replaces the previous value, and null is stored as given.
 */
package JP.co.obnevio.caddies.jomt.jmodel;

/**
 * マインドマップのスタイルテンプレートです。
 */
public class MindmapStyleTemplate extends Template {

    private static MindmapStyleTemplate appliedTemplate;

    public MindmapStyleTemplate(String name) {
        super(name);
    }

    /**
     * 現在適用されているテンプレートを返します。
     */
    public static MindmapStyleTemplate getAppliedTemplate() {
        return appliedTemplate;
    }

    /**
     * テンプレートを適用します。
     */
    public static void setAppliedTemplate(MindmapStyleTemplate template) {
        appliedTemplate = template;
    }
}
