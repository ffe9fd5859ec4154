/*
 * Records how membership was opened, as Pay, Exchange or Experience; it is fixed at construction
 * because there is no setter.
 */
package com.telvaro.paobu.event;

public class MemberOpenSucceedEvent {

    public enum OpenType {
        Pay,Exchange,Experience
    }

    private OpenType openType;

    public MemberOpenSucceedEvent(OpenType openType) {
        this.openType = openType;
    }

    public OpenType getOpenType() {
        return openType;
    }

}
