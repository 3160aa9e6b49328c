/*
 * Declares three boolean flag setters and a method that processes an Item.
 */
package taldanex;

public interface Callbacks {
	void setFlagA(boolean enabled);
	void setFlagB(boolean enabled);
	void setFlagC(boolean enabled);

	void process(Item event);
}
