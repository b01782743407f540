package ssa.ssautil;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

/**
 * Writes one numbered trace line per call, naming the calling method found by reading a fresh
 * stack trace.
 */
public class SSADEBUG implements SSADebugIfc {
	private final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
			+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS GOVERNED BY THE TERMS "
			+ "OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS. ANY USE THAT DEPARTS FROM THOSE TERMS, "
			+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT MAY EXPOSE THE USER TO LEGAL LIABILITY.";

	/**
	 * Bit flags, combined with OR, for print(String, int).
	 */
	public static final int DUMP_STACK = 1;

	public static final int PRINT_PACKAGE = 2;

	public static final int PRINT_TO_STDERR = 4;

	private static boolean wantPackage = false;

	private static int lineNum = 0;

	private String className = null;

	protected SSADEBUG(String className) {
		this.className = className;
	}

	protected SSADEBUG(Object obj) {
		this.className = obj.getClass().getName();
	}

	/**
	 * Prints unconditionally, unlike staticSsaEnter, which first checks Ssautil.checkDebug.
	 */
	public void ssaEnter() {
		print();
	}

	public String getClassName() {
		return className;
	}

	public void ssaLogPrint(String msg) {
		print(msg);
	}

	public void ssaLogPrintTrace(String msg) {
		printTrace(msg);
	}

	private static int debuglevel = 0;

	public static void set_debuglevel(int level) {
		debuglevel = level;
	}

	public static int get_debuglevel() {
		// Negative levels are reported as 0.
		if (debuglevel > 0) {
			return (debuglevel);
		}
		return 0;
	}

	public static void staticSsaEnter() {
		if (Ssautil.checkDebug()) {
			print();
		}
	}

	/**
	 * Returns the given debugger if it is not null; otherwise creates one
	 * for the object. If class B wishes to enter entries to the log file,
	 * but class A, making the call, would rather that they not be made,
	 * then the call is:
	 * 
	 * <pre>
	 * SSADebugIfc sd = SSADEBUG.debuggerFactory(this, this.sd);
	 * </pre>
	 * 
	 * @param o
	 *            the object of which to flag the logging properties
	 * @param d
	 *            an existing debugger, or null
	 * @return concrete instance of SSADebugIfc
	 */
	public static SSADebugIfc debuggerFactory(Object o, SSADebugIfc d) {
		if (null != d) {
			return d;
		}
		return debuggerFactory(o);
	}

	/**
	 * Creates a new instance of SSADebugIfc for the object passed in. When
	 * GUI logging is on, the event queue is replaced by a logging one.
	 * 
	 * @param obj
	 *            the object of which the logging properties should be flagged
	 * @return concrete instance of SSADebugIfc
	 */
	public static SSADebugIfc debuggerFactory(Object obj) {
		if (Ssautil.checkGuiLog()) {
			replaceEventQueue(new SSADEBUG(obj));
		}
		return debuggerFactory(obj, false);
	}

	public static SSADebugIfc debuggerFactory(String clas) {
		if (Ssautil.checkGuiLog()) {
			replaceEventQueue(new SSADEBUG(clas));
		}
		return debuggerFactory(clas, false);
	}

	/**
	 * Creates a new instance of SSADebugIfc; if stickUp is set and no
	 * logging level is set yet, the logging level is set to 1 so that
	 * nested calls are furnished with that logging level.
	 * 
	 * @param obj
	 * @param stickUp
	 * @return concrete instance of SSADebugIfc
	 */
	public static SSADebugIfc debuggerFactory(Object obj, boolean stickUp) {
		SSADebugIfc sd = null;

		int tlev = get_debuglevel();
		// Both branches build the same SSAProd. The only effect is raising the static level to 1
		// for every later caller when stickUp is set and no level exists yet.
		if (stickUp || 0 != tlev) {
			if (0 == tlev) {
				set_debuglevel(1);
			}
			sd = new SSAProd(obj);
		} else {
			sd = new SSAProd(obj);
		}
		return sd;
	}

	public static SSADebugIfc guiLogFactory(Object o) {
		if (Ssautil.checkGuiLog()) {
			SSADebugIfc d = new SSADEBUG(o);
			replaceEventQueue(d);
			return d;
		} else {
			return new SSAProd(o);
		}
	}

