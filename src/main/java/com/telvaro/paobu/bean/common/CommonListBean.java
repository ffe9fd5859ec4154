/*
 * Generic holder with one public list field, null until assigned.
 */
package com.telvaro.paobu.bean.common;

import java.util.ArrayList;

public class CommonListBean<T> {
    public ArrayList<T> list;
}
