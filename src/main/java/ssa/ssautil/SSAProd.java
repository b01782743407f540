/*
 * A no-op SSADebugIfc implementation whose entry and logging calls do nothing.
 */
package ssa.ssautil;

public class SSAProd implements SSADebugIfc
{
	public SSAProd(Object o) {}
	public void ssaLogPrint(String str) {}
	public void ssaLogPrintTrace(String str) {}
	public void ssaEnter() {}
 }
