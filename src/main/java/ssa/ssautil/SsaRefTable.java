/*
 * String-to-string lookup table built from pairs or parallel arrays, giving checked lookups by key
 * and a reverse lookup from value to key.
 */
package ssa.ssautil;

import java.util.Enumeration;
import java.util.Hashtable;

public class SsaRefTable
	extends Hashtable
{
	/**
	 * Each row supplies the key at index 0 and the value at index 1; a later duplicate key
	 * replaces the earlier value.
	 */
	public SsaRefTable(String[][] arrList)
		{
			this();
			for(int i=0; i<arrList.length; i++)
				{
					super.put(arrList[i][0], arrList[i][1]);
				}
		}
	public SsaRefTable()
		{
		}
	public SsaRefTable(String[] keyList, String [] valueList)
		throws SSAObsoleteException
		{
			this();
			// Arrays of different lengths, such as 3 keys and 2 values, are rejected before any
			// entry is added.
			if(keyList.length != valueList.length)
			throw new SSAObsoleteException("Ssa_refTable invalid parameter lenghts '" + keyList.length + "':'" + valueList.length);
			for(int i=0; i<keyList.length; i++)
				super.put(keyList[i], valueList[i]);
		}
	/**
	 * Key matching is exact-case; an absent key raises SSAObsoleteException instead of returning
	 * null.
	 */
	public String getValue(String p_key)
		throws SSAObsoleteException
		{	if(containsKey(p_key))
				return (String) super.get(p_key);
			else
		throw new SSAObsoleteException("Ssa_refTable key '" + p_key + "' not in table");
		}

	/**
	 * Keys come out in Hashtable enumeration order, not insertion order.
	 */
	public String[] getKList()
		{
			Enumeration enu = this.keys();
			String tempList[] = new String[this.size()];
			int temp = 0;
			while(enu.hasMoreElements())
				tempList[temp++] = (String) enu.nextElement().toString();
			return (tempList);
		}
	/*
	 * return the list of objects that the ref table is mapping to
	 */
	public String[] getElements()
		{
			Enumeration enu = this.elements();
			String tempList[] = new String[this.size()];
			int temp = 0;
			while(enu.hasMoreElements())
				tempList[temp++] = (String) enu.nextElement().toString();
			return (tempList);
		}

	/*
	 * return the key for an element
	 *
	 * when mapping AE_PROJECT -> AE_PROJECT_ID
	 * returns AE_PROJECT when passed AE_PROJECT_ID
	 *
	 */
	public String getKey(String p_elm)
		throws SSAObsoleteException
		{
			// contains matches the value with exact case, then the scan compares
			// case-insensitively and returns the first key found; with duplicate values,
			// enumeration order decides which key is returned.
			if(contains(p_elm))
				{
					Enumeration e = keys();
					while(e.hasMoreElements())
						{
							String k = (String) e.nextElement().toString();
							if(getValue(k).equalsIgnoreCase(p_elm))
								return k;
						}
				}
			throw new SSAObsoleteException("Ssa_refTable value '" + p_elm + "' not in table");
		}
}
