package taldanex;

import main.GameCanvas;

public final class SpriteGroup extends Actor implements Renderable
{
    public Sprite[] sprites;
    public int selected;
    // [1] step and shown flag, [3] first slot and hidden flag, [6] and [14] the game actions LEFT
    // and RIGHT that step back and forward
    private static int[] slots;

    static
    {
        slots = new int[15];
        slots[1] = 1;
        slots[3] = 0;
        slots[6] = 2;
        slots[14] = 5;
    }

    // Steps the selection back or forward, shows only the selected sprite and
    // lets a hit on a sprite select it, then runs the base update.
    public final void update()
    {
        // Checked before the forward key, so when both keys are down only the backward step runs.
        if(GameCanvas.keyPressed[slots[6]])
        {
            selected -= slots[1];
            // Wrapping below zero lands on sprites.length minus the step, the last slot a step can
            // reach.
            if(selected < 0)
                selected = sprites.length - slots[1];
        } else
        if(GameCanvas.keyPressed[slots[14]])
        {
            selected += slots[1];
            if(selected > sprites.length - slots[1])
                selected = slots[3];
        }
        if(GameCanvas.keyPressed[slots[6]] || GameCanvas.keyPressed[slots[14]])
        {
            GameCanvas.refresh();
            for(int i = slots[3]; i < sprites.length; i++)
            {
                if(selected == i)
                {
                    sprites[i].visible = slots[1] != 0;
                    if(!GameCanvas.ready)
                        super.pendingIndex = sprites[i].index;
                } else
                {
                    sprites[i].visible = slots[3] != 0;
                }
                // A hit overrides the key step and ends the loop, so sprites after the hit keep
                // their previous visibility.
                if(GameCanvas.hasPointer && GameCanvas.isPointerInRect(sprites[i].x, sprites[i].y, sprites[i].width, sprites[i].height))
                {
                    selected = i;
                    break;
                }
            }

        }
        // Runs on every call, even when no key is down.
        super.update();
        GameCanvas.refresh();
    }
}
