package com.telvaro.paobu.sport.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/** The generic type {@code rawType<argType>}, for Gson to parse into. */
public class ParamType implements ParameterizedType {

    private final Class<?> rawType;
    private final Type[] args;

    public ParamType(Class<?> rawType, Class<?> argType) {
        this.rawType = rawType;
        this.args = new Type[]{argType};
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType p = (ParameterizedType) o;
        return rawType.equals(p.getRawType()) && p.getOwnerType() == null
                && Arrays.equals(args, p.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return rawType.hashCode() ^ Arrays.hashCode(args);
    }
}
