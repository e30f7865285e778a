/*
 * Builds and parses the small strings the IM layer needs: cache and query keys, joined id lists,
 * file paths, hex digests, unique ids and fields read from JSON descriptions. Every fixed piece of
 * text comes from the strings table, which the static block fills once at class load through
 * decode and mask, so all methods depend on that table by index. Hex output goes through
 * appendHexByte with hexChars, or through hexPairs in hashBytes. resolveImagePath picks a
 * screen-density suffix and passes the result to a class loaded by reflection, returning null when
 * any reflective step fails.
 */
package cn.jpush.im.android.util;

import android.text.TextUtils;

import cn.jpush.im.android.IMConfig;
import cn.jpush.im.android.IMContext;
import cn.jpush.im.android.common.codec.hash.impl.Hasher;
import cn.jpush.im.android.tasks.JsonModels;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;
import java.util.regex.Pattern;

public final class StringUtils {

    /**
     * Shared text table filled in the static block; methods read it by fixed index, so moving an
     * entry changes the output of every method that uses that index.
     */
    private static final String[] strings;
    /**
     * Lookup for appendHexByte, which indexes it with values 0 to 15, so it must hold at least 16
     * characters.
     */
    private static String hexChars;
    /**
     * Sixteen entries, one per nibble value, indexed by the 0 to 15 digits that hashBytes
     * computes.
     */
    private static final String[] hexPairs;

    /**
     * The two parts are concatenated before hashing, so ("ab","c") and ("a","bc") give the same
     * result. The Hasher value is turned to decimal text and placed after the fixed prefix.
     */
    public static String digestPair(final String partOne, final String partTwo) {
        final String sum = partOne + "" + partTwo;
        return new StringBuilder(StringUtils.strings[21]).append(String.valueOf(Hasher.hash(sum.getBytes()))).toString();
    }

    public static String composeKey(final String tableName, final String columnName, final String value) {
        // The column name comes before the table name, each preceded by its own fixed piece; a
        // null value adds nothing, so keys with and without a value share the same start.
        String composed = new StringBuilder(StringUtils.strings[3]).append(columnName).append(StringUtils.strings[4]).append(tableName).toString();
        if (value != null) {
            composed += "" + value;
        }
        return composed;
    }

    public static String joinLongs(final String type, final Collection<Long> ids) {
        // A null or empty collection gives null, not an empty string, so callers must check for
        // null.
        if (ids != null && ids.size() > 0) {
            final StringBuilder sb = new StringBuilder();
            sb.append(type);
            sb.append(StringUtils.strings[5]);
            final Iterator<Long> iter = ids.iterator();
            while (iter.hasNext()) {
                final Long id = iter.next();
                // Ids are appended in the collection's iteration order, so a HashSet gives no
                // stable order.
                sb.append(id).append(iter.hasNext() ? "" : "");
            }
            return sb.toString();
        }
        return null;
    }

    public static String resolveImagePath(String path, final boolean isHighDef) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Needs at least five fields after splitting; a shorter path throws
        // ArrayIndexOutOfBoundsException at the next lines instead of returning null. The field at
        // index 3 is kept as-is, and the relative path runs from the first appearance of the index
        // 4 field to the end.
        String[] fields = path.split(File.separator);
        final String extName = fields[3];
        final String relativePath = path.substring(path.indexOf(fields[4]));
        String density = "";
        if (isHighDef) {
            // pick the density bucket closest to the device's screen density
            final float dpi = DisplayInfo.metrics.density;
            final float minDiff1 = Math.abs(1.5f - dpi);
            final float minDiff2 = Math.abs(2.0f - dpi);
            final float minDiff3 = Math.abs(3.0f - dpi);
            // Example: density 2.75 gives differences 1.25, 0.75 and 0.25, so the minimum equals
            // the third one and the branch for 3.0 is taken.
            final float minDiff4 = Math.min(Math.min(minDiff1, minDiff2), minDiff3);
            final String[] strings = StringUtils.strings;
            Logger.d(strings[2], new StringBuilder(strings[19]).append(dpi).append(StringUtils.strings[15]).append(minDiff4).toString());
            // On a tie, 2.0 wins over 3.0 because it is checked first, and 1.5 is the fallback.
            // For example, density 2.5 is 0.5 away from both 2.0 and 3.0, so the 2.0 suffix is
            // chosen.
            if (minDiff4 == minDiff2) {
                density = StringUtils.strings[12];
            }
            else if (minDiff4 == minDiff3) {
                density = StringUtils.strings[11];
            }
            else {
                density = StringUtils.strings[16];
            }
        }
        String base;
        if (relativePath.contains("")) {
            final int last = relativePath.lastIndexOf("");
            base = relativePath.substring(0, last) + density + relativePath.substring(relativePath.lastIndexOf(""));
        }
        else {
            base = relativePath + density;
        }
        final String[] strings2 = StringUtils.strings;
        Logger.d(strings2[2], new StringBuilder(strings2[13]).append(path).append(StringUtils.strings[20]).append(extName).append(StringUtils.strings[14]).append(base).toString());
        try {
            // The class and method names come from the table. The instance is built with the
            // service key and type from IMContext, and the method receives the two-element array
            // of the index 3 field and the suffixed base.
            final Class c = Class.forName(StringUtils.strings[18]);
            final Object o = c.getConstructor(String.class, Integer.TYPE).newInstance(IMContext.serviceKey, IMContext.serviceType);
            fields = new String[] { extName, base };
            final Method method = c.getDeclaredMethod(StringUtils.strings[17], String[].class);
            return (String) method.invoke(o, new Object[] { fields });
        }
        catch (InstantiationException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
        catch (ClassNotFoundException e3) {
            e3.printStackTrace();
        }
        catch (NoSuchMethodException e4) {
            e4.printStackTrace();
        }
        catch (InvocationTargetException e5) {
            e5.printStackTrace();
        }
        // Reached only after one of the five listed reflection failures, whose stack traces go to
        // standard error; other runtime exceptions are not caught here.
        return null;
    }

