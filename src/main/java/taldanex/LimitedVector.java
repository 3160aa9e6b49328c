/*
 * Vector subclass whose removal and insertion methods are synchronized, and whose two add paths
 * print the label and the current size whenever the vector already holds more than a limit shared
 * by all instances. The message is printed before the element is stored and never blocks it.
 */
package taldanex;

import java.util.Vector;

// Synchronized vector that logs a warning once its size exceeds the limit
public class LimitedVector extends Vector {
	private String label;
	/**
	 * One-element array set to 1000 in the static block; being static, every instance checks the
	 * same limit.
	 */
	private static int[] limit;
	
	static {
		limit = new int[1];
		limit[0] = 1000;
	}
	
	/**
	 * Private, so each instance is built with a label for its messages.
	 */
	private LimitedVector() {
		
	}
	
	
	public LimitedVector(String label) {
		super();
		
		this.label = label;
	}
	
	synchronized public boolean removeElement(Object o) {
		return super.removeElement(o);
	}
	
	synchronized public void removeAllElements() {
		super.removeAllElements();			
	}
	
	synchronized public void removeElementAt(int i) {
		super.removeElementAt(i);
	}
	
	synchronized public void addElement(Object o) {
		// Strictly greater: at size 1000 nothing prints, at size 1001 the message prints and the
		// element still goes in as the 1002nd; it prints again on each later add.
		if(this.size() > limit[0]) {
			System.out.println(StringDecoder.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B") + label + StringDecoder.decode("481B1B0A0D14") + size());
		}
		super.addElement(o);
	}

	synchronized public void insertElementAt(Object o, int i) {
		// Same size check as addElement, whatever the index i.
		if(this.size() > limit[0]) {
			System.out.println(StringDecoder.decode("1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B4C484D4C1409121B") + label + StringDecoder.decode("481B1B0A0D14") + size());
		}
			
		super.insertElementAt(o, i);
	}
}
