/*
 * Holds one on-screen message in static fields and draws it in a panel, while each instance builds
 * a burst of coloured particles. setup stores the title, an optional label and a countdown, and
 * marks the message ready. tick lowers the countdown once per call and calls reset at zero, which
 * blanks the text and clears both flags. paint reads those same fields on every frame. load starts
 * the message from Texts.introMessage with a 1000-tick countdown and sets loaded, which switches
 * paint to an icon-plus-title layout.
 */
package taldanex;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import main.GameCanvas;

public final class HeroSprites {
    public static boolean loaded;
    private int[] colors;
    private static String label;
    private static int timer;
    private static String title;
    Vector particles;
    /**
     * Filled once in the static block. Index 0 holds 1 and index 13 holds 0, and they serve as
     * true/false, step and start values, so changing either affects every flag and counter.
     */
    private static int[] CONFIG;
    public static boolean ready;
    private Random random;

    public static void load() {
        setup(Texts.introMessage, null, HeroSprites.CONFIG[1]);
        loaded = (HeroSprites.CONFIG[0] != 0);
    }

    public static void paint(final GraphicsHelper graphics) {
        if (!HeroSprites.ready) {
            return;
        }
        // A loaded message whose countdown is still above 4990 draws nothing at all, not even the
        // panel.
        if (HeroSprites.loaded && HeroSprites.timer > HeroSprites.CONFIG[2]) {
            return;
        }
        Panels.drawPanel(GameCanvas.centerX - HeroSprites.CONFIG[3], HeroSprites.CONFIG[4], HeroSprites.CONFIG[5], HeroSprites.CONFIG[6], graphics);
        if (HeroSprites.loaded) {
            // The icon sits left of the title. For a title 60 pixels wide, x is centerX - 30 - 10
            // at y 38, and the title is shifted 5 to the right.
            GameCanvas.drawIcon(GameCanvas.centerX - BitmapFont.titleFont.stringWidth(HeroSprites.title) / HeroSprites.CONFIG[7] - HeroSprites.CONFIG[4], HeroSprites.CONFIG[8], graphics);
            BitmapFont.titleFont.drawString(graphics, HeroSprites.title, GameCanvas.centerX + HeroSprites.CONFIG[9], HeroSprites.CONFIG[10], HeroSprites.CONFIG[7]);
            return;
        }
        // With a label, the title moves up to y 23 and the label is drawn at y 40. Without one,
        // the title stays at y 31.
        if (HeroSprites.label != null) {
            BitmapFont.titleFont.drawString(graphics, HeroSprites.title, GameCanvas.centerX, HeroSprites.CONFIG[11], HeroSprites.CONFIG[7]);
            BitmapFont.textFont.drawString(graphics, HeroSprites.label, GameCanvas.centerX, HeroSprites.CONFIG[12], HeroSprites.CONFIG[7]);
            return;
        }
        BitmapFont.titleFont.drawString(graphics, HeroSprites.title, GameCanvas.centerX, HeroSprites.CONFIG[10], HeroSprites.CONFIG[7]);
    }

    public static InputStream openResource(final String path) {
        // The path is resolved against String's class, and the result is null when no resource
        // matches.
        return "".getClass().getResourceAsStream(path);
    }

    public static void reset() {
        title = "";
        label = null;
        // Every flag and the timer take CONFIG[13], which is 0, so paint shows nothing until the
        // next setup.
        loaded = (HeroSprites.CONFIG[13] != 0);
        timer = HeroSprites.CONFIG[13];
        ready = (HeroSprites.CONFIG[13] != 0);
    }

    // Counts the message timer down and clears the message once it reaches zero.
    public static void tick() {
        // Only a positive countdown is lowered, by 1 per call, so reset runs once, when the timer
        // goes from 1 to 0.
        if (HeroSprites.timer > 0 && (HeroSprites.timer -= HeroSprites.CONFIG[0]) == 0) {
            reset();
        }
    }

    /**
     * Leaves colors, particles and random unset.
     */
    public HeroSprites() {
    }

    public HeroSprites(final int x, final int y) {
        this.random = new Random();
        this.particles = new Vector();
        // Eight colours, one for each index from 0 to 7, with CONFIG entries supplying both the
        // index and the value.
        final int[] values = new int[HeroSprites.CONFIG[14]];
        values[HeroSprites.CONFIG[13]] = HeroSprites.CONFIG[15];
        values[HeroSprites.CONFIG[0]] = HeroSprites.CONFIG[16];
        values[HeroSprites.CONFIG[7]] = HeroSprites.CONFIG[17];
        values[HeroSprites.CONFIG[18]] = HeroSprites.CONFIG[19];
        values[HeroSprites.CONFIG[20]] = HeroSprites.CONFIG[21];
        values[HeroSprites.CONFIG[9]] = HeroSprites.CONFIG[22];
        values[HeroSprites.CONFIG[23]] = HeroSprites.CONFIG[24];
        values[HeroSprites.CONFIG[25]] = HeroSprites.CONFIG[26];
        this.colors = values;
        for (int k = HeroSprites.CONFIG[13]; k < HeroSprites.CONFIG[27]; ++k) {
            // Each of the 72 particles gets a third argument from 3 to 10 (the absolute value of
            // nextInt % 8 is 0 to 7, plus 3), a fourth of k*5 (0 to 355), and a random colour from
            // the eight.
            this.particles.addElement(new Particle(x, y, Math.abs(this.random.nextInt() % HeroSprites.CONFIG[14]) + HeroSprites.CONFIG[18], k * HeroSprites.CONFIG[9], this.colors[Math.abs(this.random.nextInt() % this.colors.length)]));
        }
    }

    public static void setup(final String name, final String text, final int delay) {
        // A null name leaves the current message untouched.
        if (name == null) {
            return;
        }
        HeroSprites.ready = (HeroSprites.CONFIG[0] != 0);
        HeroSprites.title = name;
        HeroSprites.label = text;
        HeroSprites.timer = delay;
    }

    static {
        (HeroSprites.CONFIG = new int[28])[0] = 1;
        HeroSprites.CONFIG[1] = 1000;
        HeroSprites.CONFIG[2] = 4990;
        HeroSprites.CONFIG[3] = 75;
        HeroSprites.CONFIG[4] = 10;
        HeroSprites.CONFIG[5] = 150;
        HeroSprites.CONFIG[6] = 55;
        HeroSprites.CONFIG[7] = 2;
        HeroSprites.CONFIG[8] = 38;
        HeroSprites.CONFIG[9] = 5;
        HeroSprites.CONFIG[10] = 31;
        HeroSprites.CONFIG[11] = 23;
        HeroSprites.CONFIG[12] = 40;
        HeroSprites.CONFIG[13] = 0;
        HeroSprites.CONFIG[14] = 8;
        HeroSprites.CONFIG[15] = 16711680;
        HeroSprites.CONFIG[16] = 16776960;
        HeroSprites.CONFIG[17] = 65280;
        HeroSprites.CONFIG[18] = 3;
        HeroSprites.CONFIG[19] = -1 & 16777215;
        HeroSprites.CONFIG[20] = 4;
        HeroSprites.CONFIG[21] = 255;
        HeroSprites.CONFIG[22] = 65535;
        HeroSprites.CONFIG[23] = 6;
        HeroSprites.CONFIG[24] = 15790320;
        HeroSprites.CONFIG[25] = 7;
        HeroSprites.CONFIG[26] = 12632256;
        HeroSprites.CONFIG[27] = 72;
    }
}
