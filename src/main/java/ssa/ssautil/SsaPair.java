/*
 * Immutable holder of two objects, built by the case-insensitive tables' getPair; the string
 * accessors return null for a null part.
 */
package ssa.ssautil;

public class SsaPair
{
	SsaPair(Object f, Object s)
		{
			l_f = f;
			l_s = s;
		}
	SsaPair()
		{
			this(null, null);
		}
	public String first_str()
		{
			if(null == l_f)
				return null;
			else
				return l_f.toString();
		}
	public Object first()
		{
			return l_f;
		}
	public Object second()
		{
			return l_s;
		}
	public String second_str()
		{
			if(null == l_s)
				return null;
			else
				return l_s.toString();
		}
	private Object l_f;
	private Object l_s;
}
