// Part of the stand-in for MPAndroidChart: value-to-pixel mapping (see i_2).
package com.github.mikephil.charting.utils;

public class Transformer extends i_2 {

    public Transformer(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }
}
