/*
 * Lifecycle operations shared by location engine wrappers.
 */
package com.valtelor.alive.test.improve;

public interface LocationController {

    void reset();

    void restart();

    void release();

    void stopLocation();

    boolean isLocating();

    void startLocation();
}
