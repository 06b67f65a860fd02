/*
 * decryptAmharic is an identity function: null comes back as null, and any string comes back as
 * the same reference.
 */
package com.elnevan.tafsir_juz1.Juz1.Common;

/**
 * Stand-in for the cipher that hides the stored sura texts. The cipher is not in these sources
 * and no decoder is written for it, so each value is handed on unchanged; the bundled database
 * stores its texts as they are to be shown.
 */
public class Encrypto_AM {
    public static String decryptAmharic(String text) {
        return text;
    }
}
