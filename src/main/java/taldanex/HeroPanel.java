package taldanex;

import javax.microedition.lcdui.Graphics;

import main.Core;
import main.GameCanvas;

// A level's panel is a screen inside the one canvas, so it extends Screen rather than the canvas.
public final class HeroPanel extends Screen {

    // [0] first layout index copied, [1] cell size, [2] cell gap, [3] added to the level value
    private static int[] config;
    public int levelIndex;
    public int[] levelValues = StageData.values;
    public Screen nextScreen = this;
    public int transitionType;

    static {
        (config = new int[4])[0] = 0;
        config[1] = 12;
        config[2] = 2;
        config[3] = 2;
    }

    public final void show() {
        ScreenManager.getInstance().showScreen(this);
    }

    // Draws the loaded level: its number, then one square per layout cell, shaded by its value.
    public final void paint(GraphicsHelper g) {
        g.setColor(0xFFFFFF);
        g.graphics.drawString(String.valueOf(Stage.number), GameCanvas.centerX, config[1], Graphics.TOP | Graphics.HCENTER);
        for (int i = config[0]; Stage.layout != null && i < Stage.layout.length; i++) {
            g.fillRectWithColor(config[1] + i * (config[1] + config[2]), config[1] * 3,
                    config[1], config[1], 0x303030 * Stage.layout[i]);
        }
    }


    // Copies the current level's layout and settings from StageData into Stage, then switches screens.
    final void loadLevel() {
        // A fresh array the source's length; entries below config[0] are never copied and keep
        // Java's default of zero.
        Stage.layout = new int[StageData.layouts[levelIndex].length];
        for (int i = config[0]; i
                < StageData.layouts[levelIndex].length; i++) {
            Stage.layout[i] = StageData.layouts[levelIndex][i];
        }
        Stage.goal = StageData.goals[levelIndex];
        Stage.limit = StageData.limits[levelIndex];
        Stage.base = StageData.values[levelIndex];
        Stage.target = StageData.values[levelIndex];
        Stage.number = StageData.numbers[levelIndex];
        Stage.extra = StageData.extras[levelIndex];
        // This later assignment is the value of Stage.target when prepare runs. For example, a
        // level value of 5 with config[3] of 2 gives 7.
        Stage.target = levelValues[levelIndex]
                + config[3];
        // Runs only after every Stage field above has been set.
        Stage.prepare();
        Core.select(levelValues[levelIndex]);
        Transitions.start(nextScreen,
                transitionType);
    }
}
