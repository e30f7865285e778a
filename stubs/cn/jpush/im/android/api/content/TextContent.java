/* Stand-in for the IM service SDK (not served by any registry): a plain in-memory sign-in and messaging service. */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class TextContent extends MessageContent {

    private final String mText;

    public TextContent(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.text;
    }
}
