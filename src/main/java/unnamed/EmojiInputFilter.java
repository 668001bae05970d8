/*
 * Input filter that removes emoji from typed or pasted text and keeps every other character in
 * order.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji (characters outside the basic plane and the pictograph symbols) from typed text.
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        // Walks by code point, so a surrogate pair is kept or dropped whole and never split.
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                changed = true;
            } else {
                kept.append(source, i, i + length);
            }
            i += length;
        }
        // Returning null tells the InputFilter contract to keep the source as typed. For example,
        // "a" followed by a supplementary-plane emoji returns "a".
        return changed ? kept : null;
    }

    public static boolean isEmoji(int codePoint) {
        // Matches any supplementary code point, the 0x2600–0x27BF symbol blocks, the emoji
        // variation selector and the zero-width joiner.
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
