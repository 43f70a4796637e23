package com.candle;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Stand-in for the wrapping label of the maker's Swing helper library (com.candle), which is not
 * available. It shows its text like a label but breaks it into lines at word boundaries to fit
 * its width. It cannot be edited or focused, has no border and lets its parent show through;
 * when disabled it paints its text in the disabled label colour.
 */
public class JWrappingLabel extends JTextArea
{
	private static final long serialVersionUID = 1L;

	public JWrappingLabel()
	{
		setLineWrap(true);
		setWrapStyleWord(true);
		setEditable(false);
		setFocusable(false);
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder());
		setFont(UIManager.getFont("Label.font"));
		setForeground(UIManager.getColor("Label.foreground"));
		Color disabled = UIManager.getColor("Label.disabledForeground");
		if (disabled != null)
			setDisabledTextColor(disabled);
	}

	public JWrappingLabel(String text)
	{
		this();
		setText(text);
	}
}
