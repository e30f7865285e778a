/*
 * Continuation for a table check: when the previous task yields true, it starts an async update of
 * values on the row matching id; otherwise it logs and yields false.
 */
package cn.jpush.im.android.database;

import android.content.ContentValues;

import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.tasks.TaskCallback;
import cn.jpush.im.android.utils.Logger;
import cn.jpush.im.android.utils.SqlUtils;

final class UpdateCallback implements TaskCallback {

	/**
	 * Captured when the callback is built, so the update uses these values even if the caller's
	 * locals change later.
	 */
	final int id;
	final String appKey;
	final ContentValues values;

	UpdateCallback(String appKey, ContentValues values, int id) {
		this.appKey = appKey;
		this.values = values;
		this.id = id;
	}

	@Override
	public Object then(Task task) throws Exception {
		// Expects the previous task to yield a non-null Boolean, as checkTableAsync's continuation
		// does.
		if (((Boolean) task.getResult()).booleanValue()) {
			return DbHelper.updateRowsAsync(appKey, values, SqlUtils.buildWhere(new String[] { UpdateCallback.strings[0] }), new String[] { String.valueOf(id) });
		} else {
			Logger.error(strings[1], strings[2]);
		}
		// Reached only on the false path, because the true branch returns the update task itself.
		return Task.fromResult(Boolean.valueOf(false));
	}

	private static final String[] strings;

	// 解密字符串常量
	static {
		// Fills the three-entry strings table: one value per pass, with the last state assigning
		// strings.
		String[] table = new String[3];
		String encoded = "";
		int state = -1;
		int slot = 0;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int pending;
			if (length <= 1) {
				pending = 1;
			} else {
				pending = 0;
			}
			while (true) {
				if (pending != 0) {
					int keyIndex = pos;
					while (true) {
						char ch = chars[pos];
						int keySlot = keyIndex % 5;
						chars[pos] = (char) (ch ^ (keySlot != 0 ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? 104 : 121 : 11 : 25 : 58));
						keyIndex++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = keyIndex;
					pending = 0;
					continue;
				}
				if (length <= pos) {
					String value = new String(chars).intern();
					if (state != 0) {
						if (state != 1) {
							table[slot] = value;
							encoded = "";
							state = 0;
							slot = 1;
							break;
						}
						table[slot] = value;
						strings = table;
						break decode;
					}
					table[slot] = value;
					encoded = "";
					state = 1;
					slot = 2;
					break;
				}
				pending = 1;
			}
		}
	}
}
