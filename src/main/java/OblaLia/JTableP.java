package OblaLia;

import javax.swing.JTable;

/**
 * The table of the manage window listing the installed services. The window sets its model,
 * renderer and listeners; the table itself behaves as a plain JTable.
 */
public class JTableP extends JTable
{
	/**
	 * The table starts with JTable's default empty model until the window sets its own.
	 */
	public JTableP()
	{
		super();
	}
}
