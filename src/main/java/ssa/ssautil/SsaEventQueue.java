package ssa.ssautil;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Event queue that writes user actions on forms to gl, then dispatches every event unchanged.
 */
public class SsaEventQueue extends EventQueue
  {
	private static final String copyright =
	"NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION AND IS THE SUBJECT OF " +
	"COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS " +
	"OF AN AGREEMENT WITH NORTHWIND LABS, OR ITS SUBLICENSORS. " +
	"ANY USE THAT DEPARTS FROM THOSE TERMS, OR BREACHES CONFIDENTIALITY OR COPYRIGHT" +
	" MAY EXPOSE THE USER TO LEGAL LIABILITY.";
	private SSADebugIfc gl;

	public SsaEventQueue(SSADebugIfc p_gl)
		{
			gl = p_gl;
		}

	@Override
	protected  void dispatchEvent(java.awt.AWTEvent e)
		{
			// These event classes are filtered out by type before the ID switch and are never
			// logged.
			if (
				   (e instanceof java.awt.event.InvocationEvent)
				|| (e instanceof java.awt.event.FocusEvent)
				|| (e instanceof java.awt.event.WindowEvent)
				|| (e instanceof java.awt.event.KeyEvent)
				|| (e instanceof java.awt.event.PaintEvent)
			  )
			  {
				// these event types are not logged
			  }
			else
			  {
				// Remaining events are sorted by ID. Component changes, mouse movement, hover and
				// drag fall through to break without logging.
				switch(e.getID())
				  {
				  case 0:
				  case java.awt.event.ComponentEvent.COMPONENT_MOVED:
				  case java.awt.event.ComponentEvent.COMPONENT_RESIZED:
				  case java.awt.event.ComponentEvent.COMPONENT_SHOWN:
				  case java.awt.event.ComponentEvent.COMPONENT_HIDDEN:
				  case java.awt.event.MouseEvent.MOUSE_MOVED:
				  case java.awt.event.MouseEvent.MOUSE_ENTERED:
				  case java.awt.event.MouseEvent.MOUSE_EXITED:
				  case java.awt.event.MouseEvent.MOUSE_DRAGGED:
					  // skip some events we don't care about
					  break;

				  // Radio buttons and check boxes are logged on click rather than press. The
				  // preceding release has already toggled them, so isSelected shows the new state.
				  // Combo boxes and text fields are also logged here.
				  case java.awt.event.MouseEvent.MOUSE_CLICKED:
					  {
						  {
							  Object src = e.getSource();
							  // The source is assumed to be a Container. findComponentAt uses the
							  // event's coordinates, which are relative to that source, and
							  // returns the deepest component at that point.
							  String j = ((Container)src).getName();
							  Component c = ((Container) src).findComponentAt(((MouseEvent) e).getX(), ((MouseEvent) e).getY());
							  if(c == null)
								break;
							  String cl = c.getClass().getName();
							  if (c instanceof javax.swing.JRadioButton)
								{
									gl.ssaLogPrint("Form '" + j + "': Radio button '" + ((javax.swing.AbstractButton) c).getText() + "' set to " + (((javax.swing.AbstractButton) c).isSelected() ? "true" : "false"));
								}
							  else if (c instanceof javax.swing.JCheckBox)
								{
									gl.ssaLogPrint("Form '" + j + "': Check box '" + ((javax.swing.AbstractButton) c).getText() + "' set to " + (((javax.swing.AbstractButton) c).isSelected() ? "true" : "false"));
								}
							  else if (c instanceof javax.swing.AbstractButton)
								{
									  // skip the mouse_click on an abstractButton
									  // we will catch the mouse_pressed event instead
								}
							  else if (c instanceof javax.swing.JComboBox)
								{
									gl.ssaLogPrint("Form '" + j + "': On combo box '" + ((javax.swing.JComboBox) c).getName() + "'");

								}
							  else if (c instanceof javax.swing.JTextField)
								{
									gl.ssaLogPrint("Form '" + j + "': Clicked on text field '" + ((javax.swing.JTextField) c).getName() + "'");

								}
							  else
								{
									gl.ssaLogPrint("Unknown source for MOUSE_CLICKED " + cl);
								}
						  }

						  break;
					  }

				  // Plain buttons are logged on press. Each of the other component types is logged
				  // on exactly one of press, release or click, so one user action gives one log
				  // line.
				  case (java.awt.event.MouseEvent.MOUSE_PRESSED):
					  {
						  Object src = e.getSource();
						  if(null == src)
							break;
						  String j = ((Container)src).getName();
						  Component c = ((Container) src).findComponentAt(((MouseEvent) e).getX(), ((MouseEvent) e).getY());
						  if(c == null)
							break;
						  String cl = c.getClass().getName();
						  if(c instanceof javax.swing.JRadioButton)
							{
								// skip the mouse_press on a radio button
								// we will catch the mouse_click event instead
							}
						  else if(c instanceof javax.swing.JCheckBox)
							{
								// skip the mouse_press on a check button
								// we will catch the mouse_click event instead
							}
						  else if(c instanceof javax.swing.JComboBox)
							{
								// skip the mouse_press on a combobox
								// we will catch the mouse_click event instead
							}
						  else if(c instanceof javax.swing.JList)
							{
								// skip the mouse_press on a list
								// we will catch the better-use mouse_release events
							}
							else if (c instanceof javax.swing.JTextField)
							{
								// skip the mouse_press on a text field
								// we will catch the mouse_click event instead
							}
						  else if (c instanceof javax.swing.AbstractButton)
							{
									gl.ssaLogPrint("Form '" + j + "': Clicked on button '" + ((javax.swing.AbstractButton) c).getText() + "'");
							}
							else
							{
								gl.ssaLogPrint("Unknown source for MOUSE_PRESSED '" + cl + "' (" + j + ")");
							}
						  break;
					  }

				  // Lists are logged on release, when the selection made by press and drag is
				  // complete.
				  case (java.awt.event.MouseEvent.MOUSE_RELEASED):
					  {
						  {
							  Object src = e.getSource();
							  String j = ((Container)src).getName();
							  Component c = ((Container) src).findComponentAt(((MouseEvent) e).getX(), ((MouseEvent) e).getY());
							  if (c == null) // no component at this point
								{
								  break;
								}
							  String cl = c.getClass().getName();
							  if(c instanceof javax.swing.JRadioButton)
								{
									// skip the mouse_release on a radio button
									// we will catch the mouse_click event instead
								}
							  else if(c instanceof javax.swing.JCheckBox)
								{
									// skip the mouse_release on a check button
									// we will catch the mouse_click event instead
								}
							  else if(c instanceof javax.swing.JComboBox)
								{
									// skip the mouse_release on a combobox
									// we will catch the mouse_click event instead
								}
							  else if(c instanceof javax.swing.JList)
								{
									StringBuffer sb = new StringBuffer();
									Object[] strArray = ((javax.swing.JList) c).getSelectedValues();
									// Each selected value adds " > 'value'"; for example,
									// selecting a and b logs " > 'a' > 'b'". An empty selection
									// adds nothing.
									for(int i = 0; i<strArray.length; i++)
										{
											sb.append(" > '" + strArray[i].toString() + "'");
										}
									gl.ssaLogPrint("Form '" + j + "': Selected on combobox '" + ":" + sb);
								}
							  else if (c instanceof javax.swing.AbstractButton)
								{
									// skip the mouse_release on an abstractButton
									// we will catch the mouse_press event instead
								}
							  else if (c instanceof javax.swing.JTextField)
								{
									// skip the mouse_release on a text field
									// we will catch the mouse_click event instead
								}
							  else
								{
									gl.ssaLogPrint("Unknown source for MOUSE_RELEASED " + cl);
								}
						  }
						  break;
					  }

				  case java.awt.event.InputMethodEvent.INPUT_METHOD_TEXT_CHANGED:
                    {
                      // The source must be a JTextComponent for the getText call below.
                      JComponent source = (JComponent)e.getSource();
                      StringBuffer newChars =  new StringBuffer();
                      java.text.AttributedCharacterIterator text = ((java.awt.event.InputMethodEvent)e).getText();
                      // Reading starts one character before the committed count and runs to the
                      // end of the text. For example, a count of 3 starts at index 2.
                      text.setIndex(Math.max(text.getBeginIndex(), ((java.awt.event.InputMethodEvent)e).getCommittedCharacterCount()-1));
                      for(char ch = text.current(); ch != java.text.CharacterIterator.DONE; ch = text.next())
                                      {
                                              newChars.append(ch);
                                      }
  				// The component's text is read before this event is dispatched, so the log shows
  				// the old text followed by the new characters.
  				gl.ssaLogPrint("Changed text for " + source.getName() + " to " + ((JTextComponent) source).getText() + newChars);
                      break;
                    }

				  default:
					// These two classes are package-private in java.awt, so they are matched by
					// class name; they are dispatched but not logged.
					if( (!e.getClass().getName().equals("java.awt.SentEvent")) && (!e.getClass().getName().equals("java.awt.SequencedEvent")))
					gl.ssaLogPrint("dispatching event of type '" + e.getClass().getName() + "' (" + e.getID() + "): " + e.paramString());

				  } // end switch on event ID

			  } // end handle logged event

			if (e != null)
			  {
				// Every event is passed on whether or not it was logged; logging never suppresses
				// dispatch.
				super.dispatchEvent(e);
			  }

		}	/* end dispatch event */
  }
