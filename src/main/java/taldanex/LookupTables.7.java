package taldanex;

public final class LookupTables extends TableBase
{

    private static int[] characters;

    static {
        characters = new int['\u0012'];
        (LookupTables.characters)[ 0 ] = 2;
        (LookupTables.characters)[ 1 ] = 0;
        (LookupTables.characters)[ 2 ] = 1;
        (LookupTables.characters)[ 3 ] = 5;
        (LookupTables.characters)[ 4 ] = 3;
        (LookupTables.characters)[ 5 ] = 4;
        (LookupTables.characters)[ 6 ] = 10;
        (LookupTables.characters)[ 7 ] = 6;
        (LookupTables.characters)[ 8 ] = 7;
        (LookupTables.characters)[ 9 ] = 8;
        (LookupTables.characters)[ 10 ] = 9;
        (LookupTables.characters)[ 11 ] = 17;
        (LookupTables.characters)[ 12 ] = 11;
        (LookupTables.characters)[ 13 ] = 12;
        (LookupTables.characters)[ 14 ] = 13;
        (LookupTables.characters)[ 15 ] = 14;
        (LookupTables.characters)[ 16 ] = 15;
        (LookupTables.characters)[ 17 ] = 16;
    }
}
