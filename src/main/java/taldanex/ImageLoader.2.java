package taldanex;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader 
{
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
    			append(Strings.PATH_SUFFIX).append(image_name).toString();
    	
    	try
    	{// đọc toàn bộ dữ liệu của tài nguyên 
			// The buffer size comes from available(), and the whole buffer is then treated as the
			// image data.
			byte[] bytes = new byte[(inputStream = new DataInputStream("".getClass().getResourceAsStream(image_name))).available()];

			final int bytes_read;
			inputStream.read(bytes, 0, bytes_read = bytes.length);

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
    
}
