package com.platform.usercenter.c.a;

import com.platform.usercenter.c.Bytable;
import com.platform.usercenter.c.Streamable;

/**
 * Static Base64 encoder and decoder for the [A-Za-z0-9+/] alphabet with '=' padding. Encoding can
 * add a CRLF after every 76 output characters. Decoding first drops every byte outside the
 * alphabet.
 */
public class Base64Coder implements Streamable, Bytable {

    // Mapping table from 7-bit ASCII to 6-bit values.
    //   - The index range of this array is [0,254]
    //   - The value range is -1 , or [0,63]. -1 mark invalid 6 bit.
    private static byte decodeTable[] = new byte[255];

    // Mapping table from 6-bit values to 7-bit ASCII.
    //   - The index range is [0,63].
    //   - The values are in the ASCII range. The encodeTable is made up
    // only of the characters [A-Za-z0-9+/].
    private static byte encodeTable[] = new byte[64];

    // Initialize the decodeTable[] and encodeTable[] mapping tables. Both
    // mappings must line up with each other.
    static {
        // Initialize all elements to "invalid".
        for (int i = 0; i < 255; i++) {
            // Only alphabet bytes are overwritten below, so every other index stays -1, including
            // space, CR, LF and '='.
            decodeTable[i] = -1;
        }

        // The decodeTable mapping must correspond to the encodeTable
        // mapping set up further below. This currently sets up the
        // following mapping:
        //  A-Z      ==  0 to 25
        //  a-z      == 26 to 51
        //  0-9      == 52 to 61
        //  +        == 62
        //  /        == 63
        // Unicode A到Z(一个字节):  0041~005A, a到z  0061~007A  0到9：0030~0039  +号:002B, /号:002F, '='号:003D

        /******************************************************************************
         ---------[A-Z] :               1byte( index value is  [65-90] (decimal), code-range[0,25] )
         ---------[a-z] :               1byte( index value is  [97-122](decimal), code-range[26,51] )
         ---------[0-9]  :               1byte( index value is  [48-57](decimal) , code-range[52,61] )
         ---------[+] :                 1byte( index value is  [43](decimal) , code-range[62] )
         ---------[/]  :                1byte( index value is  [47](decimal) , code-range[63] )
         ---------[ ] :                 1byte( index value is  [32](decimal) , code-range[-1] )
         ---------[=]  :               1byte( index value is  [61](decimal) , code-range[-1] )(Padding补位代号，不由6bit编码)
         *******************************************************************************/

        for (byte i = (byte) 'Z'; i >= 'A'; i--) {
            // The loops count down from 'Z', 'z' and '9'. Every bound is below 128, so the byte
            // loop variable never wraps.
            decodeTable[i] = (byte) (i - 'A');
        }
        for (byte i = (byte) 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (byte i = (byte) '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }

        // '+' is index 43 and '/' is index 47.
        decodeTable[(byte) '+'] = 62;
        decodeTable[(byte) '/'] = 63;

        /******************************************************************************
         ---------[A-Z] :               1byte( index value is  [65-90] (decimal), code-range[0,25] )
         ---------[a-z] :               1byte( index value is  [97-122](decimal), code-range[26,51] )
         ---------[0-9]  :               1byte( index value is  [48-57](decimal) , code-range[52,61] )
         ---------[+] :                 1byte( index value is  [43](decimal) , code-range[62] )
         ---------[/]  :                1byte( index value is  [47](decimal) , code-range[63] )
         ---------[ ] :                 1byte( index value is  [32](decimal) , code-range[-1] )
         ---------[=]  :               1byte( index value is  [61](decimal) , code-range[-1] )(Padding补位代号，不由6bit编码)
         *******************************************************************************/
        // Populate the code.  i : 0->63 value range [A-Za-z0-9+/]
        for (byte i = 0; i <= 25; i++) {
            // This table must stay the inverse of decodeTable: encodeTable[decodeTable[c]] == c
            // for every alphabet character c.
            encodeTable[i] = (byte) ('A' + i);
        }
        for (byte i = 26, k = 0; i <= 51; i++, k++) {
            encodeTable[i] = (byte) ('a' + k);
        }
        for (byte i = 52, k = 0; i <= 61; i++, k++) {
            encodeTable[i] = (byte) ('0' + k);
        }

        encodeTable[62] = (byte) '+';
        encodeTable[63] = (byte) '/';
    }

    /**
     * '=' counts as valid so that padding survives stripInvalid, although its decodeTable entry is
     * still -1.
     */
    private static boolean isBase64Byte(byte b) {
        if (b == '=') {
            return true;
        } else if (b < 0 || decodeTable[b] == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Strips unacceptable characters from pBim.
     *
     * @param pBim
     *            Byte Input Array
     * @return Input array with invalid chars removed
     */
    static byte[] stripInvalid(byte[] pBim) {
        // Sized for the case where every byte is kept; it is trimmed to the kept count below.
        byte pBret[] = new byte[pBim.length]; // overestimation,

        int iSrc, iDst;

        for (iSrc = 0, iDst = 0; iSrc < pBim.length; iSrc++) {
            // Whitespace and line breaks fail this test and are dropped, including the CRLFs that
            // encodeWithBreaks inserts.
            if (isBase64Byte(pBim[iSrc])) {
                pBret[iDst++] = pBim[iSrc];
            }
        }

        // Return what we got.
        byte pBrev[] = new byte[iDst];
        System.arraycopy(pBret, 0, pBrev, 0, iDst);
        return pBrev;
    }

    public static byte[] encode(byte[] inputByte) {
        return encodeWithBreaks(inputByte, false);
    }

    // Line separator inserted after every 76 output characters when line breaks are requested.
    static final byte[] lineBreak = "\r\n".getBytes();

    // true if you want the output to be broken into lines of 76 characters.
    public static byte[] encodeWithBreaks(byte[] pByteArr, boolean lineBreaks) {
        // Split the input into 24-bit blocks; result will be 4 bytes per 3
        // input bytes, rounded up
        int totalBit = pByteArr.length * 8;
        // Only 0, 8 or 16 are possible because the length is in whole bytes: one leftover byte
        // gives 8, two give 16.
        int excessBit = totalBit % 24; // split pByteArr into 24-bitsized packing

        // Get the number of full 24-bit blocks
        int packingSize = totalBit / 24, resultBytes;

        if (excessBit != 0) {
            // Output is 4 characters per started 3-byte block. For example, 5 input bytes are 40
            // bits: one full block plus 16 excess bits, so 8 characters.
            resultBytes = 4 * (packingSize + 1); // There will be some padded
            // values as well
        } else {
            resultBytes = 4 * packingSize;
        }

        // The number of line breaks:
        int totalBreaks = 0;
        if (lineBreaks) {
            // Note the next math: Ensure that a zero length line is evaluated properly
            totalBreaks = (lineBreak.length == 0) ? 0 : (int) Math.ceil(resultBytes / 76.0f);
            resultBytes += totalBreaks * lineBreak.length;
        }
        byte EncodeByteArray[] = new byte[resultBytes];

        int nextBreak = 76;
        int breaks = 0;
        int index1 = 0, srcIndex = 0, desIndex = 0;

        // Loop through each full 24-bit blocks
        for (; index1 < packingSize; index1++) {
            srcIndex = index1 * 3;
            byte pByte0 = pByteArr[srcIndex++], pByte1 = pByteArr[srcIndex++], pByte2 = pByteArr[srcIndex++];

            // Deal with the 4 sets of six bits from this block
            byte b4SetSix = (byte) (pByte1 & 0x0F);
            byte b2SetSix = (byte) (pByte0 & 0x03);

            // shift to get the high 6 bits of the 24-bit block;
            // if msb == 1, clear the two sign-extended high bits
            byte b6set0 = (byte) ((pByte0 & 0x80) == 0 ? pByte0 >> 2
                    : (pByte0 >> 2) ^ 0xC0);
            // >> on a byte sign-extends, and the XOR clears the copied high bits so the index
            // stays in 0..63. For example, byte 0xFF >> 6 gives -1, and ^ 0xFC leaves 3.
            byte b6set1 = (byte) ((pByte1 & 0x80) == 0 ? pByte1 >> 4 : (pByte1 >> 4) ^ 0xF0);
            byte b6set2 = (byte) ((pByte2 & 0x80) == 0 ? pByte2 >> 6 : (pByte2 >> 6) ^ 0xFC);
            // Translate 4 sets of 6 bits into 4 output characters
            EncodeByteArray[desIndex++] = encodeTable[b6set0];
            // The second character takes the low 2 bits of the first byte, then the high 4 bits of
            // the second byte.
            EncodeByteArray[desIndex++] = encodeTable[(b2SetSix << 4) | b6set1];
            // The third character takes the low 4 bits of the second byte, then the high 2 bits of
            // the third. The fourth is the third byte's low 6 bits.
            EncodeByteArray[desIndex++] = encodeTable[(b4SetSix << 2) | b6set2];
            EncodeByteArray[desIndex++] = encodeTable[pByte2 & 0x3f];

            // Testing for equality works because 76 is a multiple of 4, so desIndex lands exactly
            // on each break position after a whole group.
            if (lineBreaks && desIndex == nextBreak) {
                System.arraycopy(lineBreak, 0, EncodeByteArray, desIndex, lineBreak.length);
                ++breaks;
                // The next position counts the characters of all earlier lines plus the breaks
                // already written. For example, it is 76*2 + 2 = 154 after the first CRLF.
                nextBreak = (76 * (breaks + 1)) + (breaks * lineBreak.length);
                desIndex += lineBreak.length;
            }
        }

        // see if there are some leftover bits
        srcIndex = index1 * 3;
        // With one leftover byte, its 8 bits fill one character and 2 bits of a second character,
        // whose low 4 bits are zero.
        if (excessBit == 8) { // Add padded "RR==" with oneByte left
            byte pByte0 = pByteArr[srcIndex++];
            byte b2SetSix = (byte) (pByte0 & 0x03);
            byte b6set0 = (byte) ((pByte0 & 0x80) == 0 ? pByte0 >> 2 : (pByte0 >> 2) ^ 0xC0);
            EncodeByteArray[desIndex++] = encodeTable[b6set0];
            EncodeByteArray[desIndex++] = encodeTable[b2SetSix << 4];
            EncodeByteArray[desIndex++] = (byte) '=';
            EncodeByteArray[desIndex++] = (byte) '=';
        } else if (excessBit == 16) { // Add padded "RRR=" with twoBytes left
            byte pByte0 = pByteArr[srcIndex++];
            byte pByte1 = pByteArr[srcIndex++];
            byte b4SetSix = (byte) (pByte1 & 0x0F);
            byte b2SetSix = (byte) (pByte0 & 0x03);
            byte b6set0 = (byte) ((pByte0 & 0x80) == 0 ? pByte0 >> 2 : (pByte0 >> 2) ^ 0xC0);
            byte b6set1 = (byte) ((pByte1 & 0x80) == 0 ? pByte1 >> 4 : (pByte1 >> 4) ^ 0xF0);
            EncodeByteArray[desIndex++] = encodeTable[b6set0];
            EncodeByteArray[desIndex++] = encodeTable[b6set1 | (b2SetSix << 4)];
            EncodeByteArray[desIndex++] = encodeTable[b4SetSix << 2];
            EncodeByteArray[desIndex++] = (byte) '=';
        }

        // A short last line has no break from the loop, so its break goes into the array's last
        // bytes. For example, 80 characters get the second CRLF at offset 82. A final line of
        // exactly 76 characters was already terminated in the loop.
        if (lineBreaks && breaks < totalBreaks) {
            // Terminate the last line with a line break
            System.arraycopy(lineBreak, 0, EncodeByteArray, EncodeByteArray.length - lineBreak.length, lineBreak.length);
        }
        return EncodeByteArray;
    } // end of encodeWithBreaks(byte[] pByteArr, boolean lineBreaks)

    /**
     * Decodes Base64-encoded bytes<br>
     *
     * @param encodedByteArr
     *            Base64-encoded input
     * @return Byte array containing decode bytes
     */
    public static byte[] decode(byte[] encodedByteArr) {
        // Strip not in our table
        byte[] stripedByteArr = stripInvalid(encodedByteArr);
        // Input with no alphabet or '=' bytes, including an empty array, decodes to an empty
        // array.
        if (stripedByteArr.length == 0) {
            return new byte[0];
        }

        // Get the number of output blocks
        int outBlockNum = stripedByteArr.length / 4;
        int dataSize = stripedByteArr.length;
        // Input made only of '=' returns early, before the index can go below zero.
        while (stripedByteArr[dataSize - 1] == '=') {
            // Drop trailing padding "=" characters
            if (--dataSize == 0) return new byte[0];
        }
        // Create new result byte array
        byte result[] = new byte[dataSize - outBlockNum];

        for (int i = 0, j = 0, k = 0; i < outBlockNum; i++) {

            int b4BlockSize = i * 4;

            byte numbers3 = stripedByteArr[b4BlockSize + 2];
            byte numbers4 = stripedByteArr[b4BlockSize + 3];
            byte decodeResult1 = decodeTable[stripedByteArr[b4BlockSize]];
            byte decodeResult2 = decodeTable[stripedByteArr[b4BlockSize + 1]];

            // Padding is checked by position within each group, so a '=' in the third or fourth
            // place ends that group early.
            if (numbers3 == '=' || numbers4 == '=') {
                if (numbers3 == '=') {// "RR=="
                    // The low 4 bits of the second character fall outside the single output byte
                    // and are discarded.
                    result[k++] = (byte) ((decodeResult2 >> 4) | (decodeResult1 << 2));
                } else if (numbers4 == '=') {// "RRR="
                    byte decodeResult3 = decodeTable[numbers3];
                    // If last un-complete 4 bytes
                    result[k++] = (byte) (decodeResult1 << 2 | decodeResult2 >> 4);
                    result[k++] = (byte) ((decodeResult2 & 0x0f) << 4 | (decodeResult3 >> 2 & 0x0f));
                }
            } else { // Decode 4 bytes into 3 bytes
                byte decodeResult3 = decodeTable[numbers3];
                byte decodeResult4 = decodeTable[numbers4];
                result[k++] = (byte) ((decodeResult1 << 2) | decodeResult2 >> 4);
                result[k++] = (byte) (((decodeResult2 & 0xf) << 4) | (decodeResult3 >> 2 & 0xf));
                // The byte cast drops the bits of decodeResult3 shifted above bit 7, so only its
                // low 2 bits remain.
                result[k++] = (byte) (decodeResult3 << 6 | decodeResult4);
            }
        }
        return result;
    } // end of decode(byte[] encodedByteArr)
}
