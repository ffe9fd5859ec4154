/*
 * Declares one listener method that receives a changing scale value as a float.
 */
package com.telvaro.paobu.defineView.ruler;

public interface RulerCallback {
    void onScaleChanging(float value);
}
