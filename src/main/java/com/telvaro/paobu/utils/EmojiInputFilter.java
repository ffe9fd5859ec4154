/*
 * Blocks typed emoji and certain symbols. The static initializer builds, once, a set of
 * single-code-point strings, and filter drops any insertion equal to one of them. Ranges are
 * inclusive and may overlap; overlaps only re-add strings the set already holds.
 */
package com.telvaro.paobu.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class EmojiInputFilter implements InputFilter {

    /**
     * Each entry is exactly one code point as a String. A supplementary code point such as 0x1F601
     * is stored as a two-char surrogate pair and matched in that form.
     */
    private static Set<String> emojiCodes;
    private static Set<CodeRange> codeRanges;

    static {
        emojiCodes = new HashSet<>();
        codeRanges = new HashSet<>();

        // some categories
        addCodeRange(emojiCodes,0x1f601, 0x1f64f);
        addCodeRange(emojiCodes,0x2702, 0x27b0);
        addCodeRange(emojiCodes,0x1f680, 0x1f6c0);
        addCodePoint(emojiCodes,0x24c2);
        addCodeRange(emojiCodes,0x1f170, 0x1f251);
        addCodeRange(emojiCodes,0x1F600, 0x1F636);
        addCodeRange(emojiCodes,0x1f681, 0x1f6c5);
        addCodeRange(emojiCodes,0x1F30D, 0x1F567);
        addCodePoint(emojiCodes,0x1f004);
        addCodePoint(emojiCodes,0x1f0cf);
        addCodeRange(emojiCodes,0x1F300, 0x1F30D);
        addCodeRange(emojiCodes,0x1F5FB, 0x1F5FF);

        //Character range 2
        addCodePoint(emojiCodes,0x00ae);
        addCodePoint(emojiCodes,0x00a9);
        addCodePoint(emojiCodes,0x0023); // Keycap glyph
        addCodePoint(emojiCodes,0x203c);
        addCodePoint(emojiCodes,0x2049);
        addCodePoint(emojiCodes,0x20e3);
        addCodePoint(emojiCodes,0x2122);
        addCodePoint(emojiCodes,0x2139);
        addCodeRange(emojiCodes,0x2194,0x2199);
        addCodeRange(emojiCodes,0x21a9,0x21aa);
        addCodeRange(emojiCodes,0x231a,0x231b);
        addCodeRange(emojiCodes,0x23e9,0x23ec);
        addCodePoint(emojiCodes,0x23f0);
        addCodePoint(emojiCodes,0x23f3);
        addCodeRange(emojiCodes,0x25aa,0x25ab);
        addCodeRange(emojiCodes,0x25fb,0x25fe);
        addCodeRange(emojiCodes,0x2600,0x26fe);
        addCodeRange(emojiCodes,0x2934,0x2935);
        addCodeRange(emojiCodes,0x2b05,0x2b07);
        addCodeRange(emojiCodes,0x2b1b,0x2b1c);
        addCodePoint(emojiCodes, 0x2b50);
        addCodePoint(emojiCodes, 0x2b55);
        addCodePoint(emojiCodes, 0x3030);
        addCodePoint(emojiCodes, 0x303d);
        addCodePoint(emojiCodes, 0x3297);
        addCodePoint(emojiCodes, 0x3299);
        // Includes 0xA9 and 0xAE, which were already added singly above; the set keeps one copy of
        // each.
        addCodeRange(emojiCodes, 0xA0, 0xAF);
        addCodeRange(emojiCodes, 0x2030, 0x204F);
        addCodeRange(emojiCodes, 0x2120, 0x213F);
        addCodeRange(emojiCodes, 0x2190, 0x21AF);
        addCodeRange(emojiCodes, 0x2310, 0x329F);
        // Spans 0x9D0 = 2512 code points, the widest range here, and contains every earlier range
        // that starts with 0x1F.
        addCodeRange(emojiCodes, 0x1F000, 0x1F9CF);
    }

    private static void addCodePoint(Set<String> codes, int codePoint) {
        if (codes == null) {
            return;
        }
        emojiCodes.add(new String(new int[]{codePoint}, 0, 1));
    }

    /**
     * Bounds are inclusive, so (0x231a, 0x231b) adds two entries. A reversed pair such as (5, 3)
     * adds nothing rather than failing.
     */
    private static void addCodeRange(Set<String> codes, int start, int end) {
        if(codes == null) {
            return;
        }

        if(start > end) {
            return;
        }

        for(int i = start; i <= end; i++) {
            emojiCodes.add(new String(new int[]{i}, 0, 1));
        }
        return;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Compares the whole inserted text, so only a single-code-point insertion can match.
        // Pasting a letter plus an emoji, or an emoji followed by a variation selector, is longer
        // than any entry and passes through.
        if (emojiCodes.contains(source.toString())) {
            return "";
        }
        return source;
    }


    /**
     * equals returns true when both start and end match. Otherwise it falls back to identity
     * comparison.
     */
    private class CodeRange {
        int start;
        int end;

        @Override
        public boolean equals(Object o) {
            if (o instanceof CodeRange) {
                CodeRange range = (CodeRange) o;
                if (range.start == start && range.end == end) {
                    return true;
                }
            }
            return super.equals(o);
        }
    }
}
