/*
 * Loads an image icon from a classpath resource, or from a fixed default resource, and can rescale
 * it to a given size.
 */
package ssa.ssautil;

public class SSAImageIcon extends javax.swing.ImageIcon
{
	public SSAImageIcon(String location)
	{
		// The location is resolved through Class.getResource, so a leading slash makes the path
		// absolute on the classpath.
		super(SSAImageIcon.class.getResource(location));
	}


	/**
	*   Use the global icon file
	*/
	public SSAImageIcon()
	{
		this("/ssa/img/common/company_icon.gif");
	}

	public SSAImageIcon(int width, int height)
	{
		this();
		scaleIcon(width, height);
	}

	public SSAImageIcon(String location, int width, int height)
	{
		this(location);
		scaleIcon(width, height);
	}

	public void scaleIcon(int width, int height)
	{
		// The scaled copy replaces the image loaded by the constructor.
		this.setImage(this.getImage().getScaledInstance( width, height, java.awt.Image.SCALE_FAST));

	}	
}
