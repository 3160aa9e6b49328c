package taldanex;

import java.util.Hashtable;

/**
 * Only clear, remove and put are overridden; every other method keeps the base class behaviour.
 */
public final class SyncHashtable
	extends Hashtable
{
	public final synchronized void clear()
	{
		super.clear();
	}

	public final synchronized Object remove(Object paramObject)
	{
		return super.remove(paramObject);
	}

	public final synchronized Object put(Object paramObject1,
			Object paramObject2)
	{
		return super.put(paramObject1, paramObject2);
	}
}
