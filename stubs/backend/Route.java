// Part of the stand-in for the app's REST backend (see Backend.java): one endpoint's answer.
package backend;

@FunctionalInterface
public interface Route {
    /** The payload the envelope carries (data and body), or Backend.answer(...) / Backend.raw(...); throw Fail for an error. */
    Object answer(Call call) throws Exception;
}
