package ssa.ssautil;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/** Test helper: runs code on the EDT and waits, with a timeout, for windows and conditions. */
class Gui {

	static <T> T onEdt(Callable<T> c) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> thrown = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(c.call());
			} catch (Exception e) {
				thrown.set(e);
			}
		});
		if (null != thrown.get()) throw thrown.get();
		return result.get();
	}

	static void waitUntil(String what, BooleanSupplier cond) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!onEdt(cond::getAsBoolean)) {
			if (System.currentTimeMillis() > end) fail("timed out waiting: " + what);
			Thread.sleep(20);
		}
	}

	/** The showing dialog with this title, waited for. */
	static Dialog dialog(String title) throws Exception {
		AtomicReference<Dialog> found = new AtomicReference<>();
		waitUntil("dialog '" + title + "'", () -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle())) {
					found.set((Dialog) w);
					return true;
				}
			}
			return false;
		});
		// show() posts COMPONENT_SHOWN after the dialog is showing, and JOptionPane resets its value
		// on it: let that event pass before a button is pressed.
		Thread.sleep(200);
		onEdt(() -> null);
		return found.get();
	}

	/** The first component under c of the given type that satisfies the test, or null. */
	static <T extends Component> T find(Container c, Class<T> type, java.util.function.Predicate<T> test) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k) && test.test(type.cast(k))) return type.cast(k);
			if (k instanceof Container) {
				T t = find((Container) k, type, test);
				if (null != t) return t;
			}
		}
		return null;
	}

	/** Presses the button with this text on the EDT. */
	static void press(Container c, String text) throws Exception {
		onEdt(() -> {
			find(c, AbstractButton.class, b -> text.equals(b.getText())).doClick();
			return null;
		});
	}
}
