/*
 * Contract for actions that SsaActionListener dispatches by action command.
 */
package ssa.ssautil;

import java.awt.event.ActionEvent;

public interface SsaAction
{
	public abstract void doit(ActionEvent aev, Object cb );
	public abstract void report(Object p_err);
}
