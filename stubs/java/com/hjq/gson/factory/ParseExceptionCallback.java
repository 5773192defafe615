// Stand-in for GsonFactory (com.hjq.gson.factory), which no registry serves: told when a JSON value does not
// match the type it is read into.
package com.hjq.gson.factory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

public interface ParseExceptionCallback {
    /** An object was expected and another kind of value came. */
    void onParseObjectException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);

    /** A list was expected, or a list item did not match the item type. */
    void onParseListItemException(TypeToken<?> typeToken, String fieldName, JsonToken listItemJsonToken);

    /** A map value did not match the value type (this stand-in reports a mismatched map as an object). */
    void onParseMapItemException(TypeToken<?> typeToken, String fieldName, String mapItemKey, JsonToken mapItemJsonToken);
}
