// Stand-in for imagepicker's SuperCheckBox (com.lzy.imagepicker), which no registry serves: a
// check box.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.CheckBox;

public class SuperCheckBox extends CheckBox {

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
