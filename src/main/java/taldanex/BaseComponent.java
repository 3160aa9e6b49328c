package taldanex;

/**
 * State shared by timed components: the last state byte and value, and when it was set.
 */
public class BaseComponent {
	public byte stateByte;
	public int stateValue;
	/**
	 * Both times start at 0 until a component sets them.
	 */
	public long startTime;
	public long lastUpdateTime;
}
