package ssa.ssautil;

/**
 * global call back, notified when all work is done
 *
 */

public interface SsaCallBack
{
	/**
	 * Takes no arguments, so any result must be held by the implementer.
	 */
	public abstract void allDone();
}
