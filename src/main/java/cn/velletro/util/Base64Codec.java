package cn.velletro.util;

/** 
 * Base64 encoding and decoding utility class
 */ 
public final class Base64Codec { 

    private final static int           BITS_PER_GROUP          = 24; // Bits Per Group
    private final static int           BITS_PER_BYTE           = 8;  // Bits Per Byte
    private final static int           BITS_PER_TWO_BYTES      = 16; // Bits Per 2 Bytes
    private final static int           CHARS_PER_GROUP         = 4;  // Chars Per Group
    /**
     * -128 is the byte 0x80; a set sign bit means >> copies ones into the high bits.
     */
    private final static int           SIGN_BIT_MASK           = -128; // byte sign bit mask
    
    // Encoding table

    private static char[]              ENCODE_TABLE            = new char[64];

    // Constants

    private final static int           ALPHABET_SIZE           = 64;
    
    /**
     * The decode table covers 7-bit ASCII only; isBase64Char rejects higher chars before they
     * index it.
     */
    private final static int           ASCII_LIMIT             = 0x0080;
    
    // Padding character
    
    private static char                PAD_CHAR                = '=';

    // Part of ascii decoding table

    private static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];

    static {
    	
        for (int i = 0; i < ASCII_LIMIT; i++) {
        	// -1 marks characters outside the alphabet, '=' included, so padding is told apart
        	// from data.
        	DECODE_TABLE[i] = -1;
        }
        // Assignment order from A to Z. Decoding Table
        for (int i = 'Z'; i >= 'A'; i--) {
        	// E.g. 'C' maps to 2.
        	DECODE_TABLE[i] = (byte) (i - 'A');
        }
        // Assignment order from a to z
        for (int i = 'z'; i >= 'a'; i--) {
        	DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        // Assignment number to 0-9
        for (int i = '9'; i >= '0'; i--) {
        	// E.g. '0' maps to 52 and '9' to 61.
        	DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        // Assignment order for + and /
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
    
        // Encoding table from A to Z
        for (int i = 0; i <= 25; i++) {
        	ENCODE_TABLE[i] = (char) ('A' + i);
        }
       
        // Assignment order from a to z
        for (int i = 26, j = 0; i <= 51; i++, j++) {
        	ENCODE_TABLE[i] = (char) ('a' + j);
        }

        // Assignment number to 0-9
        for (int i = 52, j = 0; i <= 61; i++, j++) {
        	ENCODE_TABLE[i] = (char) ('0' + j);
        }
        
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
        
    }
   
    /** 
     * Spaces, tabs, carriage return and line-breaking symbols   
     */
    
    private static boolean isWhitespace(char octect) {
    	
        // Space, carriage return, line feed and tab.
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);        
    
    }

    private static boolean isPadChar(char c) {
    	
        return (c == PAD_CHAR);
   
    }
    
    /**
	 * Whether the specified character belongs Base64 encoding area
	 * @return If it is true, the character is Base64 encoding area; 
	 * if it's false, it's not Base64 encoding area 
	 */
    
    private static boolean isBase64Char (char ch) {
       
     // The range check must come first; a char of 128 or more would index past the table.
     return (ch < ASCII_LIMIT && DECODE_TABLE[ch] != -1);
       
    }
    
  	/**
	 * Data Base64 encoding
	 * 
	 * @param data the byte array to be encoded
	 * @return   The data encoded by Base64, null if data is null
	 */
    
    public static String encode(byte[] data) {

        if (data == null) {
            
        	return null;
        
        }

        // E.g. 5 bytes: 40 bits, fillChar 16, groups 1 then 2, giving 8 chars with one '='.
        int dataBits = data.length * BITS_PER_BYTE;      
        int fillChar = dataBits % BITS_PER_GROUP;              
        int pos = 0;                                   
        int groups = dataBits / BITS_PER_GROUP;                
        char[] encodedData;                                  
                                                             
        // One more group for the remaining bytes
       
        if (fillChar != 0) {
            groups++;
        }
        
        // EncodingData length
        
        encodedData = new char[groups * CHARS_PER_GROUP];

        // Empty input
        
        if (dataBits == 0) {
        	
            // An empty array encodes to "", not null.
            return "";
        
        } else {
        	
           // Full 3-byte groups
        		
           for (int i = 0, j = 0; i < (dataBits / BITS_PER_GROUP); i++, j += CHARS_PER_GROUP) {
            	
                byte value1 = data[pos++];
                byte value2 = data[pos++];
                byte value3 = data[pos++];
                byte lsbValue4 = (byte) (value2 & 0xF);    // Low 4 bits
                byte lsbValue1 = (byte) (value1 & 0x3);    // Low 2 bits

                // XOR with 0xC0 clears the two sign bits copied in by >>, keeping the index in
                // 0..63; (byte)0xFF gives 63.
                byte msbValue1 = (value1 & SIGN_BIT_MASK) == 0 ? (byte) (value1 >> 2)
                        : (byte) ((value1 >> 2) ^ 0xC0);

                // Same for the top four bits, e.g. (byte)0x80 gives 8.
                byte msbValue2 = (value2 & SIGN_BIT_MASK) == 0 ? (byte) (value2 >> 4)
                        : (byte) ((value2 >> 4) ^ 0xF0);
          
                byte msbValue3 = (value3 & SIGN_BIT_MASK) == 0 ? (byte) (value3 >> 6)
                        : (byte) ((value3 >> 6) ^ 0xFC);
        
                encodedData[j] = ENCODE_TABLE[msbValue1];
              
                // Char 2 is the low 2 bits of byte 1 above the top 4 bits of byte 2.
                encodedData[j + 1] = ENCODE_TABLE[msbValue2 | lsbValue1 << 4];
              
                encodedData[j + 2] = ENCODE_TABLE[msbValue3 | lsbValue4 << 2];
               
                // The mask keeps the low 6 bits and drops any sign.
                encodedData[j + 3] = ENCODE_TABLE[value3 & 0x3F];
            
            }

            // One remaining byte
             
            if (fillChar == BITS_PER_BYTE) {
            
                byte value1 = data[pos];
                byte value2 = (byte) (value1 & 0x3);
                value1 = (value1 & SIGN_BIT_MASK) == 0 ? (byte) (value1 >> 2) : (byte) ((value1 >> 2) ^ 0xC0);
                
                // The partial group always takes the last four slots; the full groups filled
                // everything before them.
                encodedData[encodedData.length - CHARS_PER_GROUP] = ENCODE_TABLE[value1];
                // The last 2 bits of the byte move to the top of a 6-bit index; two '=' follow.
                encodedData[encodedData.length - CHARS_PER_GROUP + 1] = ENCODE_TABLE[value2 << 4];
                encodedData[encodedData.length - CHARS_PER_GROUP + 2] = PAD_CHAR;
                encodedData[encodedData.length - CHARS_PER_GROUP + 3] = PAD_CHAR;
                
            // Two remaining bytes
             
            } else if (fillChar == BITS_PER_TWO_BYTES) {
            
                byte value1 = data[pos];
                byte value2 = data[pos + 1];
                byte value3 = (byte) (value2 & 0xF);
                byte value4 = (byte) (value1 & 0x3);
                value1 = (value1 & SIGN_BIT_MASK) == 0 ? (byte) (value1 >> 2) : (byte) ((value1 >> 2) ^ 0xC0);
                value2 = (value2 & SIGN_BIT_MASK) == 0 ? (byte) (value2 >> 4) : (byte) ((value2 >> 4) ^ 0xF0);          
                encodedData[encodedData.length - CHARS_PER_GROUP] = ENCODE_TABLE[value1];
                // The low 2 bits of byte 1 go above the top 4 bits of byte 2.
                encodedData[encodedData.length - CHARS_PER_GROUP + 1] = ENCODE_TABLE[value2 | value4 << 4];
                encodedData[encodedData.length - CHARS_PER_GROUP + 2] = ENCODE_TABLE[value3 << 2];
                encodedData[encodedData.length - CHARS_PER_GROUP + 3] = PAD_CHAR;
            }

            return new String(encodedData);
        
        }
    
    }
    
   /**
	 * Data Base64 decoding
	 * 
	 * @param base64Data the Base64 text to be decoded
	 * @return   The decoded data, null if the text is not valid Base64
	 */
    public static byte[] decode(String base64Data) {

        if (base64Data == null) {
            return null;
        }

        char[] data = base64Data.toCharArray();

      // If data section is not 4 divisible illegal
      
        int len = stripWhitespace(data);
        // After removing whitespace the length must be a multiple of 4, else null.
        if ((len % CHARS_PER_GROUP) != 0) {
            return null;
        }

        int tail = len / CHARS_PER_GROUP;		// Number of 4-character groups
       
        if (tail == 0) {
            // Empty or whitespace-only text decodes to an empty array, not null.
            return new byte[0];
        }

        int callTime = tail - 1;	// Groups decoded before the last one

        // Sized for full groups; a padded last group gets a shorter copy below.
        byte decodedData[] = new byte[tail * 3];

        // Interrupt test variables
        
        char cHead0, cHead1, cHead2, cHead3;
        char cTail2, cTail3;

        // Ascii conversion variable
        
        byte bHead0, bHead1, bHead2, bHead3;

        int pos = 0;
        int retPos = 0;

        // All groups except the last one hold no padding
        
        for (int i = 0; i < callTime; i++) {
            
        	cHead0 = data[pos++];
            cHead1 = data[pos++];
            cHead2 = data[pos++];
            cHead3 = data[pos++];
            
            // A '=' in any group but the last fails here.
            if (!(isBase64Char(cHead0) && isBase64Char(cHead1) && isBase64Char(cHead2) && isBase64Char(cHead3))) {
              
               return null;
            
            }

            // Convert to ascii
            
            bHead0 = DECODE_TABLE[cHead0];
            bHead1 = DECODE_TABLE[cHead1];
            bHead2 = DECODE_TABLE[cHead2];
            bHead3 = DECODE_TABLE[cHead3];

            // Four Base64 characters make three bytes
            
            decodedData[retPos++] = (byte) ((bHead0 << 2) | (bHead1 >> 4));
            // The middle byte is the low 4 bits of char 2 followed by the top 4 bits of char 3.
            decodedData[retPos++] = (byte) (((bHead1 & 0xF) << 4) | (bHead2 >> 2 & 0xF));
            // The byte cast drops the bits of bHead2 << 6 above bit 7.
            decodedData[retPos++] = (byte) (bHead2 << 6 | bHead3);
        }

        // Last group, which may hold padding
        
        cHead0 = data[pos++];
        cHead1 = data[pos++];

        if (!(isBase64Char(cHead0) && isBase64Char(cHead1))) {
            return null;
        }
    	   
        bHead0 = DECODE_TABLE[cHead0];
        bHead1 = DECODE_TABLE[cHead1];
         
        cTail2 = data[pos++];
        cTail3 = data[pos++];
           
        // The last group decodes as three full bytes only when both tail chars are alphabet chars.
        if (isBase64Char(cTail2) && isBase64Char(cTail3)) {
            bHead2 = DECODE_TABLE[cTail2];
            bHead3 = DECODE_TABLE[cTail3];

            decodedData[retPos++] = (byte) ((bHead0 << 2) | (bHead1 >> 4));
            decodedData[retPos++] = (byte) (((bHead1 & 0xF) << 4) | (bHead2 >> 2 & 0xF));
            decodedData[retPos++] = (byte) (bHead2 << 6 | bHead3);
            return decodedData;
        }

        if (isPadChar(cTail2) && isPadChar(cTail3)) {
            	
            // "XY==" holds one byte; the low 4 bits of Y must be zero or the input is rejected.
            if ((bHead1 & 0xF) != 0) { // Unused bits must be zero

                return null;
               
            }

            byte[] result = new byte[callTime * 3 + 1];
            System.arraycopy(decodedData, 0, result, 0, callTime * 3);
            // retPos equals callTime * 3 here.
            result[retPos] = (byte) ((bHead0 << 2) | (bHead1 >> 4));
            return result;
        }

        // "XYZ=" holds two bytes; the low 2 bits of Z must be zero.
        if (isBase64Char(cTail2) && isPadChar(cTail3)) {

            bHead2 = DECODE_TABLE[cTail2];

            if ((bHead2 & 0x3) != 0) { // Unused bits must be zero

                return null;
                   
            }

            byte[] result = new byte[callTime * 3 + 2];
            System.arraycopy(decodedData, 0, result, 0, callTime * 3);
            result[retPos] = (byte) ((bHead0 << 2) | (bHead1 >> 4));
            result[retPos + 1] = (byte) (((bHead1 & 0xF) << 4) | (bHead2 >> 2 & 0xF));
            return result;
        }

        // Any other tail, such as "=X", is rejected.
        return null;
    
    }

   
   /** 
    * Remove whitespace characters in place
    * @return Number of remaining characters
    */
	private static int stripWhitespace(char[] data) {

		int size = 0;
		// Compacts in place at the front of the array; decode passes a copy from toCharArray, so
		// the string is untouched.
		int len = data != null ? data.length : 0;

		for (int i = 0; i < len; i++) {
			if (!isWhitespace(data[i])) {
				data[size++] = data[i];
			}
		}

		return size;
	}

}
