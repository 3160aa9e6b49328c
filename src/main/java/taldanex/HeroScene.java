package taldanex;

import main.GameCanvas;

public final class HeroScene {

    public HeroScene(int mode,
            int subMode, int variant, int stage, int extraValue) {
        // Every field first takes intPool[1] and mode and subMode are then overwritten by the
        // arguments, so only selection keeps the pooled value.
        this.mode = intPool[1];
        this.subMode = intPool[1];
        selection = intPool[1];
        this.mode = mode;
        this.subMode = subMode;
        this.variant = variant;
        this.stage = stage;
        this.extraValue = extraValue;
        // Registry is reset before any sprite is built, so the new scene never reads state left by
        // an earlier one.
        Registry.reset();
        int initial = intPool[1];
        variantActive = initial
                != 0;
        active = initial
                != 0;
        HeroScene scene = this;
        try {
            Delay.sleep(intPool[2]);
        } catch (Exception e) {}
        // Modes 0 to 2 return from inside this block, so only mode 3 reaches loadVariant, and any
        // other mode leaves the sprite unset.
        switch (scene.mode) {
            case 0:
            case 1:
            case 2:
                {
                    int currentMode = scene.mode;
                    HeroScene target = scene;
                    // Each of the first three modes loads its own sprite
                    switch (currentMode) {
                        case 0:
                            target.sprite = new Sprite(intPool[7]);
                            break;
                        case 1:
                            target.sprite = new Sprite(intPool[13]);
                            break;
                        case 2:
                            target.sprite = new Sprite(intPool[15]);
                            break;
                        default:
                            break;
                    }
                    target.speed = intPool[21];
                    // centerX is the screen width divided by intPool[2] and shifted right by
                    // intPool[22], the same offset stored as marginX.
                    target.centerX = GameCanvas.screenWidth
                            / intPool[2]
                            + intPool[22];
                    target.marginX = intPool[22];
                    target.timer = intPool[1];
                    target.variantActive = intPool[1]
                            != 0;
                    return;
                }
            case 3:
                scene.loadVariant();
                break;
            default:
                break;
        }
    }
}
