/*
 * Holds a fixed name and returns it from both getName and toString, so a combo box shows each
 * template by its name.
 */
package JP.co.obnevio.caddies.jomt.jmodel;

/**
 * 名前を持つテンプレートです。
 */
public class Template {

    private final String name;

    public Template(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * コンボボックスに表示する名前を返します。
     */
    @Override
    public String toString() {
        return name;
    }
}
