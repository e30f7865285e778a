/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

/** A message of string key/value pairs. */
public class CustomContent extends MessageContent {

    private final Map<String, String> mValues = new HashMap<>();

    public void setStringValue(String key, String value) {
        mValues.put(key, value);
    }

    public String getStringValue(String key) {
        return mValues.get(key);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