	static private void replaceEventQueue(SSADebugIfc sd) {
		// Any failure is logged through sd and leaves the current queue in place.
		try {
			EventQueue sq = Toolkit.getDefaultToolkit().getSystemEventQueue();
			if (!(sq instanceof SsaEventQueue)) {
				sq.push(new SsaEventQueue(sd));
			}
		} catch (Exception ex) {
			sd.ssaLogPrint("Exception caught while replacing the event queue. Dispatched events will not be logged.");
		}
	}

	public static void setWantPackage(boolean v) {
		wantPackage = v;
	}

	/**
	 * For example, DUMP_STACK | PRINT_PACKAGE (3) prints the package and the full trace.
	 */
	public static void print(String msg, int options) {
		boolean wantThePackage = false;
		boolean wantTheTrace = false;
		if (PRINT_PACKAGE == (options & PRINT_PACKAGE)) {
			wantThePackage = true;
		}
		if (DUMP_STACK == (options & DUMP_STACK)) {
			wantTheTrace = true;
		}
		print(msg, wantThePackage, wantTheTrace);
	}

	public static void print() {
		print("", wantPackage, false);
	}

	public static void print(String args) {
		print(args, wantPackage, false);
	}

	public static void printTrace() {
		print("", wantPackage, true);
	}

	public static void printTrace(String args) {
		print(args, wantPackage, true);
	}

	/**
	 * Returns the second comma-separated field of the thread's toString. For "Thread[main,5,main]"
	 * that is "5". Text without a comma throws.
	 */
	private static String getThreadNumber() {
		String t = Thread.currentThread().toString();
		StringTokenizer st = new StringTokenizer(t, ",");
		st.nextToken();
		return st.nextToken();
	}

	public static void print(String args, boolean wantThePackage,
			boolean wantTheTrace) {
		print(args, wantThePackage, wantTheTrace, Ssautil.out);
	}

	public static void print(String args, boolean wantThePackage,
			boolean wantTheTrace, PrintWriter pw) {
		// A new exception captures the current stack. The first line read is its header, and the
		// second is this method's frame.
		Exception ex = new Exception();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintWriter writer = new PrintWriter(bytes, true);
		ex.printStackTrace(writer);
		String s = bytes.toString();
		BufferedReader br = new BufferedReader(new StringReader(s));
		try {
			String line = br.readLine();
			line = br.readLine();
			// skip stack frames belonging to this class
			while (true) {
				int start = line.indexOf("(");
				start--;
				start = line.lastIndexOf(".", start);
				start--;
				start = line.lastIndexOf(".", start);
				if (!"SSADEBUG".equals(line.substring(start + 1,
						line.lastIndexOf(".", line.indexOf("(") - 1)))) {
					start = line.indexOf("at ");
					start += 3;
					line = line.substring(start);
					// Without the package, "ssa.x.Foo.bar(Foo.java:12)" becomes
					// "Foo.bar(Foo.java:12)".
					if (!wantThePackage) {
						start = line.lastIndexOf(".", line.indexOf("("));
						start--;
						start = line.lastIndexOf(".", start);
						line = line.substring(start + 1);
					}
					line += "[" + getThreadNumber()
							+ (SwingUtilities.isEventDispatchThread() ? "gui"
									: "") + "]";
					// Format is "n:Caller[thread gui]>msg". A null message prints "<null>", and an
					// empty one adds nothing.
					synchronized (SSADEBUG.class) {
						pw.println("" + lineNum + ":" + line + (null == args ? "<null>"
								: (0 == args.length() ? "" : ">" + args)));
						lineNum++;
					}
					// The remaining frames below the caller are copied raw.
					if (wantTheTrace) {
						line = br.readLine();
						while ((null != line)) {
							pw.println(line);
							line = br.readLine();
						}
					}
					pw.flush();
					break;
				}
				line = br.readLine();
			}
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

	/**
	 * Walks the tree depth first, printing each component's cursor to Ssautil.out.
	 */
	public static void dumpContainers(Container c) {
		Component[] comp = c.getComponents();
		for (int i = 0; i < comp.length; i++) {
			print("cursor '" + comp[i].getCursor() + "'");
			if (comp[i] instanceof Container) {
				dumpContainers((Container) comp[i]);
			}
		}
	}

}
