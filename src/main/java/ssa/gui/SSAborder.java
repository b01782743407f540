package ssa.gui;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Panel borders: a line set off from the panel's edge, with room inside it.
 */
public class SSAborder {

	/**
	 * @param gap blank pixels outside the line
	 * @param thickness line width in pixels
	 * @param inner blank room between the line and the content
	 */
	public static Border getBorder(int gap, int thickness, Insets inner) {
		return BorderFactory.createCompoundBorder(
			BorderFactory.createEmptyBorder(gap, gap, gap, gap),
			BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(Color.gray, thickness),
				BorderFactory.createEmptyBorder(inner.top, inner.left, inner.bottom, inner.right)));
	}
}
