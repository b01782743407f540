/*
 * Drives Ssautil's message and confirm boxes from separate threads and answers them through the
 * Gui helper, finding each dialog by its title and each button by its text. The callers are
 * expected to stay blocked until a button is pressed. Button texts are read from UIManager's
 * OptionPane keys so the presses match the current look and feel's labels.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class MessageBoxTest {

	@Test
	void boxShowsItsTextAndTitle() throws Exception {
		// This thread stays inside msgBoxBeep until its OK is pressed, and it is joined at the
		// end.
		Thread caller = new Thread(() -> Ssautil.msgBoxBeep("Disk full", "Save", Ssautil.ERROR_MSG));
		caller.start();
		Dialog box = Gui.dialog("Save");
		JOptionPane pane = Gui.find(box, JOptionPane.class, p -> true);
		assertEquals("Disk full", pane.getMessage());
		assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
		// one asked for on the event thread while the first is up shows as well
		SwingUtilities.invokeLater(() -> Ssautil.msgBox(null, "Try again", "Retry", Ssautil.ERROR_MSG));
		// The timeout makes a second box that never appears fail the test rather than hang it.
		Dialog retry = assertTimeoutPreemptively(Duration.ofSeconds(15), () -> Gui.dialog("Retry"));
		Gui.press(retry, UIManager.getString("OptionPane.okButtonText"));
		Gui.press(box, UIManager.getString("OptionPane.okButtonText"));
		caller.join(5000);
		// A caller still alive after five seconds means pressing OK did not end msgBoxBeep.
		assertFalse(caller.isAlive());
	}

	@Test
	void confirmReturnsTheAnswerGiven() throws Exception {
		assertTrue(confirm("OptionPane.yesButtonText"));
		assertFalse(confirm("OptionPane.noButtonText"));
	}

	/**
	 * Runs confirmMessage on its own thread through a FutureTask, checks the message, presses the
	 * button for the given key and returns the answer, waiting at most five seconds; Yes is
	 * expected to give true and No false.
	 */
	private static boolean confirm(String answerKey) throws Exception {
		FutureTask<Boolean> caller = new FutureTask<>(() -> Ssautil.confirmMessage(null, "Delete it?", "Delete"));
		new Thread(caller).start();
		Dialog box = Gui.dialog("Delete");
		assertEquals("Delete it?", Gui.find(box, JOptionPane.class, p -> true).getMessage());
		Gui.press(box, UIManager.getString(answerKey));
		return caller.get(5, TimeUnit.SECONDS);
	}
}
