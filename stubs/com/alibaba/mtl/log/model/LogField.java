// Stand-in for Alibaba's UT log fields (com.alibaba.mtl; not served by any registry).
package com.alibaba.mtl.log.model;

public enum LogField {
    PAGE, EVENTID, ARG1, ARG2, ARG3, ARGS
}
