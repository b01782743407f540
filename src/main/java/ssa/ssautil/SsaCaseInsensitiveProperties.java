/*
 * Properties whose String-key methods lowercase the key before storing or looking up, so keys
 * differing only in case share one entry.
 */
package ssa.ssautil;

import java.util.Properties;

public  class SsaCaseInsensitiveProperties
	extends Properties
{
	public boolean containsKey(String key)
		{
			return super.containsKey(key.toLowerCase());
		}

	public Object put(String key, Object val)
		{
			return super.put(key.toLowerCase(), val);
		}
	public Object get(String key)
		{
			return super.get(key.toLowerCase());
		}
	public Object remove(String key)
		{
			return super.remove(key.toLowerCase());
		}
	/**
	 * The pair keeps the caller's spelling of the key; a missing key yields a pair whose two parts
	 * are both null.
	 */
	public SsaPair getPair(String key)
		{
			if(containsKey(key))
				return new SsaPair(key, ((Object)(get(key))));
			else
				return new SsaPair();
		}
}
