package taldanex;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader 
{
    // [1] load offset and the mode that decodes the data, [2] the source with no download and
    // the mode that takes the keys sprite, [14] the length modulus the checks hold, [0] sprites held
    private static int[] params;
    public static Sprite[] sprites;
    // Stand-in image for sprites whose own image is missing; null until one is set
    public static Image keys;
    // Per sprite, the length modulo params[14] its downloaded data must have; null skips the check
    public static int[] checks;

    static
    {
        (params = new int[15])[0] = 64;
        params[1] = 0;
        params[2] = 1;
        params[14] = 256;
        sprites = new Sprite[params[0]];
    }

    // Loads the image at path; throws when it is missing or broken.
    public static Image load(String path) throws IOException
    {
        return Image.createImage(path);
    }

    // Loads the image at path, or gives null when it is missing or broken.
    public static Image tryLoad(String path)
    {
        try
        {
            return Image.createImage(path);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Loads sprite _index into sprites[_index]; every path that does not build a sprite from an
     * image falls back to a Sprite built from keys and then draws it through SpriteCache.
     */
    public static void loadSprite(int _index) {
        Image _img;

        if (Config.source == params[2]) {
            if ((_img = ImageLoader.tryLoad(new StringBuffer(StringDecoder.decode("472603065C58785D09120B486359505C04")).append(_index).append(StringDecoder.decode("46050000")).toString())) != null) {
                sprites[_index] = new Sprite(_img, _index);
            } else {
                sprites[_index] = new Sprite(keys,_index);
                SpriteCache.instance().draw(_index);
            }
        } else 
        {
        	// A locally available image takes precedence over downloading, so the network is only
        	// used when tryLoad returns null.
        	if ((_img = ImageLoader.tryLoad(new StringBuffer(StringDecoder.decode("472603065C58785D09120B486359505C04")).append(_index).append(StringDecoder.decode("46050000")).toString())) != null) 
        	{
        		sprites[_index] = new Sprite(_img, _index);
            	return;
        	}
        	
	        int _load_mode=params[1];
	        byte[] _data;
	        
	        //Fetch the image data
	        if ((_data = (HttpDownloader.download(new StringBuffer(String.valueOf(Config.source)).append(StringDecoder.decode("3B180F0B5C")).append(_index).toString()))) != null) 
	        {
	            // A length that disagrees with checks[_index] modulo params[14] forces the keys
	            // fallback instead of decoding the data.
	            if (checks != null && ((_data.length % params[14]) != checks[_index])) 
	            	_load_mode=params[2];
	            
	            // An image is decoded only when _load_mode is still zero here; any other mode
	            // falls through to the keys sprite.
	            if (_load_mode == 0) 
	            	try {
	            		if ((_img = Image.createImage(_data, params[1], _data.length)) != null) 
	            			sprites[_index] = new Sprite(_img, _index);
	            		else
	            			_load_mode=params[2];
	            	} catch (IllegalArgumentException e) {
	            		// Data that is no image takes the keys fallback too
	            		_load_mode=params[2];
	            	}

	        } else
	        	_load_mode=params[2];
	
	        //use the key image if the data could not be loaded
	        if (_load_mode != 0) 
	        {
	        	sprites[_index] = new Sprite(keys, _index);
	          	SpriteCache.instance().draw(_index);
	        }
    	}
    }

	/**
	 * Set at construction, which runs after the static block, so ints is already filled when this
	 * reads ints[1].
	 */
	private int codeKeyLength = ints[1];
	private static int[] ints;
	private static byte[] data;
	
	/**
	 * The static block must run before any instance exists, because key indices and the key length
	 * both come from ints.
	 */
	static
	{
		(ints = new int[12])[0] = 7;
		
		ints[1] = (0 | (1 << 5)) & (~(1 << 5));
		ints[2] = -19 - 3;
		
		ints[3] = 1;

		ints[4] = ints[0] - (ints[0] - 2);
		ints[5] = ints[0] + 5;
		
		ints[6] = ints[0] - (ints[0] - 3);
		ints[7] = ints[6] + 1 + 0;
		ints[8] = ints[4] + ints[3] + 2;
		ints[9] = ints[8] + 1;
		
		ints[10] = -9 - 1;
		ints[11] = 255;
		
		byte[] key = new byte[ints[0]];
		key[ints[1]] = (byte) ints[2];
		key[ints[3]] = (byte) ints[4];
		key[ints[4]] = (byte) ints[5];
		key[ints[6]] = (byte) ints[7];
		key[ints[7]] = (byte) ints[8];
		key[ints[8]] = (byte) ints[4];
		key[ints[9]] = (byte) ints[10];
		data = key;
	}
	
    public static Image loadImage(String image_name)
    {
    	DataInputStream inputStream = null;
    	Image image = null;
    	// ghép đường dẫn của tài nguyên
    	image_name = new StringBuffer(StringDecoder.decode("470D")).
    			append(Texts.PATH_SUFFIX).append(image_name).toString();
    	
    	try
    	{// đọc toàn bộ dữ liệu của tài nguyên 
			// The buffer size comes from available(), and the whole buffer is then treated as the
			// image data.
			byte[] bytes = new byte[(inputStream = new DataInputStream("".getClass().getResourceAsStream(image_name))).available()];

			final int bytes_read;
			inputStream.readFully(bytes, 0, bytes_read = bytes.length);

			// bộ giải mã, vị trí khoá bắt đầu từ 0
			final ImageLoader imageLoadInitKeyGen = new ImageLoader();
			// Each load starts again at key position zero, so files do not depend on earlier
			// loads.
			imageLoadInitKeyGen.codeKeyLength = ints[1];

			// giải mã dữ liệu
			for(int loop = ints[1]; loop < bytes_read; loop++)
			{
				int i = loop;
				final byte j = bytes[loop];
				final ImageLoader  substitution = imageLoadInitKeyGen;
				
				final byte[] key = data;
				final int pos = substitution.codeKeyLength;
				
				substitution.codeKeyLength = (pos + 1);
				
				// XOR giữa bản-mã và (key[0] to key[key.length])
				final byte result = 
						(byte) (((key[pos] ^ ints[11]) ^ (j ^ ints[11])) & ints[11]);
				// quay vòng vị trí khoá khi đến cuối khoá

				if(substitution.codeKeyLength >= key.length) 
					substitution.codeKeyLength = substitution.codeKeyLength % key.length;
				
				bytes[i] = result;
			}
			
			// tạo hình ảnh bởi dữ liệu bytes đã đọc và giải mã
			image = Image.createImage(bytes, ints[1], bytes_read);
			
		}
    	catch (final IOException | IllegalArgumentException | NullPointerException exc)
    	{}
    	finally
    	{
    		try
    		{
    			if (inputStream != null)
    				inputStream.close();
    		}
    		// A missing resource leaves the stream wrapping null
    		catch (final IOException | NullPointerException exc)
    		{}
    	}
    	
    	// The fallback only runs when decoding or image creation failed, and then loads the same
    	// path unchanged.
    	if(image == null)
    	{
	        try
	        {// cố gắng tải hình ảnh bằng đường dẫn
	            image = Image.createImage(image_name);
	        }
	        catch(final IOException exc)
	        {// không thể
	            return null;
			}
		}

        return image;
    	
    }
    

    // Builds a resource path from the index and loads the image there; returns null if loading fails.
    public static Image loadImage(final int id) {
        // Negative ids give null without any lookup or load.
        if (id < 0) {
            return null;
        }
        // Path is a looked-up prefix, the decimal id, then a looked-up suffix.
        String resourcePath = new StringBuffer(StringDecoder.decode("471041026F")).append(id).append(StringDecoder.decode("46050000")).toString();
        Image image = null;
        try {
            // Any exception while loading is swallowed, so callers see null.
            image = ImageLoader.load(resourcePath);
        } catch (Exception e) {
        }
        return image;
    }
}
