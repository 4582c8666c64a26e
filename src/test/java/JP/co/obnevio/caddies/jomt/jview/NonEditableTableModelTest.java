/*
 * Builds the model with three rows, adds two columns, then checks the size and that none of the
 * six cells accepts edits.
 */
package JP.co.obnevio.caddies.jomt.jview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class NonEditableTableModelTest {

    @Test
    public void hasTheRowsAskedForAndNoEditableCell() {
        // Rows come from the constructor, and columns come only from the two addColumn calls.
        NonEditableTableModel model = new NonEditableTableModel(new fy(), 3);
        model.addColumn("name");
        model.addColumn("value");
        assertEquals(3, model.getRowCount());
        assertEquals(2, model.getColumnCount());
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 2; column++) {
                assertFalse(model.isCellEditable(row, column));
            }
        }
    }
}
