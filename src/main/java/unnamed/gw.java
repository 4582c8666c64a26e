/*
 * Rows start with no cells, and each addColumn call widens every row by one null cell.
 */
package unnamed;

import javax.swing.table.DefaultTableModel;

/**
 * 指定した行数を持つテーブルモデルです。列は持ち主が追加します。
 */
public class gw extends DefaultTableModel {

    public gw(int rowCount) {
        super(rowCount, 0);
    }
}
