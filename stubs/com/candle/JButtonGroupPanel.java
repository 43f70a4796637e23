package com.candle;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * Stand-in for the button group panel of the maker's Swing helper library (com.candle), which is
 * not available. It is a JPanel that also puts every button added to it into one ButtonGroup, so
 * selecting one of its radio buttons deselects the others.
 */
public class JButtonGroupPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final ButtonGroup group = new ButtonGroup();

	public JButtonGroupPanel()
	{
	}

	@Override
	protected void addImpl(Component comp, Object constraints, int index)
	{
		super.addImpl(comp, constraints, index);
		if (comp instanceof AbstractButton)
			group.add((AbstractButton) comp);
	}

	@Override
	public void remove(int index)
	{
		Component comp = getComponent(index);
		if (comp instanceof AbstractButton)
			group.remove((AbstractButton) comp);
		super.remove(index);
	}
}
