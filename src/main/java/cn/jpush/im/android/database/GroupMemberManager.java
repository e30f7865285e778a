/*
 * Caches each group's member ids in a map keyed by group id, loading a group's set from
 * GroupMemberStore the first time getMemberSet sees that id. addMember, syncMembers,
 * filterNewMembers and containsMember all go through getMemberSet, and writes to the store use the
 * key from buildGroupKey. addMember writes only when the id is new to the cached set, while
 * syncMembers hands the store work to DbUtils. clearAll drops the cache so the next access
 * reloads; the manager is a lazily created singleton.
 */
package cn.jpush.im.android.database;

import cn.jpush.im.android.network.protocol.group.GroupMember;
import cn.jpush.im.android.tasks.Task;
import cn.jpush.im.android.util.Log2;
import cn.jpush.im.android.util.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GroupMemberManager {
	private static final String[] strings;
	private static GroupMemberManager INSTANCE;

	/**
	 * Maps a group id to the set loaded for it; the same set is later mutated in place by
	 * additions.
	 */
	private Map<Long , Set<Long>> groupMembers;

	private GroupMemberManager() {
		this.groupMembers = new HashMap<Long, Set<Long>>();
	}

	/**
	 * Synchronized so concurrent first callers share one member cache.
	 */
	public static synchronized GroupMemberManager getInstance() {
		if(INSTANCE == null)
			INSTANCE = new GroupMemberManager();

		return INSTANCE;
	}

	private static String buildGroupKey(long groupId) {
		// Group id 0 maps to a fixed key; any other id gets a prefix plus
		// ConversationStore.hashKey of its decimal text with an empty app key.
		return 0L != groupId?strings[0] + ConversationStore.hashKey(String.valueOf(groupId), ""):strings[1];
	}

	/**
	 * The store is read once per group until clearAll; later additions change the stored set
	 * object in place.
	 */
	private Set<Long> getMemberSet(long groupId) {
		Set<Long> members = this.groupMembers.get(Long.valueOf(groupId));
		if(members == null) {
			String group = buildGroupKey(groupId);
			members = GroupMemberStore.loadMembers(group);
			this.groupMembers.put(Long.valueOf(groupId), members);
		}

		return members;
	}

	/**
	 * Changes only the cached set; nothing is written to the store.
	 */
	final void addMemberLocal(long groupId, long memberId) {
		Set<Long> members = getMemberSet(groupId);
		members.add(Long.valueOf(memberId));
	}

	/**
	 * Set.add returning false means the member was already known, so null is returned and no
	 * insert runs. Otherwise the cached set is updated at once and the returned task performs the
	 * insert.
	 */
	public final Task<Long> addMember(long groupId, long memberId, long creatTime) {
		Task<Long> task = null;
		String condition = buildGroupKey(groupId);
		// Make sure the members are loaded.
		Set<Long> members = this.getMemberSet(groupId);
		Log2.checkMembers(members, condition);
		if(members.add(memberId)) {
			task = GroupMemberStore.insertMember(memberId, creatTime, condition);
		}

		return task;
	}

	/**
	 * Null or empty input gives an already completed task with a null result. The sync itself runs
	 * through DbUtils; this method does not change the cached set.
	 */
	public final Task<Void> syncMembers(final long groupId, final Collection<GroupMember> users) {
		if(users != null && !users.isEmpty()) {
			final String condition = buildGroupKey(groupId);
			// Make sure the members are loaded.
			Set<Long> members = this.getMemberSet(groupId);
			Log2.checkMembers(members, condition);
			return DbUtils.submit(new Runnable() {
				public final void run() {
					GroupMemberStore.syncMembers(users, condition, groupId);
				}
			});
		} else {
			return Task.fromResult(null);
		}
	}

	/**
	 * Mutates and returns the caller's collection: members {1, 2, 3} with stored {2} leave {1, 3}.
	 * An empty collection is returned unchanged.
	 */
	public final Collection<Long> filterNewMembers(long groupId, Collection<Long> members) {
		if(members.isEmpty()) {
			Logger.debug(strings[4], strings[5]);
			return members;
		}

		Set<Long> datastoreMembers = this.getMemberSet(groupId);
		Logger.debug(strings[4], strings[3] + groupId + strings[2] + datastoreMembers);
		members.removeAll(datastoreMembers);
		return members;
	}

	public final boolean containsMember(long groupId, long memberId) {
		Set<Long> memberList = this.getMemberSet(groupId);
		return memberList != null && memberList.contains(Long.valueOf(memberId));
	}

	/**
	 * The next access to any group reloads its members from the store.
	 */
	public final void clearAll() {
		this.groupMembers.clear();
	}

	static {
		// Fills six slots in order: state -1 stores slot 0, states 0 to 3 store slots 1 to 4, and
		// state 4 stores slot 5 and publishes the array.
		String[] decoded = new String[6];
		String encoded = "";
		int state = -1;
		int slot = 0;
		decode:
		while(true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int pending;
			if(length <= 1) {
				pending = 1;
			} else {
				pending = 0;
			}

			while(true) {
				if(pending != 0) {
					int next = pos;
					while(true) {
						char ch = chars[pos];
						int keyIndex = next % 5;
						chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 23 : 52 : 54 : 100 : 11));
						next++;
						if(length != 0) {
							break;
						}
						pos = length;
					}
					pos = next;
					pending = 0;
					continue;
				}

				if(length <= pos) {
					String value = (new String(chars)).intern();
					if(state != 0) {
						if(state != 1) {
							if(state != 2) {
								if(state != 3) {
									if(state != 4) {
										decoded[slot] = value;
										encoded = "";
										state = 0;
										slot = 1;
										break;
									}
									decoded[slot] = value;
									strings = decoded;
									break decode;
								}
								decoded[slot] = value;
								slot = 5;
								encoded = "";
								state = 4;
								break;
							}
							decoded[slot] = value;
							encoded = "";
							state = 3;
							slot = 4;
							break;
						}
						decoded[slot] = value;
						encoded = "";
						state = 2;
						slot = 3;
						break;
					}
					decoded[slot] = value;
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
