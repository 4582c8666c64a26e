/*
 * Subclass of gw that passes the row count to its super constructor, keeps the owner, and reports
 * every cell as not editable.
 */
package JP.co.obnevio.caddies.jomt.jview;

/**
 * 編集不可な gw クラス
 * 
 */
class NonEditableTableModel extends unnamed.gw {
    final fy owner;

    NonEditableTableModel(final fy owner, final int rowCount) {
        super(rowCount);
        this.owner = owner;
    }

    @Override
    public boolean isCellEditable(final int row, final int column) {
        return false;
    }
}
