package taldanex;

// What the soft-key loaders are built on: a source that picks a sprite by its index.
public interface AssetSource {
    /**
     * Returns nothing; an implementation acts on the index itself.
     */
    void getSprite(int index);
}
