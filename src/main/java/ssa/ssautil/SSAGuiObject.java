package ssa.ssautil;

/**
* SSAGuiObject is a wrapper class for Swing GUI components.
**/
public class SSAGuiObject
{
	private java.awt.Component comp;
	private boolean isNamed;

	public SSAGuiObject(java.awt.Component c)
	{
		comp = c;
		// Every wrapper starts unnamed; SSAReference.unblockCurrentComponent is what sets it to
		// true.
		isNamed = false;
	}

	/**
	*   Accessor.
	*   @return Component
	**/
	public java.awt.Component getComponent()
	{
		return comp;
	}

	/**
	*   Accessor.
	*   @return boolean
	**/	
	public boolean isNamed()
	{
		return isNamed;
	}

	public void setNamed(boolean newIsNamed)
	{
		isNamed = newIsNamed;
	}
}
