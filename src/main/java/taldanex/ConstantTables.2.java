package taldanex;

public final class ConstantTables implements GameComponent
{
	
	static {
		// Filled once in the static initializer, so every table exists before any member of this
		// class is first used.
		angleTable = new int[] { 2, 5, 1, 120, 0, 360, 4, -12, 12, 40, 10, 114, 30, 3, 33, 20, 13, 24, 9, 6, 17, 22, 1024, 90, 180, 270 };
		// Encoded constants, unpacked from hex when the class is loaded
		secretOne = StringDecoder.decode("47186375AAF865C1DA44B19457E2DCDCAC482F78A7C4D80EFFFA1905437F71");
		// The encoded strings share one long leading run and differ only near their ends.
		secretTwo = StringDecoder.decode("4713BC706C8CAA0465BCF09B0FEBFC7190A1BFF69790EF2C1CCA7FB13701EC2CC36C13");
		secretThree = StringDecoder.decode("471159C22F8705FCED8A7938075B49048D5502E6FDF20542812D35F7F09A8C5990D0C7");
		secretFour = StringDecoder.decode("471B0ED556CC118879A92CDBBE042B28F888DAFC9EFAD8A4F37970110094B16A2DE0A0");
	}
	
}
