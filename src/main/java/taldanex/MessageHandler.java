package taldanex;

public interface MessageHandler {
    /**
     * Same shape as MessageSink.handleMessage.
     */
    void handleMessage(int action, Object arg);
}
