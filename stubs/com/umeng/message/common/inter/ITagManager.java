// Stand-in for the Umeng UPush SDK API the project calls (com.umeng.message; the only served
// version, push 6.0.1, has an older API without these members).
package com.umeng.message.common.inter;

public interface ITagManager {

    String SUCCESS = "ok";
    String FAIL = "fail";

    class Result {
        public String status = SUCCESS;
        public String msg = "";
        public int remain;

        @Override
        public String toString() {
            return "Result{status='" + status + "', msg='" + msg + "', remain=" + remain + "}";
        }
    }
}
