// Stand-in for GsonFactory (com.hjq.gson.factory), which no registry serves: one shared Gson that skips a value
// whose JSON kind does not match the declared type (object, list or map where something else came), reads it as
// null and tells the ParseExceptionCallback, instead of failing the whole response.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public final class GsonFactory {
    private static volatile Gson gson;
    private static volatile ParseExceptionCallback callback;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) gson = new GsonBuilder().registerTypeAdapterFactory(new TolerantFactory()).create();
            }
        }
        return gson;
    }

    public static void setParseExceptionCallback(ParseExceptionCallback parseExceptionCallback) {
        callback = parseExceptionCallback;
    }

    private static final class TolerantFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            boolean list = Collection.class.isAssignableFrom(raw);
            boolean map = Map.class.isAssignableFrom(raw);
            if (!list && !map && (raw.isPrimitive() || raw.isEnum() || raw.isArray() || JsonElement.class.isAssignableFrom(raw)
                    || raw.getName().startsWith("java.") || raw.getName().startsWith("android."))) {
                // Primitives, enums, arrays and java. or android. types keep Gson's strict
                // adapters here, so a string where an int is declared throws; the real GsonFactory
                // converts such values or gives them defaults.
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token == JsonToken.NULL || token == (list ? JsonToken.BEGIN_ARRAY : JsonToken.BEGIN_OBJECT)) {
                        return delegate.read(in);
                    }
                    String field = in.getPath();
                    in.skipValue();
                    ParseExceptionCallback cb = callback;
                    if (cb != null) {
                        if (list) cb.onParseListItemException(type, field, token);
                        else cb.onParseObjectException(type, field, token);
                    }
                    return null;
                }
            };
        }
    }
}
