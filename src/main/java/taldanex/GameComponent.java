package taldanex;

// A type the game's classes name; it asks nothing of them.
public interface GameComponent {
}
