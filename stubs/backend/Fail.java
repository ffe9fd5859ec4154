// Part of the stand-in for the app's REST backend (see Backend.java): an error answer, sent as the
// envelope {code (not 20000), success: false, message, messageEn}.
package backend;

public class Fail extends RuntimeException {
    final int code;
    final String messageEn;

    public Fail(String message) {
        this(50000, message, message);
    }

    public Fail(String message, String messageEn) {
        this(50000, message, messageEn);
    }

    public Fail(int code, String message, String messageEn) {
        super(message);
        this.code = code;
        this.messageEn = messageEn;
    }
}
