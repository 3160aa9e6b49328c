package taldanex;

/**
 * Gives a sprite that fell back to the keys image something to draw: when there is no keys image
 * either, the start-up stand-in (LookupImages).
 */
public final class SpriteCache {
    private static SpriteCache instance;

    public static SpriteCache instance() {
        if (instance == null)
            instance = new SpriteCache();
        return instance;
    }

    public final void draw(int index) {
        // index must fall within ImageLoader.sprites, and its slot must not be null.
        Sprite sprite = ImageLoader.sprites[index];
        // Only fills in a missing image; a sprite that has one keeps it.
        if (sprite.image == null)
            sprite.image = LookupImages.lookupImage;
    }
}
