/*
 * Groups protocol values into nested interfaces whose fields are implicitly public static final: a
 * default mode of 1, four mode numbers 1 to 4, upper-case request action names, and seven report
 * codes held as numeric strings.
 */
package app.constants;

public class ProtocolConstants {

    public interface DefaultMode{
        int defaultValue = 1;
    }

    public interface ModeType{
        int modeOne = 1;
        int modeTwo = 2;
        int modeThree = 3;
        int modeFour = 4;
    }

    public interface RequestAction{
        String setMobile = "SETMOBILE";
        String login = "LOGIN";
        String thirdLogin = "THIRDLOGIN";
        String resetPassword = "RESETPASSWORD";
        String setTmodel = "SETTMODEL";
    }

    public interface ReportCode{
        String codeOne = "62";
        String codeTwo = "69";
        String codeThree = "59";
        String codeFour = "70";
        String codeFive = "61";
        String codeSix = "64";
        String codeSeven = "65";
    }
}
