/*
 * A Hashtable whose clear, remove and put are final, synchronized overrides that only delegate to
 * the superclass versions.
 */
package taldanex;

import java.util.Hashtable;

public final class SyncHashtable
	extends Hashtable
{
	public final synchronized void clear()
	{
		super.clear();
	}

	public final synchronized Object remove(Object key)
	{
		return super.remove(key);
	}

	public final synchronized Object put(Object key,
			Object value)
	{
		return super.put(key, value);
	}
}
