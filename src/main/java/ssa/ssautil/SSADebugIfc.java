package ssa.ssautil;

/**
 * General purpose interface for debug class.
 */
public interface SSADebugIfc {
	/**
	 * Implementations may do nothing at all; SSAProd leaves every method empty.
	 */
	public void ssaEnter();
	public void ssaLogPrint(String text);
	public void ssaLogPrintTrace(String text);
}
