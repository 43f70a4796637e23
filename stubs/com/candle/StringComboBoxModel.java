package com.candle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

/**
 * Stand-in for the string combo box model of the maker's Swing helper library (com.candle), which
 * is not available. It holds a list of strings and the selected item for a JComboBox.
 * <p>
 * Like the default Swing model, the first string added while nothing is selected becomes the
 * selection, and setItems selects the first new string unless the current selection is among the
 * new strings. Unlike it, clear keeps the selected item: a JComboBox on this model then sees no
 * selection change, so it fires no item events while the callers refill the list, which they do
 * right after clear before they set the selection themselves.
 */
public class StringComboBoxModel extends AbstractListModel<String> implements MutableComboBoxModel<String>
{
	private static final long serialVersionUID = 1L;

	private final List<String> items = new ArrayList<String>();
	private Object selected = null;

	public StringComboBoxModel()
	{
	}

	/** Replaces every string of the model by the given ones, in their order. */
	public void setItems(String[] newItems)
	{
		int oldSize = items.size();
		items.clear();
		if (oldSize > 0)
			fireIntervalRemoved(this, 0, oldSize - 1);
		if (newItems != null)
		{
			for (String s : newItems)
				items.add(s);
		}
		if (!items.isEmpty())
			fireIntervalAdded(this, 0, items.size() - 1);
		if (selected == null || !items.contains(selected))
			setSelectedItem(items.isEmpty() ? null : items.get(0));
	}

	/** Removes every string; the selected item stays as it is (see the class comment). */
	public void clear()
	{
		int oldSize = items.size();
		items.clear();
		if (oldSize > 0)
			fireIntervalRemoved(this, 0, oldSize - 1);
	}

	/** True when the model holds a string equal to s. */
	public boolean contains(String s)
	{
		return items.contains(s);
	}

	@Override
	public void addElement(String s)
	{
		items.add(s);
		fireIntervalAdded(this, items.size() - 1, items.size() - 1);
		if (selected == null && s != null)
			setSelectedItem(s);
	}

	@Override
	public void insertElementAt(String s, int index)
	{
		items.add(index, s);
		fireIntervalAdded(this, index, index);
	}

	@Override
	public void removeElement(Object o)
	{
		int index = items.indexOf(o);
		if (index >= 0)
			removeElementAt(index);
	}

	@Override
	public void removeElementAt(int index)
	{
		Object removed = items.get(index);
		if (removed == selected || (removed != null && removed.equals(selected)))
		{
			// The selection moves to a neighbour, as with the default Swing model.
			if (items.size() == 1)
				setSelectedItem(null);
			else
				setSelectedItem(items.get(index == 0 ? 1 : index - 1));
		}
		items.remove(index);
		fireIntervalRemoved(this, index, index);
	}

	@Override
	public void setSelectedItem(Object item)
	{
		if ((selected != null && !selected.equals(item)) || (selected == null && item != null))
		{
			selected = item;
			fireContentsChanged(this, -1, -1);
		}
	}

	@Override
	public Object getSelectedItem()
	{
		return selected;
	}

	@Override
	public int getSize()
	{
		return items.size();
	}

	@Override
	public String getElementAt(int index)
	{
		if (index < 0 || index >= items.size())
			return null;
		return items.get(index);
	}
}
