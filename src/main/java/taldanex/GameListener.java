package taldanex;

public interface GameListener {
    /**
     * type says what happened; source is whatever the sender passes along.
     */
    void onEvent(int type, Object source);
}
