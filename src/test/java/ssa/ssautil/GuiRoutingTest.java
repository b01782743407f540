/*
 * Exercises the Swing routing helpers: a window listener that hides and disposes a closing frame,
 * an event queue that logs mouse presses to a debug sink, an action listener that hands each
 * command to the doit of the button or menu item that fired it, and the SSAReference component
 * registry. Each test builds its own components. The only state the tests share is the static
 * registry and the system event queue, which the queue test pushes onto and pops again in finally.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.jupiter.api.Test;

class GuiRoutingTest {

	@Test
	void winMonitorHidesDisposesAndCallsBack() throws Exception {
		AtomicInteger done = new AtomicInteger();
		JFrame frame = Gui.onEdt(() -> {
			JFrame f = new JFrame("monitored");
			// DO_NOTHING_ON_CLOSE keeps the frame's own close handling out, so any hiding or
			// disposing checked below can only come from SsaWinMonitor.
			f.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			f.addWindowListener(new SsaWinMonitor(done::incrementAndGet));
			f.setVisible(true);
			return f;
		});
		Gui.onEdt(() -> {
			// dispatchEvent delivers the event synchronously on the event thread, so the callback
			// count and the frame's state can be checked as soon as this returns.
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		assertEquals(1, done.get());
		assertFalse(Gui.onEdt(frame::isVisible));
		// isDisplayable being false shows the frame was disposed, not only hidden.
		assertFalse(Gui.onEdt(frame::isDisplayable));
	}

	@Test
	void eventQueueLogsAClickOnANamedButton() throws Exception {
		List<String> log = Collections.synchronizedList(new ArrayList<>());
		SSADebugIfc sink = new SSADebugIfc() {
			public void ssaEnter() {}
			public void ssaLogPrint(String text) { log.add(text); }
			public void ssaLogPrintTrace(String text) { log.add(text); }
		};
		// pop is protected in EventQueue, so this anonymous subclass exposes it to let the test
		// remove its queue again.
		var queue = new SsaEventQueue(sink) {
			void off() { pop(); }
		};
		JButton send = new JButton("Send");
		Panel notes = new Panel();	// plain AWT, not a JComponent
		notes.setName("notes");
		notes.setPreferredSize(new Dimension(40, 20));
		JFrame frame = Gui.onEdt(() -> {
			JFrame f = new JFrame("orders");
			f.setName("orders");
			f.add(send);
			f.add(notes, BorderLayout.SOUTH);
			f.pack();
			f.setVisible(true);
			return f;
		});
		EventQueue system = Toolkit.getDefaultToolkit().getSystemEventQueue();
		system.push(queue);
		try {
			// The press is posted with the frame as its source, so the point inside the button is
			// converted into frame coordinates, and the expected log line shows the queue
			// resolving it to the button beneath.
			Point at = Gui.onEdt(() -> SwingUtilities.convertPoint(send, 5, 5, frame));
			system.postEvent(new MouseEvent(frame, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
					InputEvent.BUTTON1_DOWN_MASK, at.x, at.y, 1, false, MouseEvent.BUTTON1));
			// No name is set on the button, so the 'Send' in the expected line matches its text,
			// while 'orders' is the frame's name.
			Gui.waitUntil("press logged", () -> log.contains("Form 'orders': Clicked on button 'Send'"));
			// The Panel is plain AWT, and the expected line reports it as an unknown source by
			// giving its class and, in parentheses, its name.
			system.postEvent(new MouseEvent(notes, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
					InputEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
			Gui.waitUntil("AWT press logged",
					() -> log.contains("Unknown source for MOUSE_PRESSED 'java.awt.Panel' (notes)"));
		} finally {
			// Done in finally so a failed wait cannot leave the logging queue installed for later
			// tests.
			queue.off();
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	void actionCommandReachesItsDoit() throws Exception {
		// The same table goes to the listener and to both components, which is what connects them
		// to each other.
		Hashtable table = new Hashtable();
		Object callback = new Object();
		SsaActionListener listener = new SsaActionListener(table, callback);
		List<String> done = new ArrayList<>();
		class SaveButton extends SsaActionButton {
			SaveButton() { super("Save", "save", listener, table); }
			/**
			 * Records the action command plus whether the listener passed on the callback object
			 * it was built with, so "savetrue" shows that the second constructor argument became
			 * the command.
			 */
			public void doit(ActionEvent e, Object cb) { done.add(e.getActionCommand() + (cb == callback)); }
			public void report(Object err) {}
		}
		class OpenItem extends SsaActionMenuItem {
			OpenItem() { super("Open", "open", listener, table); }
			public void doit(ActionEvent e, Object cb) { done.add(e.getActionCommand() + (cb == callback)); }
			public void report(Object err) {}
		}
		Gui.onEdt(() -> {
			SaveButton save = new SaveButton();
			new OpenItem().doClick();
			save.doClick();
			return null;
		});
		// The order follows the clicks, menu item first, showing each click reached only its own
		// doit.
		assertEquals(List.of("opentrue", "savetrue"), done);
	}

	@Test
	void registryKeepsAComponentUntilItIsNamedAndRemoved() throws Exception {
		SSAReference.startRecordingComponents();
		JButton b = new JButton("Find");
		b.setName("findBut");
		SSAReference.addComponent(b);
		assertTrue(SSAReference.getNew().contains(b));
		SSAReference.setCurrentComponent(b);
		// After the component is made current and unblocked, it is expected to leave the getNew
		// list.
		SSAReference.unblockCurrentComponent(b);
		assertFalse(SSAReference.getNew().contains(b));
		SSAReference.removeComponent(b);
		assertSame(b, SSAReference.getRemovedComponent());
		assertNull(SSAReference.getCurrentComponent());
		assertFalse(SSAReference.getLaunchedComponents().contains(b));
		// one never recorded is given up at once, not waited for
		JButton stray = new JButton("Stray");
		// The preemptive timeout turns a removeComponent call that blocks into a test failure
		// instead of a hang.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> SSAReference.removeComponent(stray));
		assertSame(stray, SSAReference.getRemovedComponent());
	}
}
