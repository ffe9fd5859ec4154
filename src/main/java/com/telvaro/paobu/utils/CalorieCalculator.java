package com.telvaro.paobu.utils;

/** Calories of one power sample of a bike/rower: power times the device's calorie coefficient. */
public class CalorieCalculator {
    /** Joules in a kilocalorie. */
    private static final float JOULES_PER_KCAL = 4184f;

    /**
     * Tenths of a kilocalorie (the unit of the calorie total it is added to) burnt in one second
     * at the given power (watts), scaled by the coefficient the device's resistance level gives.
     */
    public static float calculateCalories(int power, float coefficient) {
        return power * coefficient * 10 / JOULES_PER_KCAL;
    }
}
