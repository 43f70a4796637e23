package com.candle;

import javax.swing.table.AbstractTableModel;

/**
 * Stand-in for the string table model of the maker's Swing helper library (com.candle), which is
 * not available. It holds rows of strings and the column headers for a JTable.
 * <p>
 * The column count is the number of headers, or, before any are set, the length of the longest
 * row; a cell beyond the end of its row reads as null and cannot be edited. Every column has
 * the class String. Each cell of a row is editable until setCellEditable turns it off; setItems
 * makes all cells editable again.
 */
public class StringTableModel extends AbstractTableModel
{
	private static final long serialVersionUID = 1L;

	private String[][] items = new String[0][];
	private String[] columnHeaders = null;
	private boolean[][] notEditable = new boolean[0][];

	public StringTableModel()
	{
	}

	/** Replaces all rows; the array is kept, not copied, and a cell edit writes into it. */
	public void setItems(String[][] newItems)
	{
		int oldColumns = getColumnCount();
		items = (newItems == null) ? new String[0][] : newItems;
		notEditable = new boolean[items.length][];
		for (int i = 0; i < items.length; i++)
			notEditable[i] = new boolean[items[i] == null ? 0 : items[i].length];
		if (getColumnCount() != oldColumns)
			fireTableStructureChanged();
		else
			fireTableDataChanged();
	}

	public void setColumnHeaders(String[] headers)
	{
		columnHeaders = headers;
		fireTableStructureChanged();
	}

	public void setCellEditable(int row, int column, boolean editable)
	{
		if (row < 0 || row >= notEditable.length || column < 0 || column >= notEditable[row].length)
			return;
		notEditable[row][column] = !editable;
	}

	@Override
	public int getRowCount()
	{
		return items.length;
	}

	@Override
	public int getColumnCount()
	{
		if (columnHeaders != null)
			return columnHeaders.length;
		int max = 0;
		for (String[] row : items)
		{
			if (row != null && row.length > max)
				max = row.length;
		}
		return max;
	}

	@Override
	public String getColumnName(int column)
	{
		if (columnHeaders != null && column >= 0 && column < columnHeaders.length)
			return columnHeaders[column];
		return super.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column)
	{
		return String.class;
	}

	@Override
	public Object getValueAt(int row, int column)
	{
		String[] r = items[row];
		if (r == null || column < 0 || column >= r.length)
			return null;
		return r[column];
	}

	@Override
	public boolean isCellEditable(int row, int column)
	{
		if (row < 0 || row >= notEditable.length || column < 0 || column >= notEditable[row].length)
			return false;
		return !notEditable[row][column];
	}

	@Override
	public void setValueAt(Object value, int row, int column)
	{
		String[] r = items[row];
		if (r == null || column < 0 || column >= r.length)
			return;
		r[column] = (value == null) ? null : value.toString();
		fireTableCellUpdated(row, column);
	}
}
