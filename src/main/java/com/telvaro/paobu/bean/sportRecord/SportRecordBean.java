/*
 * Pairs the main SportDetailInfoModel of a session with its SportDetailEx extension so both travel
 * as one Serializable object; toString prints both through their own toString.
 */
package com.telvaro.paobu.bean.sportRecord;

import com.telvaro.paobu.bean.SportDetailInfoModel;

import java.io.Serializable;

public class SportRecordBean  implements Serializable {
    private SportDetailInfoModel sportRecord;
    private SportDetailEx ex;

    public SportDetailEx getEx() {
        return this.ex;
    }

    public SportDetailInfoModel getSportRecord() {
        return this.sportRecord;
    }

    public void setEx(SportDetailEx ex) {
        this.ex = ex;
    }

    public void setSportRecord(SportDetailInfoModel sportRecord) {
        this.sportRecord = sportRecord;
    }

    @Override
    public String toString() {
        return "SportRecordBean{sportRecord=" + this.sportRecord + ", ex=" + this.ex + '}';
    }

    /**
     * Public flag outside the getter and setter pattern; it starts false, and no code in this
     * class reads or sets it.
     */
    public boolean isUpload;
}
