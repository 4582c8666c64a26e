package JP.co.obnevio.caddies.jomt.jview;

/**
 * {@link NonEditableTableModel} の持ち主です。
 */
class fy {
}
