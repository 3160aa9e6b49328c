package taldanex;

/**
 * Waits on the calling thread.
 */
public final class Delay {

    public static void sleep(int millis) throws InterruptedException {
        // An interrupt ends the wait early and reaches the caller as InterruptedException.
        Thread.sleep(millis);
    }
}
