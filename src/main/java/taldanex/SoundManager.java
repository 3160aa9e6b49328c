package taldanex;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Plays the game's sounds through MIDP's media players, one at a time.
 */
public final class SoundManager {
	private static SoundManager instance;
	private Player player;
	// The resource playing now
	String current;

	public static SoundManager getInstance() {
		if (instance == null) {
			instance = new SoundManager();
		}
		return instance;
	}

	// Plays a sound resource (MIDI by its .mid name, else WAV), stopping the one before
	public final void play(String name) throws IOException, MediaException {
		if (player != null) {
			// Closes the previous player, so only one sound plays.
			player.close();
		}
		// Cleared first, so current stays null if creating or starting the player fails.
		current = null;
		// Only a lowercase .mid ending picks MIDI; any other name plays as WAV.
		player = Manager.createPlayer(getClass().getResourceAsStream(name),
				name.endsWith(".mid") ? "audio/midi" : "audio/x-wav");
		player.start();
		current = name;
	}
}
