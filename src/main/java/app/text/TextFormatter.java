package app.text;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a value into display text, given a fallback text.
 *
 * See {@code DefaultTextFormatter} for the default implementation.
 */
public interface TextFormatter {

    /**
     * Format the given value into a display string.
     *
     * @param value    the raw value to format (nullable)
     * @param fallback the fallback text
     * @return text for display (never null)
     */
    @NonNull
    CharSequence format(@Nullable String value, @NonNull String fallback);
}
