// Stands in for Cloud Firestore's DocumentSnapshot: one JSON document, mapped onto a class by Firestore's bean
// rules (public no-arg constructor; each field goes to its setter set<Field>).
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Iterator;

public class DocumentSnapshot {
    private final String id;
    private final JSONObject data;

    DocumentSnapshot(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getConstructor().newInstance();
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = data.isNull(key) ? null : data.opt(key);
                Method setter = setter(valueType, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                // Firestore, too, skips a document field the class has no property for
                if (setter != null) setter.invoke(object, convert(value, setter.getParameterTypes()[0]));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not map document " + id + " onto " + valueType.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) return method;
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        return value;
    }
}
