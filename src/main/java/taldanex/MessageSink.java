package taldanex;

public interface MessageSink {
    /**
     * Same shape as MessageHandler.handleMessage; neither interface extends the other.
     */
    void handleMessage(int msgType, Object target);
}
