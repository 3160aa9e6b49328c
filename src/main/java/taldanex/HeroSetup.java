package taldanex;

import main.GameCanvas;

public final class HeroSetup{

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
}
