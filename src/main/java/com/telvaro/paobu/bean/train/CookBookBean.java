/*
 * Groups three meals, breakfast, lunch and afterLunch, each a MealBean that stays null until
 * assigned.
 */
package com.telvaro.paobu.bean.train;

public class CookBookBean {
    public MealBean breakfast;
    public MealBean lunch;
    public MealBean afterLunch;
}
