package com.telvaro.paobu.utils;

/** Reflection helper: a new instance of a class through its no-argument constructor. */
public class getMaxLng {

    /** The new instance, or null when the class cannot be instantiated. */
    public static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
