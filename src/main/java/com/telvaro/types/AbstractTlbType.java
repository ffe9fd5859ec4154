package com.telvaro.types;

import android.os.Parcel;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Base of the server's model types. A model's data is its public instance fields: parse fills
 * each from the JSON value of the same name, and ToParcel / decodeParcel write and read them in
 * one fixed order (by name), so a model needs no code of its own for either.
 */
public abstract class AbstractTlbType {

    /** Sets every public field that has a value of the same name in the object. */
    public void parse(JSONObject json) {
        if (json == null) {
            return;
        }
        for (Field field : dataFields()) {
            if (!json.has(field.getName()) || json.isNull(field.getName())) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(this, json.getString(field.getName()));
                } else if (type == int.class || type == Integer.class) {
                    field.set(this, json.getInt(field.getName()));
                } else if (type == long.class || type == Long.class) {
                    field.set(this, json.getLong(field.getName()));
                } else if (type == double.class || type == Double.class) {
                    field.set(this, json.getDouble(field.getName()));
                } else if (type == float.class || type == Float.class) {
                    field.set(this, (float) json.getDouble(field.getName()));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(this, json.getBoolean(field.getName()));
                }
            } catch (Exception e) {
                // A value of the wrong kind leaves the field as it was.
            }
        }
    }

    public void ToParcel(Parcel dest, int flags) {
        for (Field field : dataFields()) {
            try {
                dest.writeValue(field.get(this));
            } catch (IllegalAccessException e) {
                dest.writeValue(null);
            }
        }
    }

    public void decodeParcel(Parcel in) {
        for (Field field : dataFields()) {
            Object value = in.readValue(getClass().getClassLoader());
            try {
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(this, value);
                }
            } catch (Exception e) {
                // A value that does not fit the field leaves it as it was.
            }
        }
    }

    /** Public, non-static, non-final fields of the model, sorted by name. */
    private List<Field> dataFields() {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = getClass(); c != null && c != AbstractTlbType.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                    fields.add(field);
                }
            }
        }
        Field[] sorted = fields.toArray(new Field[0]);
        Arrays.sort(sorted, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                return a.getName().compareTo(b.getName());
            }
        });
        return Arrays.asList(sorted);
    }
}
