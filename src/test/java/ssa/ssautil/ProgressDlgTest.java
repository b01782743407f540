/*
 * Checks ProgressDlg in two ways. Cancel must interrupt the worker thread passed in, set the
 * cancelled flag and hide the dialog. When a timer is given, a quick hide is held back until the
 * timer fires, and the dialog is then disposed. The dialog is built on the event thread through
 * Gui.onEdt.
 */
package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressDlgTest {

	@Test
	void showsAndCancelInterruptsTheThread() throws Exception {
		CountDownLatch interrupted = new CountDownLatch(1);
		// The worker sleeps for a minute, so only an interrupt ends it within the five-second
		// wait, counting down the latch.
		Thread worker = new Thread(() -> {
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				interrupted.countDown();
			}
		});
		worker.start();
		ProgressDlg dlg = Gui.onEdt(() -> new ProgressDlg(null, "Loading", "Please wait", worker));
		SwingUtilities.invokeLater(() -> dlg.setVisible(true));	// modal: returns when closed
		assertSame(dlg, Gui.dialog("Loading"));
		assertNotNull(Gui.find(dlg, JLabel.class, l -> "Please wait".equals(l.getText())));
		Gui.press(dlg, "Cancel");
		// await returns false if no interrupt arrives within five seconds, which fails the
		// assertion.
		assertTrue(interrupted.await(5, TimeUnit.SECONDS));
		assertTrue(dlg.getCancelled());
		assertFalse(Gui.onEdt(dlg::isVisible));
	}

	@Test
	void hideWaitsForTheTimer() throws Exception {
		ProgressDlg dlg = Gui.onEdt(() -> new ProgressDlg(null, "Saving", "Saving the file", null, false, 300));
		// shown and at once hidden: the dialog stays up until its one-second timer has fired
		assertTrue(Gui.onEdt(() -> {
			dlg.setVisible(true);
			dlg.setVisible(false);
			return dlg.isVisible();
		}));
		// Polls until the deferred hide has disposed the dialog.
		Gui.waitUntil("dialog disposed", () -> !dlg.isDisplayable());
		// shown again later: it stays up past the new timer's first tick
		Gui.onEdt(() -> {
			dlg.setVisible(true);
			return null;
		});
		Thread.sleep(1500);
		assertTrue(Gui.onEdt(dlg::isVisible));
		// Hidden at the end so the dialog does not stay up into later tests.
		Gui.onEdt(() -> {
			dlg.setVisible(false);
			return null;
		});
	}
}
