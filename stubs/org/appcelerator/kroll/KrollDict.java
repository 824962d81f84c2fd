/*
 * Stand-in for the Titanium SDK's KrollDict, which no registry serves: the map a script passes to a
 * native method, with typed reads of its values.
 */
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public class KrollDict extends HashMap<String, Object> {

    public KrollDict(Map<? extends String, ?> map) {
        super(map);
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    /** Script numbers may arrive as any Number, or as text. */
    public Integer getInt(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
    }
}
