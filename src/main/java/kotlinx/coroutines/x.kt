/*
 * Declares a Job subinterface deprecated at error level.
 */
package kotlinx.coroutines

@Deprecated(message = "This is internal API and may be removed in the future releases", level = DeprecationLevel.ERROR)
@z1
public interface x : Job {
    @z1
    public fun j(parentJob: t2)
}
