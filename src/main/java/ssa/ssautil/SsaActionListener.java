/*
 * Routes each action event to the SsaAction stored in a shared table under the event's action
 * command, passing along a callback object fixed at construction.
 */
package ssa.ssautil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

/**
 * listener class for all menu items and buttons
 */
public class SsaActionListener implements ActionListener
{
	public SsaActionListener(Hashtable ht, Object p_callback)
	{
		lookUp = ht;
		callback = p_callback;
	}
	public void actionPerformed(ActionEvent e)
	{
		// Buttons and menu items built with this same table register under their keys, so the
		// action command selects the matching SsaAction.
		SsaAction sa = (SsaAction)lookUp.get(e.getActionCommand());
		if (null == sa)
		  {
			  System.out.println("Big touble");
		  }
		sa.doit(e, callback);
	}
	private Hashtable	lookUp;
	private Object 			callback;
	private static final String copyright =
	"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF " +
	"COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
	"OF AN AGREEMENT WITH NORTHWIND LABS, OR ITS SUBLICENSORS. " +
	"ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT" +
	" MAY EXPOSE THE USER TO LEGAL LIABILITY.";
}
