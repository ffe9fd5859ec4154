package kotlinx.coroutines

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * This annotation marks delicate API of `kotlinx.coroutines`; its use requires an explicit opt-in.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
    message = "This is a delicate API and its use requires care. " +
            "Make sure you fully read and understand documentation of the declaration that is marked as a delicate API."
)
/**
 * BINARY retention keeps the marker in compiled classes, so callers of library binaries still get
 * the opt-in warning.
 */
public annotation class z0
