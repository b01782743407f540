/*
 * Hashtable whose String-key methods lowercase the key before storing or looking up, so keys
 * differing only in case share one entry.
 */
package ssa.ssautil;

import java.util.Hashtable;

public  class SsaCaseInsensitiveHash
	extends Hashtable
{
	public boolean containsKey(String key)
		{
			return super.containsKey(key.toLowerCase());
		}

	/**
	 * Entries should be added through this method; the inherited put stores keys exactly as given.
	 */
	public Object  setProperty(String key, Object val)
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
	public SsaPair getPair(String key)
		{
			if(containsKey(key))
				return new SsaPair(key, ((Object)(get(key))));
			else
				return new SsaPair();
		}
}
