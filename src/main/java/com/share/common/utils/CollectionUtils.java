/*
 * Static helpers for deep-copying lists through Java serialization and for null-or-empty checks on
 * collections, strings and objects. isEmptyObject dispatches to the collection and string checks,
 * and getLast builds on isNotEmpty.
 */
package com.share.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    /**
     * Deep copy by writing the whole list to a byte array and reading it back, so every element
     * must be Serializable. Any failure prints the stack trace and returns null instead of
     * throwing.
     */
    public static <T> ArrayList<T> cloneArrayList(ArrayList<T> src){
        try {
            ByteArrayOutputStream byteOut=new ByteArrayOutputStream();
            ObjectOutputStream out=new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn=new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in=new ObjectInputStream(byteIn);
            // The cast is unchecked, so the element type is not verified at runtime.
            return (ArrayList<T>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same serialization copy as cloneArrayList, except the list implementation must itself be
     * Serializable.
     */
    public static <T> List<T> cloneList(List<T> src){
        try {
            ByteArrayOutputStream byteOut=new ByteArrayOutputStream();
            ObjectOutputStream out=new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn=new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in=new ObjectInputStream(byteIn);
            return  (List<T>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static Boolean isEmpty(Collection datas) {
        // A null collection counts as empty, so callers need no separate null check.
        return (datas == null || datas.size() == 0);
    }

    public static boolean isEmptyString(String value) {
        // Only null and the zero-length string count as empty, so " " does not.
        return (value == null || value.equals(""));
    }

    public static Boolean isEmptyObject(Object obj) {
        if (obj instanceof Collection) {
            return isEmpty((Collection) obj);
        } else if (obj instanceof String) {
            return isEmptyString((String) obj);
        } else {
            // For any type other than Collection or String, only null counts as empty.
            return obj == null;
        }
    }

    public static Boolean isNotEmpty(Collection datas) {
        return !isEmpty(datas);
    }

    /**
     * Returns null both for a null or empty list and for a list whose last element is null.
     */
    public static <T> T getLast(List<T> list) {
        if (isNotEmpty(list)) {
            return list.get(list.size() - 1);
        }
        return null;
    }
}
