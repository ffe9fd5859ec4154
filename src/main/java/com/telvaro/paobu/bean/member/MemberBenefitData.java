/*
 * Wraps a nullable list of benefit entries, each a picture URL and an int type. Only the nested
 * entry class is Serializable.
 */
package com.telvaro.paobu.bean.member;

import java.io.Serializable;
import java.util.List;

public class MemberBenefitData {

    private List<MemberBenefit> list;

    public List<MemberBenefit> getList() {
        return list;
    }

    public void setList(List<MemberBenefit> list) {
        this.list = list;
    }

    public static class MemberBenefit implements Serializable {
        public String picUrl;
        public int type; //权益类型
    }
}
