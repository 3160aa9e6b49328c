package taldanex;

import main.Core;

public final class HeroPanel extends GameCanvas implements Screen {

    // Copies the current level's layout and settings from StageData into Stage, then switches screens.
    private void loadLevel() {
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
