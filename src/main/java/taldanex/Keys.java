package taldanex;

public final class Keys {
    // Put in front of every saved image name; zero, as nothing assigns another root
    public static int ROOT;
}
