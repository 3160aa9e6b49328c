package taldanex;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

    /**
     * Loads sprite _index into sprites[_index]; every path that does not build a sprite from an
     * image falls back to a Sprite built from keys and then draws it through SpriteCache.
     */
    public static void loadImage(int _index) {
        Image _img;

        if (Config.source == params[2]) {
            if ((_img = CurrentGamePlay.getImage(new StringBuffer(StringDecoder.decode("472603065C58785D09120B486359505C04")).append(_index).append(StringDecoder.decode("46050000")).toString())) != null) {
                sprites[_index] = new Sprite(_img, _index);
            } else {
                sprites[_index] = new Sprite(keys,_index);
                SpriteCache.instance().draw(_index);
            }
        } else 
        {
        	// A locally available image takes precedence over downloading, so the network is only
        	// used when getImage returns null.
        	if ((_img = CurrentGamePlay.getImage(new StringBuffer(StringDecoder.decode("472603065C58785D09120B486359505C04")).append(_index).append(StringDecoder.decode("46050000")).toString())) != null) 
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
	            	if ((_img = Image.createImage(_data, params[1], _data.length)) != null) 
	            		sprites[_index] = new Sprite(_img, _index);
	                else
	                    _load_mode=params[2];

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
}
