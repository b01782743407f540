package ssa.ssautil;

/**
 * Field table kept sorted by offset in parallel arrays. Capacity is fixed at construction, and
 * expanded repetitions count against it.
 */
public class FDT {

	private final static String copyright = "NOTE: THIS PROGRAM CONTAINS CONFIDENTIAL INFORMATION "
		+ "AND IS THE SUBJECT OF COPYRIGHT, AND ITS ONLY PERMITTED USE IS "
		+ "GOVERNED BY THE TERMS OF AN AGREEMENT WITH EXAMPLE VENDOR INC, OR ITS SUBLICENSORS."
		+ " ANY USE THAT DEPARTS FROM THOSE TERMS, "
		+ "OR BREACHES CONFIDENTIALITY OR COPYRIGHT "
		+ "MAY EXPOSE THE USER TO LEGAL LIABILITY.";
		
	private String[] name;
	private int[] off;
	private int[] len;
	boolean display[];
	private boolean[] repeating;
	private int[] width;
	private int top;		/* top of stack */
	private int max;		/* max entries in table */
	private int maxrep;		/* maximum number of repetitions */
	private int reclen = -1;

	
	public FDT(int ents) {
		name = new String[ents];
		off = new int[ents];
		len = new int[ents];
		repeating = new boolean[ents];
		display = new boolean[ents];
		width = new int[ents];
		top = 0;
		max = ents;
	}

	/**
	 * Capacity 0, so every add_field on this instance throws.
	 */
	public FDT() {
		this(0);
	}

	
	/*
	 * Inserts the field sorted by offset; a repeating field is expanded
	 * into additional entries named name_2, name_3, ...
	 */
	public int add_field (String name, int off, int len, 
				  boolean rep, int width) 
		throws SSAObsoleteException
	{
		if (top >= max) {
			throw new SSAObsoleteException("top ("+top+") >= max ("+max+")");
		}
		int i, j;
		
		// The insert position is the first entry with a larger offset, so a field whose offset
		// equals an existing one goes after it.
		for (i = 0; i < top; i++)
			if (this.off[i] > off)
				break;

		/* make room for ent */
		for (j = top - 1; j >= i; j--) {
			this.name[j+1] = this.name[j];
			this.off[j+1] = this.off[j];
			this.len[j+1] = this.len[j];
			this.repeating[j+1] = this.repeating[j];
			this.width[j+1] = this.width[j];
			this.display[j+1] = this.display[j];
		}

		
		// Width 0 throws ArithmeticException. For example, a repeating field of len 30 and width 10
		// gives rep_count 3 and a stored length of 10. maxrep is raised even when rep is false.
		int rep_count = len / width;
		if (rep_count > maxrep) {
			maxrep = rep_count;
		}
		this.name[i] = name;
		this.off[i] = off;
		// A repeating field whose len spans more than one width is stored with length width; a
		// non-repeating field keeps its len.
		this.len[i]  = (rep && rep_count > 1 ? width : len);
		this.repeating[i] = rep;
		this.width[i] = width;
		this.display[i] = true;
		//Disply False for the Fillers 
		if (this.name[i].equalsIgnoreCase("FILLER"))
				this.display[i] = false;
		top++;
		// Each copy is added with rep false, so expansion goes one level only. Copies land at
		// off+width, off+2*width and so on. Each copy rechecks capacity, so a throw can leave the
		// field only partly expanded.
		if (rep) {
			for (int k = 0; k < rep_count-1; k++) {
				add_field(name+"_" + (k+2), off + width * (k+1), width, false, width);
			}
		}
		return 0;
	}

	public int getMaxrep() {
		return maxrep;
	}
	
	public void setReclen(int reclen) {
		this.reclen = reclen;
	}

	public int getReclen() {
		return reclen;
	}
	
/* ---	getRepeat(int)
 *	Returns whether the index th element is repeating.
 */
	public boolean getRepeat(int index)
	{
		return repeating[index];
	}
	/* ---	getTop()
	 *	Returns the number of fields in the FDT
	 */
	public int getTop()
	{
		return top;
	}
	
	/* ---	getNameAt(int)
	 *	Returns the name of the index th element if index is
	 *	valid; otherwise, the null string.
	 */
	public String getNameAt(int index)
	{
		return index < top ? name[index] : "";
	}

	/* ---	getName()
	 *	Returns the entire Name[] array
	 */
	public String[] getName()
	{
		// Returns the live backing array. Its length is the capacity, and slots from top on are
		// unused.
		return name;
	}

	/* ---	getLen(int)
	 *	Returns the length of the index-th element if index is
	 *	valid; otherwise zero.
	 *	RETURN 	the length of the entry
	 */
	public int getLen(int index)
	{
		return index < top ? len[index] : 0;
	}

	
	/* ---	getOff(int)
	 *	Returns the offset of the index-th element if index is
	 *	valid; otherwise -1;
	 *  RETURN	the offset of the indexth entry
	 */
	public int getOff(int index)
	{
		return index < top ? off[index] : -1;
	}

	
	/* ---	getWidth(int)
	 *	Returns the width of the index-th element if index is
	 *	valid; otherwise zero.
	 *	RETURN 	the width of the entry
	 */
	public int getWidth(int index)
	{
		return index < top ? width[index] : 0;
	}
	
	/* ---	getField(int, String)
	 *	Returns the index-th field's value from the record given;
	 *	the null string if index is -1.
	 */
	public String getField(int index, String record)
	{
		// Any index other than -1 is not checked against top. substring throws if the record is
		// shorter than off+len.
		return -1 == index 
			? new String("") 
			: record.substring(off[index], off[index] + len[index]);
	}
 
	/* ---	getIndex(String)
	 *	Given an input string "name", the fdt is searched to see
	 *	if such a field is defined. The index position of the element
	 *	in the fdt is returned of such a field is defined, otherwise -1
	 */
	public int getIndex(String name) {
		// Matching ignores case and returns the first hit, so a later field of the same name is
		// unreachable here.
		for(int i = 0; i < top; i++) {
			if (this.name[i].equalsIgnoreCase(name))
				return i;
		}
		return -1;
	}
	/* ---	getDisplayAt(int)
	 *	Returns the display flag of the index th element if index is
	 *	valid; otherwise, false.
	 */
	public boolean getDisplayAt(int index)
	{
		return index < top ? display[index] : false;
	}

	/* ---	getDisplay()
	 *	Returns the entire display[] array
	 */
	public boolean[] getDisplay()
	{
		return display;
	}
	
	/* ---	setDisplayAt(int,boolean)
	 *	Sets the display flag of the index th element; returns 0.
	 */
	public int setDisplayAt(int index, boolean flag)
	{
		display[index] = flag; 
		return 0;
	}

}
