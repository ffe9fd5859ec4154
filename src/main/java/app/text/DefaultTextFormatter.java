package app.text;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Simple default {@link TextFormatter} implementation.
 *
 * Always returns {@code fallback} unchanged, ignoring {@code value}.
 */
public class DefaultTextFormatter implements TextFormatter {

    @NonNull
    @Override
    public CharSequence format(@Nullable String value, @NonNull String fallback) {
        // value is never read, so null is accepted; the non-null fallback keeps the return
        // non-null.
        return fallback;
    }
}
