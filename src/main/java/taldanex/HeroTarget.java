package taldanex;

// What a hero state aims at; nothing is read from it yet.
public final class HeroTarget {
}
