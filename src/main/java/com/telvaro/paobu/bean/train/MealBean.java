/*
 * A meal's calorie total with its food items; list is null until assigned.
 */
package com.telvaro.paobu.bean.train;

import java.util.List;

public class MealBean {
    public int calorie;
    public List<FoodBookItemBean> list;
}
