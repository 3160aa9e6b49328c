package taldanex;
import main.GameCanvas;

public final class Hero
        extends Creature
        implements Tickable {

    /**
     * Each tick moves stateTime between 0 and stateIndex[4] while either state flag is set, then
     * syncs layer and sprite flags and the current image to where it lands.
     */
    public final void update() {
        if (GameCanvas.keyPressed[stateIndex[2]]) {
            stateTime -= stateIndex[4];
            if (stateTime < 0) {
                // Dropping below zero jumps straight to the top, so with stateIndex[4] of 5 a
                // value of 3 goes to -2, then back to 5.
                stateTime = stateIndex[4];
            }
        } else if (GameCanvas.keyPressed[stateIndex[14]]) {
            stateTime += stateIndex[4];
            if (stateTime > stateIndex[4]) {
                stateTime = stateIndex[4];
            }
        }
        if (GameCanvas.keyPressed[stateIndex[2]]
                || GameCanvas.keyPressed[stateIndex[14]]) {
            GameCanvas.advance();
            if (stateTime == stateIndex[4]) {
                layer.flag = stateIndex[8] != 0;
                sprite.flag = stateIndex[4] != 0;
                if (!GameCanvas.paused) {
                    super.currentImage = sprite.image;
                }
            } else if (stateTime == 0) {
                layer.flag = stateIndex[4] != 0;
                sprite.flag = stateIndex[8] != 0;
                if (!GameCanvas.paused) {
                    super.currentImage = layer.image;
                }
            } else {
                // Between the two ends neither layer nor sprite gets the stateIndex[4] flag value.
                layer.flag = stateIndex[8] != 0;
                sprite.flag = stateIndex[8] != 0;
            }
        }
        if (GameCanvas.hasPointer) {
            // each object is tested against its own bounds
            if (GameCanvas.isPointerInRect(layer.x, layer.y, layer.width, layer.height)) {
                // A hit on layer takes precedence over sprite, since sprite is only tested when
                // layer misses.
                stateTime = stateIndex[8];
            } else if (GameCanvas.isPointerInRect(sprite.x, sprite.y, sprite.width, sprite.height)) {
                stateTime = stateIndex[4];
            }
        }
        super.update();
        GameCanvas.advance();
    }
}