    public static String joinPath(final String rootPath, final String... field) {
        // The fixed prefix goes before rootPath, the first field is appended with no
        // File.separator, and each later field is joined with File.separator. With no fields the
        // result is just the prefix and the root.
        String path = new StringBuilder(StringUtils.strings[10]).append(rootPath).toString();
        for (int i = 0; i <= field.length - 1; ++i) {
            if (i == 0) {
                path = new StringBuilder().append(path).append("").append(field[i]).toString();
            }
            else {
                path = path + File.separator + field[i];
            }
        }
        return path;
    }

    public static String toHexString(final byte[] buf) {
        if (buf == null) {
            return "";
        }
        // Each byte takes two hex digits plus a space, so the final length is 3 times the input
        // length; the 2x capacity is only a starting size.
        final StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; ++i) {
            appendHexByte(result, buf[i]);
            result.append(' ');
        }
        return result.toString();
    }

    public static String joinValues(final String... value) {
        final String point = StringUtils.strings[7];
        final StringBuilder builder = new StringBuilder();
        // Each value except the last is followed by the index 9 text, the index 7 text and a
        // space. The last value is followed by the index 8 text. No values give an empty string.
        for (int count = value.length, i = 0; i < count; ++i) {
            if (i != count - 1) {
                builder.append(value[i]).append(StringUtils.strings[9]).append(point).append(" ");
            }
            else {
                builder.append(value[i]).append(StringUtils.strings[8]);
            }
        }
        return builder.toString();
    }

    private static void appendHexByte(final StringBuffer result, final byte b) {
        // Masking with 0xF after the shift drops the sign bits of negative bytes. For example,
        // byte -1 gives index 15 twice.
        result.append(StringUtils.hexChars.charAt(b >> 4 & 0xF));
        result.append(StringUtils.hexChars.charAt(b & 0xF));
    }

    public static boolean isEmptySequence(final CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    public static boolean isBlank(final String string) {
        if (string == null) {
            return true;
        }
        if (string.length() == 0) {
            return true;
        }
        // trim strips every character at or below U+0020, so strings of only spaces, tabs or
        // newlines count as blank.
        final int length = string.trim().length();
        return length == 0;
    }

    public static String hashString(final String input) {
        // Null or empty input returns null, while a digest that comes back null returns "", so
        // callers can see two kinds of empty result.
        if (input == null || "".equals(input)) {
            return null;
        }
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance(StringUtils.strings[6]);
            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII input.
            messageDigest.update(input.getBytes());
            final byte[] bytes = messageDigest.digest();
            if (bytes == null) {
                return "";
            }
            final StringBuffer res = new StringBuffer(2 * bytes.length);
            for (int i = 0; i < bytes.length; ++i) {
                appendHexByte(res, bytes[i]);
            }
            return res.toString();
        }
        catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String hashBytes(final byte[] input) {
        String result = null;
        try {
            final MessageDigest md = MessageDigest.getInstance(StringUtils.strings[6]);
            final byte[] byteArray = md.digest(input);
            final StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < byteArray.length; ++i) {
                // Bytes are signed, so adding 256 maps them to 0 to 255. For example, -1 becomes
                // 255, splitting into d1 = 15 and d2 = 15.
                int signed = byteArray[i];
                if (signed < 0) {
                    signed += 256;
                }
                final int d1 = signed / 16;
                final int d2 = signed % 16;
                md5StrBuff.append(StringUtils.hexPairs[d1] + StringUtils.hexPairs[d2]);
            }
            result = md5StrBuff.toString();
        }
        catch (Exception e) {
            // On any failure the stack trace is printed and null is returned, which differs from
            // hashString's handling.
            e.printStackTrace();
        }
        return result;
    }

    public static String generateUniqueId(final String type) {
        // The seed is the sum of the user id, the current milliseconds and a random 0 to 999. Two
        // calls with the same sum produce the same id.
        final long time = IMConfig.getUid() + System.currentTimeMillis() + new Random().nextInt(1000);
        final String base = hashString(String.valueOf(time));
        String unionId;
        // A type that is only whitespace is treated like null and nothing is appended.
        if (type != null && !TextUtils.isEmpty(type.trim())) {
            unionId = base + "" + type;
        }
        else {
            unionId = base;
        }
        return unionId;
    }

    public static String getRootSegment(final String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Pattern.quote makes the separator match literally, so the split works whatever
        // characters it contains.
        final String[] fields = path.split(Pattern.quote(File.separator));
        return fields[0];
    }

    public static String getSecondSegment(final String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Returns the second field only when the split yields at least two, otherwise null.
        final String[] fields = path.split(File.separator);
        if (fields.length > 1) {
            return fields[1];
        }
        return null;
    }

    public static String afterLastSeparator(final String path) {
        final int pos = path.lastIndexOf("");
        if (pos == -1) {
            return null;
        }
        return path.substring(pos + 1);
    }

    public static String getLastSegment(final String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // String.split drops trailing empty fields, so a trailing separator is ignored. A path
        // made only of separators splits to an empty array and returns null.
        final String[] fields = path.split(Pattern.quote(File.separator));
        if (fields.length > 0) {
            return fields[fields.length - 1];
        }
        return null;
    }

    public static boolean hasPrefixSegment(final String path) {
        if (path == null) {
            return false;
        }
        // The text before the matched position is compared with the table entry at index 22; only
        // a non-null path reaches this point.
        final int sepIndex = path.indexOf("");
        final String prefixSegment = path.substring(0, sepIndex);
        return StringUtils.strings[22].equals(prefixSegment);
    }

    public static long parseNewOwnerId(final String desc) {
        if (TextUtils.isEmpty(desc)) {
            return 0L;
        }
        // Unlike the two parsers below, this one does not catch parse exceptions, so they reach
        // the caller. Empty input and a missing new_owner both give 0.
        final JsonModels.NewOwnerDescription newOwnerDescription = JsonParser.fromJson(desc, JsonModels.NewOwnerDescription.class);
        final String[] strings = StringUtils.strings;
        Logger.d(strings[2], new StringBuilder(strings[1]).append(desc).append(StringUtils.strings[0]).append(newOwnerDescription.new_owner).toString());
        if (newOwnerDescription.new_owner == null) {
            return 0L;
        }
        return newOwnerDescription.new_owner;
    }

    public static JsonModels.UpdateEntity parseUpdateEntity(final String desc) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }
        try {
            // Any exception from parsing or logging is logged at error level and turned into null,
            // the same result as empty input.
            final JsonModels.UpdateEntity updateEntity = JsonParser.fromJson(desc, JsonModels.UpdateEntity.class);
            final String[] strings = StringUtils.strings;
            Logger.d(strings[2], new StringBuilder(strings[26]).append(desc).append(StringUtils.strings[27]).append(updateEntity).toString());
            return updateEntity;
        }
        catch (Exception e) {
            final String[] strings2 = StringUtils.strings;
            Logger.e(strings2[2], new StringBuilder(strings2[28]).append(e.getMessage()).toString());
            return null;
        }
    }

    public static String parseNickname(final String desc) {
        if (TextUtils.isEmpty(desc)) {
            return null;
        }
        try {
            // Returns null for empty input and for any parse failure, so null does not show which
            // case happened.
            final JsonModels.NicknameDescription nicknameDescription = JsonParser.fromJson(desc, JsonModels.NicknameDescription.class);
            final String[] strings = StringUtils.strings;
            Logger.d(strings[2], new StringBuilder(strings[23]).append(desc).append(StringUtils.strings[25]).append(nicknameDescription.nickname).toString());
            return nicknameDescription.nickname;
        }
        catch (Exception e) {
            final String[] strings2 = StringUtils.strings;
            Logger.e(strings2[2], new StringBuilder(strings2[24]).append(e.getMessage()).toString());
            return null;
        }
    }

    // XOR mask applied to the character at the given position of an encoded literal
    private static char mask(final int index) {
        switch (index % 5) {
            case 0:
                return 4;
            case 1:
                return 105;
            case 2:
                return 26;
            case 3:
                return 106;
            default:
                return 65;
        }
    }

    // decodes an encoded literal character by character
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            chars[i] = (char) (chars[i] ^ mask(i));
        }
        // intern returns the pooled instance, so equal table entries share one String object.
        return new String(chars).intern();
    }

    static {
        // The 29 entries cover every index from 0 to 28 used above; the table must be filled
        // before any method runs, which the class loader ensures.
        strings = new String[] {
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode("")
        };
        hexChars = decode("");
        hexPairs = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
    }
}
