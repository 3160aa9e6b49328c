package taldanex;

// A node TableHolder keeps (node, start); nothing reads more of it than its type.
public final class Node {
}
