package taldanex;

import java.util.Enumeration;
import java.util.Hashtable;

import main.GameCanvas;

public final class HeroSetup{

    private static HeroSetup instance;
    // [0] is put when the flag is on, [1] when it is off, [2] is the value stored under Codes.value
    private static int[] keys;
    // Settings put here wait until flush() writes them to the settings store
    private static Hashtable out;
    private static HeroState state;

    static{
        keys = new int[3];
        keys[0] = 0;
        keys[1] = 1;
        keys[2] = 1;
        out = new Hashtable();
        state = new HeroState();
    }

    public static void setupFirst(){
        if(GameCanvas.ready){
            out.put(StringDecoder.decode("041A1920425541580116"), keys[0]);
            GameCanvas.store(Codes.value, keys[2]);
        }
        else{
            out.put(StringDecoder.decode("041A1920425541580116"), keys[1]);
            GameCanvas.store(Codes.value, keys[2]);
        }
        // Called on both branches, so the stored selection and the code value are written out
        // before setupFirst returns.
        flush();
    }

    public static void setupSecond(){
        if(state.flag){
            out.put(StringDecoder.decode("01063E06595A45711D070F55"), keys[0]);
            // The flag is reset from the stored slot, so it ends false whenever keys[0] is zero.
            state.flag = keys[0] != 0;
        }
        else{
            out.put(StringDecoder.decode("01063E06595A45711D070F55"), keys[1]);
            state.flag = keys[1]!= 0;
        }

        flush();
    }

    // Lazily created shared instance.
    public static HeroSetup getInstance(){
        // Not synchronized; concurrent first calls may each create an instance.
        if(instance == null)
            instance = new HeroSetup();
        return instance;
    }

    // Writes out every pending setting, then forgets them.
    private static void flush(){
        Enumeration names = out.keys();
        while(names.hasMoreElements()){
            String name = (String) names.nextElement();
            SettingsStore.save(name, ((Integer) out.get(name)).intValue());
        }
        out.clear();
    }
}
