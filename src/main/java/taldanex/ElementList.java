package taldanex;

public final class ElementList
extends LimitedVector {
public static ElementList head;
// numbers[0] is 1, numbers[1] is 0
private static int[] numbers;
public static ElementList primary;
public static ElementList tail;
/**
 * Draws effects from index 0 up, skipping null entries and any already finished.
 */
public final void paint(GraphicsHelper renderer)
{
for (int i = numbers[1] ;
i < this.size() ;
i++)
{
Effect element = (Effect)this.elementAt(i) ;
if ((element != null))
{
if (!element.finished)
{
element.paint(renderer);
}
}
}
}
public static void addHead(Effect item)
{
head.addElement(item);
}
/**
 * Walks from the last index down to 0, so removeElementAt(i) only shifts entries already visited;
 * each effect is updated first, then dropped if that update left it finished.
 */
private void removeDisposed()
{
for (int i = this.size() - numbers[0] ;
i >= 0 ;
i-- )
{
Effect element = (Effect)this.elementAt(i) ;
if ((element != null))
{
element.update();
if (element.finished)
{
this.removeElementAt(i);
}
}
}
}
public static void addPrimary(Effect item)
{
primary.addElement(item);
}
/**
 * Updates tail, then primary, then head, and each pass also removes finished effects.
 */
public static void updateAll()
{
tail.removeDisposed();
primary.removeDisposed();
head.removeDisposed();
}
public static void addTail(Effect item)
{
tail.addElement(item);
}
/**
 * Private, so the three lists built in the static block are the only instances.
 */
private ElementList(String name)
{
super(name);
}

static
{
(numbers = new int[2])[0] = 1;
numbers[1] = 0x2f & (0x2f ^ -1);
ElementList.head = new ElementList(StringDecoder.decode("041A19"));
ElementList.primary = new ElementList(StringDecoder.decode("051C0A"));
ElementList.tail = new ElementList(StringDecoder.decode("001C"));
}
}
