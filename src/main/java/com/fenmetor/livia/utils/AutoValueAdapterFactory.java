/*
 * Lets Gson handle types annotated with TypeAnnotation by delegating to their generated AutoValue_
 * class, which it finds by naming convention. For any other type it returns null, so Gson moves on
 * to its next factory.
 */
package com.fenmetor.livia.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class AutoValueAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        if (!rawType.isAnnotationPresent(TypeAnnotation.class)) {
            return null;
        }

        // Builds the generated name from the type's name. For a nested type pkg.Outer$Inner, the
        // simple part Outer$Inner becomes pkg.AutoValue_Outer_Inner.
        final String packageName = rawType.getPackage().getName();
        final String adapterClassName = packageName + '.' +
                "AutoValue_" +
                rawType.getName().substring(packageName.length() + 1).replace('$', '_');
        try {
            return gson.getAdapter((Class<T>) Class.forName(adapterClassName));
        } catch (ClassNotFoundException e) {
            // A missing generated class fails loudly instead of returning null.
            throw new RuntimeException("Could not load AutoValue type " + adapterClassName, e);
        }
    }
}
