/*
 * Abstract Swing button that registers itself as an SsaAction under its key, so a shared
 * SsaActionListener can route clicks back to its doit method.
 */
package ssa.ssautil;

import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JButton;

/**
 * a base class for buttons that use the
 * SsaActionListener/SsaAction combination
 */
public abstract class SsaActionButton extends JButton implements SsaAction
{
	/**
	 * The key serves as both the action command and the lookUp entry, so reusing a key replaces
	 * the earlier entry in lookUp.
	 */
	public SsaActionButton(String text, String key, ActionListener al, Hashtable lookUp)
		{
			super(text);
			addActionListener(al);
			setActionCommand(key);
			lookUp.put(key, this);
		}

	private static final String copyright =
	"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF " +
	"COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
	"OF AN AGREEMENT WITH NORTHWIND LABS, OR ITS SUBLICENSORS. " +
	"ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT" +
	" MAY EXPOSE THE USER TO LEGAL LIABILITY.";
}
