/*
 * Turns decoded incoming messages and receipts into local state updates, UI events and system
 * notifications. Parsed messages with image, voice or compound content first start a media
 * download, and the DownloadCallback resumes handling when it finishes; others go straight to
 * processMessage. Until startQueueThread sets the shared running flag, processMessage parks work
 * in taskQueue; afterwards it handles messages on the caller's thread. Handling fetches missing
 * user or group info, can update the conversation's latest message and post an EventBus event,
 * then may post a notification throttled through lastNotifyTime. clearAll cancels notifications,
 * clears the flag and drops queued work, so messages queue again until the next startQueueThread.
 */
package cn.jpush.im.android.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.im.android.IMConfig;
import cn.jpush.im.android.IMContext;
import cn.jpush.im.android.async.ImTask;
import cn.jpush.im.android.async.TaskCallback;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageBaseEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.internal.Conversation2;
import cn.jpush.im.android.internal.GroupInfo2;
import cn.jpush.im.android.internal.Message2;
import cn.jpush.im.android.internal.UserInfo2;
import cn.jpush.im.android.protocol.im.MessageProtos.ContentProto;
import cn.jpush.im.android.protocol.im.MessageProtos.MessageProto;
import cn.jpush.im.android.protocol.im.ReceiptProtos.ReceiptProto;
import cn.jpush.im.android.protocol.im.UserProtos.UserInfoProto;
import cn.jpush.im.android.database.ConversationManager;
import cn.jpush.im.android.database.GroupInfoManager;
import cn.jpush.im.android.database.UserInfoManager;
import cn.jpush.im.android.utils.Log2;
import cn.jpush.im.android.utils.Logger;
import cn.jpush.im.android.utils.ThreadUtil;
import cn.jpush.im.android.utils.download.ThreadTask;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.helpers.IMReceiver;
import cn.jpush.im.android.tasks.GetGroupInfoTask;
import cn.jpush.im.android.tasks.GetGroupMembersTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageNotifier {
	/**
	 * Lookup table filled once by the static initializer below; index 4 is the log tag used
	 * throughout, and other indices supply log text, intent extra keys, the channel id and names
	 * used for reflection.
	 */
	private static final String[] strings;
	private static MessageNotifier instance;
	private NotificationManager mNotificationManager;
	/**
	 * False until startQueueThread and again after clearAll; while false, processMessage queues
	 * instead of handling.
	 */
	private AtomicBoolean running = new AtomicBoolean(false);
	private PendingMessageQueue taskQueue;
	/**
	 * Time of the last notification posted with its alert flags kept; showNotification compares
	 * against it to silence alerts that come too close together.
	 */
	private long lastNotifyTime = 0;

	// decodes the obfuscated string table
	static {
		String[] decoded = new String[55];
		String encoded = "";
		int state = -1;
		int index = 0;
		outer:
		while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			boolean decodeNow = length <= 1;
			while (true) {
				if (decodeNow) {
					int next = pos;
					while (true) {
						char ch = chars[pos];
						int keyIndex = next % 5;
						chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 57 : 72 : 45 : 124 : 52));
						next++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					pos = next;
					decodeNow = false;
					continue;
				}
				if (length <= pos) {
					decoded[index] = new String(chars).intern();
					if (state == 53) {
						break outer;
					}
					encoded = "";
					state = state >= 0 && state < 53 ? state + 1 : 0;
					index = state + 1;
					break;
				}
				decodeNow = true;
			}
		}
		strings = decoded;
	}

	/**
	 * Builds the queue and looks up the NotificationManager by the service name in strings[53]. On
	 * API 26 and up it creates a notification channel through reflection, with id and name both
	 * strings[11]; showNotification later sets that same id on each builder. Any reflection
	 * failure is only printed, so the singleton is still created, just without the channel.
	 */
	private MessageNotifier() {
		 taskQueue = new PendingMessageQueue();
		mNotificationManager = (NotificationManager) IMContext.appContext.getSystemService(strings[53]);

		//Android 8.0需要设定channel
		String id = strings[11];
		String name=strings[11];
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Class notificationChannelClass = null;
			try {
				notificationChannelClass = Class.forName(strings[52]);
				Constructor initMethod = notificationChannelClass.getConstructor(String.class,CharSequence.class,int.class);
				Object notificationChannel = initMethod.newInstance(id,name,NotificationManager.IMPORTANCE_DEFAULT);

				Method channelMethod = mNotificationManager.getClass().getMethod(strings[54],notificationChannelClass);
				channelMethod.invoke(mNotificationManager,notificationChannel);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Synchronized so that concurrent first callers share one instance.
	 */
	public static synchronized MessageNotifier getInstance() {
		if (instance == null) {
			instance = new MessageNotifier();
		}
		return instance;
	}

	/**
	 * Holds the arguments of one deferred processMessage call, so the queue thread can pass them
	 * to handleReceivedMessage later.
	 */
	private final class PendingNotify {
		public PendingNotify(Message2 msg, boolean isReceive, boolean isForce) {
			this.message = msg;
			this.isReceive = isReceive;
			this.isForce = isForce;
		}

		public Message2 message;
		boolean isForce;
		boolean isReceive;

	}


	/**
	 * A null message is logged and dropped. The conversation is looked up by target type, id and
	 * app key; if none exists, only a debug line is logged and no event or notification follows.
	 */
	private void handleReceivedMessage(Message2 message,boolean isReceive, boolean isForce) {

		if (message == null){
			Logger.error(strings[4], strings[46]);
			return;
		}


		Conversation2 conv = ConversationManager.getInstance().getConversation(message.getTargetType(),
				message.getTargetID(), message.getTargetAppKey());


		if (conv != null) {
			// 1. make sure the target's info is available locally
			ConversationType type = conv.getType();
			// Starts fetch tasks for target info that is not cached, without reading their results
			// here, so handling continues with whatever is stored locally.
			switch (type) {
			case single:
				String userName = conv.getTargetId();
				UserInfo userInfo = UserInfoManager.getInstance().getUserInfo(userName, conv.getTargetAppKey());
				if (userInfo == null) {
					new GetUserInfoTask(userName, conv.getTargetAppKey(), null, false, false, true).execute();
				}
				break;
			case group:
				long groupId;
				// Group conversations keep the numeric group id as text; if it does not parse,
				// handling stops here, so no event or notification is produced.
				try {
					 groupId = Long.parseLong(conv.getTargetId());
					
				} catch (NumberFormatException e) {
					Logger.critical(strings[4], strings[44]);
					return;
				}
				
				GroupInfo2 groupInfo = GroupInfoManager.getInstance().getGroupInfo(groupId);
				// A missing group fetches the full group info; a known group with an empty member
				// list fetches only its members.
				if (groupInfo == null) { 
					new GetGroupInfoTask(groupId, null, false, false, false).execute();
				} else if (groupInfo.getMembers().isEmpty()) {
					new GetGroupMembersTask(groupId, false, true).execute();
				}
				break;
			default:
				break;
			}

			// refresh the sender's info if the message carries a newer one
			if (isForce) {
				final UserInfo messageUser = message.getFromUser();
				// Refetches the sender only when the message carries a newer profile time than the
				// cached user, for example 1700 against 1600; equal times skip the fetch.
				if (messageUser != null && message.getSenderUserInfoMTime() > messageUser.getmTime()) {
					Logger.debug(strings[4], strings[43]);

					new GetUserInfoTask(messageUser.getUserID(), null, true, false, false).execute();
				}
				
				// The conversation's latest message is updated before the event is posted, so
				// listeners see the new state when they react.
				conv.updateLatestMessage(message.getServerMessageId().longValue(), message.getCreateTime());
				// 2. to notify a refresh ui event to message chat page
				postMessageEvent(0, strings[47], message);
			}

			// 3. show notification
			if (isReceive && message.getDirect() == MessageDirect.receive) {
				showNotification(message);
			}
		}  else {
			Logger.debug(strings[4],strings[45]);
		}
		

	}

	/**
	 * While the queue thread has not been started, work is stored and replayed later in arrival
	 * order; once running, the message is handled at once on this thread.
	 */
	private void processMessage(Message2 message, boolean isReceive, boolean isForce) {
		if (!running.get()) {
			Logger.debug(strings[4],strings[50] + taskQueue.size);
			taskQueue.add(new PendingNotify(message, isReceive, isForce));
		} else {
			Logger.debug(strings[4],strings[51]);
		    handleReceivedMessage(message, isReceive, isForce);
		}
	}
	
	/**
	 * Carries a message and its two handling flags across an asynchronous media download, then
	 * forwards them to processMessage.
	 */
	private final class DownloadCallback extends DownloadCompletionCallback {
		private static final String[] callbackStrings;
		private Message2 message;
		private boolean autoDownload = true;
		private boolean forceRetry = true;

		// decodes the obfuscated string table
		static {
			String[] decoded = new String[2];
			String encoded = "";
			int state = -1;
			int index = 0;
			outer:
			while (true) {
				char[] chars = encoded.toCharArray();
				int length = chars.length;
				int pos = 0;
				boolean decodeNow = length <= 1;
				while (true) {
					if (decodeNow) {
						int next = pos;
						while (true) {
							char ch = chars[pos];
							int keyIndex = next % 5;
							chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 76 : 37 : 74 : 34 : 114));
							next++;
							if (length != 0) {
								break;
							}
							pos = length;
						}
						pos = next;
						decodeNow = false;
						continue;
					}
					if (length <= pos) {
						decoded[index] = new String(chars).intern();
						if (state == 0) {
							break outer;
						}
						encoded = "";
						state = 0;
						index = 1;
						break;
					}
					decodeNow = true;
				}
			}
			callbackStrings = decoded;
		}

		DownloadCallback(Message2 message,boolean autoDownload, boolean forceRetry ){
			super(false);
			this.message = message;
			this.autoDownload = autoDownload;
			this.forceRetry = forceRetry;
		}

		@Override
		public void onComplete(int status, String desc, File content) {
			String targetID = message.getTargetID();
			ConversationType type = message.getTargetType();
			Conversation2 conv = ConversationManager.getInstance().getConversation(type, targetID, message.getTargetAppKey());
			if (conv == null) {
				Logger.warn(callbackStrings[1],callbackStrings[0]);
				return;
			}

			//如果是复合类型则啥都别管，任由内容自己处理
			if (!(message.getContent() instanceof CompoundContent)) {
				// Status 0 means success: the downloaded file path is stored on image or voice
				// content and persisted. Any other status marks the message receive_fail, but it
				// is still passed to processMessage below.
				MessageStatus messageStatus = MessageStatus.receive_success;
				if (status == 0) {
					switch (message.getContentType()) {
						case image:
							((ImageContent) message.getContent()).setLocalThumbnailPath(content.getAbsolutePath());
							break;
						case voice:
							((VoiceContent) message.getContent()).setLocalPath(content.getAbsolutePath());
							break;
						default:
							break;
					}

					conv.updateMessageContent(message,message.getContent());
				} else {
					messageStatus = MessageStatus.receive_fail;
				}
				// The status is written only for received messages; sent ones keep their own
				// status.
				if (MessageDirect.receive == message.getDirect()) {
					conv.updateMessageStatus(message, messageStatus);
				}
			}
			// Compound content skips the path and status updates above yet still passes through
			// here, so every callback that finds a conversation leads to normal handling.
			processMessage(message,autoDownload, forceRetry);
		}

	}

	/**
	 * Returns null without parsing when the readiness check fails. Otherwise the parsed message is
	 * returned at once, even while its media is still downloading. hasHandleToken becomes
	 * isReceive and isSync becomes isForce, both for the download callback and for direct
	 * handling.
	 */
	public Message2 receiveReceipt(ReceiptProto receiptAfterDecrypt, boolean hasHandleToken, boolean isSync, int type) {
		if(!Log2.isReady(strings[8])){
			Logger.info(strings[4], strings[7]);
			return null;
		}

		String receiptStr = receiptAfterDecrypt.getBody().toStringUtf8();
		Logger.debug(strings[4],strings[9] + receiptStr);
		
		
		Message2 message = (Message2) ThreadUtil.parseReceipt(receiptAfterDecrypt, type);
		boolean mayNeedDownload = autoDownload(message, hasHandleToken, isSync, false);

		// When a download was started, the callback calls processMessage; calling it here as well
		// would handle the message twice.
		if (!mayNeedDownload) {
			processMessage(message, hasHandleToken, isSync);
		}

		return message;
	}

	/**
	 * Wraps ThreadTask.handleReceipt in an ImTask.call callable and discards the returned task, so
	 * callers get no result or error back.
	 */
	public void processReceipt(final ReceiptProto receipt) {
		ImTask.call(new Callable<Object>() {

			@Override
			public Object call() throws Exception {
				ThreadTask task = new ThreadTask();
				task.handleReceipt(receipt);
				return null;
			}

		});
	}

	/**
	 * Returns true exactly when the content is image, voice or compound, meaning a download was
	 * started and contentCallback owns the later processMessage call. For any other content
	 * nothing is started and the caller must process the message itself. isSync is only passed
	 * through to the download calls.
	 */
	private boolean autoDownload(Message2 message, boolean isReceive, boolean isForce, boolean isSync) {

		boolean needDownloadAndHandle = false;
		ThreadTask task = new ThreadTask();


		final DownloadCallback contentCallback = new DownloadCallback( message, isReceive, isForce);

		if (message.getContent() instanceof ImageContent) {
			final ImageContent imgContent = (ImageContent) message.getContent();
			needDownloadAndHandle = true;
			// Image messages download the thumbnail at the content's width and height, not the
			// full image.
			task.downloadThumbnail(message, imgContent.getWidth(), imgContent.getHeight(), imgContent.getMediaID(),
					contentCallback, isSync);
		} else if (message.getContent() instanceof VoiceContent) {
			final VoiceContent voiceContent = (VoiceContent) message.getContent();
			needDownloadAndHandle = true;
			task.downloadVoice(message, voiceContent.getMediaID(), contentCallback, isSync);
		} else if (message.getContent() instanceof CompoundContent) {
			needDownloadAndHandle = true;
			((CompoundContent) message.getContent()).autoDownloadWhenMsgReceived(message, contentCallback);
		}

		return needDownloadAndHandle;
	}

	/**
	 * Chatroom messages are posted as a ChatRoomMessageEvent holding a one-element list. A null
	 * message, or any other conversation type, produces a plain MessageEvent.
	 */
	public static void postMessageEvent(int code, String desc, Message message) {
		MessageBaseEvent event;
		if (message == null || message.getTargetType() != ConversationType.chatroom)
			event = new MessageEvent(code, desc, message);
		else
			event = new ChatRoomMessageEvent(code, desc, Collections.singletonList(message));

		EventBus.getDefault().post(event);
	}

	/**
	 * Public entry that skips the queue and conversation setup but still goes through every filter
	 * in showNotification.
	 */
	public void notifyMessage(Message2 message) {
		if (message != null)
			showNotification(message);
	}

	/**
	 * Does nothing while IMContext.notificationSuppressed is set. A notification mode of 1 also
	 * blocks display, since isNotificationOn must be false for anything to be shown.
	 */
	private void showNotification(Message2 message) {

		if (IMContext.notificationSuppressed) {
			Logger.debug(strings[4], strings[17]);
			return;
		}

		boolean isNotificationOn = (1 == IMConfig.getNotificationMode());

		// 发送通知到面板
		// 根据api版本和手机设置（声音、震动、响铃）决定提醒方式

		String conversationId = null;
		boolean targetDontDisturb = false;
		ConversationType type = message.getTargetType();

		// Single chats use target id plus app key as the conversation key and read do-not-disturb
		// from UserInfo. Every other type uses the bare target id and reads it from GroupInfo.
		if (ConversationType.single == type) {
			conversationId = message.getTargetID() + message.getTargetAppKey();
			targetDontDisturb = (1 == ((UserInfo) message.getTargetInfo()).getNoDisturb());
		} else {
			conversationId = message.getTargetID();
			targetDontDisturb = (1 == ((GroupInfo) message.getTargetInfo()).getNoDisturb());
		}

		boolean toastNotificationPermission = true;
		if (message.getSendingOptions() != null)
			toastNotificationPermission = message.getSendingOptions().isShowNotification();

		// Matching the conversation the app marks as current suppresses the notification, as does
		// the top bit 0x80000000 of the notification flags.
		boolean isCurrentChat = conversationId.equals(IMContext.currentConversationId);
		boolean isForeground = (IMConfig.getNotificationFlags() & 0x80000000) != 0;
		boolean isCustomMsg = message.getContentType() == ContentType.custom;
		boolean isCustomNotificationEnabled = message.getSendingOptions() != null && message.getSendingOptions().isCustomNotficationEnabled();


		// Every condition must hold; custom-content messages are shown only when their sending
		// options enable a custom notification.
		boolean showNotification = !isNotificationOn && !targetDontDisturb && toastNotificationPermission &&
				!isCurrentChat && !isForeground && (!isCustomMsg || isCustomNotificationEnabled);

		if (showNotification) {
			int notificationDefault = IMConfig.getNotificationFlags();
			long currentTime = System.currentTimeMillis();
			// avoid repeated alerts within 5 seconds
			if (Math.abs(currentTime - lastNotifyTime) < 5000) {
				notificationDefault = 0;
			} else {
				lastNotifyTime = currentTime;
			}

			Notification notification = null;

			Conversation2 conv = ConversationManager.getInstance().getConversation(message.getTargetType(),
					message.getTargetID(), message.getTargetAppKey());


			// With no conversation, notification stays null and nothing is posted, although
			// lastNotifyTime may already have moved.
			if (conv == null) {
				Logger.warn(strings[4],strings[31]);
			} else {

				int unreadMessageCount = conv.getUnReadMsgCnt();
				UserInfo2 sender = (UserInfo2) message.getFromUser();
				// The user name + the count of unread message
				String fromName=message.getFromName();
				// The message's own fromName is kept as is only when it is non-empty and its flag
				// is 1. Otherwise a non-empty note name on the sender wins; failing that, an empty
				// fromName falls back to the sender's display name or, with no sender, the raw
				// from id.
				if (TextUtils.isEmpty(fromName)||message.getFromNameFlag().intValue()!=1){
					if(sender!=null&&!TextUtils.isEmpty(sender.getNotename())) {
						fromName = sender.getNotename();
					} else if (TextUtils.isEmpty(fromName)){
						if (sender!=null){
							fromName=sender.resolveDisplayName(false);
						}else {
							fromName=message.getFromID();
						}
					}
				}

				String messageCountStr = "";
				// The unread count is appended only above 1, using the strings[27] pattern with
				// Locale.CHINA.
				if (unreadMessageCount > 1) {
					messageCountStr = String.format(Locale.CHINA, strings[27], unreadMessageCount);
				}

				String title = fromName;
				// Group titles fall back from group name to conversation title to the fixed
				// strings[21]. Other conversation types keep the sender name as title.
				if (ConversationType.group == conv.getType()) {
					GroupInfo2 groupInfo = (GroupInfo2) conv.getTargetInfo();
					if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
						title = groupInfo.getGroupName();
					} else if (!TextUtils.isEmpty(conv.getTitle())) {
						title = conv.getTitle();
					} else {
						title = strings[21];
					}
				}
				title = title + messageCountStr;

				String contentText = "";
				String tickerText = "";
				// Prompt messages show their prompt text with no sender prefix.
				if (ContentType.prompt == message.getContentType()) {
					PromptContent promptContent = (PromptContent) message.getContent();
					tickerText = promptContent.getPromptText();
					contentText = tickerText;
				} else if (message.getSendingOptions() != null && message.getSendingOptions().isCustomNotficationEnabled()) {
					// custom notification
					title = message.getSendingOptions().getNotificationTitle();

					String notificationPrefix = "";
					if (message.isAtMe() || message.isAtAll())
						notificationPrefix += message.getSendingOptions().getNotificationAtPrefix();

					Logger.debug(strings[4],strings[42] + message.isAtMe()+strings[24]+ message.isAtAll()+strings[28] + message.getSendingOptions().getNotificationAtPrefix() );
					tickerText = notificationPrefix + message.getSendingOptions().getNotificationText();
					Logger.debug(strings[4],strings[33] + tickerText );
					contentText = tickerText;
				} else {
					// Normal notification
					String atWho = "";
					// At-all is assigned after at-me, so a message that is both gets the at-all
					// prefix.
					if (message.isAtMe())
						atWho = strings[25];
					if (message.isAtAll())
						atWho = strings[19];

					String senderPrefix = atWho + fromName;
					// Text messages show their text; other types show per-type labels, and content
					// text and ticker text use different strings for each.
					switch (message.getContentType()) {
					case text:
						TextContent content = (TextContent) message.getContent();
						contentText = senderPrefix + content.getText();
						tickerText = contentText;
						break;
					case image:
						contentText = senderPrefix + strings[13];
						tickerText = senderPrefix + strings[15];
						break;
					case file:
						contentText = senderPrefix + strings[36];
						tickerText = senderPrefix + strings[41];
						break;
					case voice:
						contentText = senderPrefix + strings[35];
						tickerText = senderPrefix + strings[30];
						break;
					case location:
						contentText = senderPrefix + strings[40];
						tickerText = senderPrefix + strings[18];
						break;
					case video:
						contentText = senderPrefix + strings[39];
						tickerText = senderPrefix + strings[23];
						break;
					default:
						contentText = senderPrefix + strings[34];
						tickerText = senderPrefix + strings[14];
					}
				}
					// intent broadcast to IMReceiver when the notification is clicked
					ApplicationInfo application = IMContext.appContext.getApplicationInfo();
					// Tapping broadcasts to IMReceiver with the package name as category, carrying
					// target id, app key, conversation type and server message id as extras.
					Intent messageIntent = new Intent(IMContext.appContext, IMReceiver.class);
					messageIntent.addCategory(IMContext.appContext.getPackageName());
					messageIntent.putExtra(strings[20], strings[38]);
					messageIntent.putExtra(strings[22], message.getTargetID());
					messageIntent.putExtra(strings[32], message.getTargetAppKey());
					messageIntent.putExtra(strings[37], conv.getType().toString());
					messageIntent.putExtra(strings[12], message.getServerMessageId());

					// create packaging Intent
					PendingIntent contentIntent = PendingIntent.getBroadcast(IMContext.appContext,
							((message.getTargetID() + message.getTargetAppKey())).hashCode(), messageIntent,
							PendingIntent.FLAG_UPDATE_CURRENT);

				// Below API 11 the legacy Notification fields are filled directly.
				if (Build.VERSION.SDK_INT < 11) {
					notification = new Notification();
					notification.setLatestEventInfo(IMContext.appContext, title, contentText, contentIntent);
					notification.icon = application.icon;

					notification.when = System.currentTimeMillis();
					notification.tickerText = tickerText;

					notification.flags = Notification.FLAG_AUTO_CANCEL;
				} else {
					Resources resources = IMContext.appContext.getResources();
					// Looks up a package resource named strings[16] of type strings[26];
					// getIdentifier returns 0 when it is absent, and the app icon is used instead.
					int iconId = resources.getIdentifier(strings[16], strings[26], IMContext.appContext.getPackageName());
					if (iconId == 0) {
						iconId = application.icon;
					}

					Notification.Builder builder = new Notification.Builder(IMContext.appContext).setContentTitle(title)
							.setContentText(contentText).setTicker(tickerText).setSmallIcon(iconId)
							.setLargeIcon(BitmapFactory.decodeResource(IMContext.appContext.getResources(), application.icon))
							.setAutoCancel(true).setContentIntent(contentIntent);

					//Android 8.0需要设定channel
					String channelId = strings[11];
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						try {
							// Sets the channel id through reflection, under the method name in
							// strings[29]; on failure the notification is still built, without a
							// channel id.
							Method channelIdMethod = builder.getClass().getMethod(strings[29],String.class);
							channelIdMethod.invoke(builder,channelId);
						} catch (NoSuchMethodException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						} catch (InvocationTargetException e) {
							e.printStackTrace();
						}
					}

					// Builder.build exists only from API 16, so older releases use
					// getNotification.
					if (Build.VERSION.SDK_INT < 16) {
						notification = builder.getNotification();
					} else {
						notification = builder.build();
					}
				}

				// 声音
				if ((notificationDefault & 1) != 0) {
					notification.defaults |= Notification.DEFAULT_SOUND;
				}
					
				// 震动
				if ((notificationDefault & 2) != 0) {
					notification.defaults |= Notification.DEFAULT_VIBRATE;
				}
				
				// 闪烁
				if ((notificationDefault & 4) != 0) {
					notification.flags |= Notification.FLAG_SHOW_LIGHTS;
					notification.defaults |= Notification.DEFAULT_LIGHTS;
				}
			}

			if (notification != null) {
				long user = IMConfig.getUid();
				// Nothing is posted while the configured uid is 0.
				if (user != 0) {
					mNotificationManager.notify(
							(message.getTargetID() + message.getTargetAppKey()).hashCode(), notification);
				}
			}
		}
	}

	/**
	 * Sets running first, so new messages bypass the queue, then starts a thread that drains the
	 * messages queued earlier. The thread exits as soon as the queue is empty.
	 */
	public void startQueueThread() {
		running.set(true);
		if (running.get()) {
			Logger.debug(strings[4],strings[10] + taskQueue.size);

			new Thread(new Runnable() {
				private static final String[] queueStrings;

				// decodes the obfuscated string table
				static {
					String[] decoded = new String[2];
					String encoded = "";
					int state = -1;
					int index = 0;
					outer:
					while (true) {
						char[] chars = encoded.toCharArray();
						int length = chars.length;
						int pos = 0;
						boolean decodeNow = length <= 1;
						while (true) {
							if (decodeNow) {
								int next = pos;
								while (true) {
									char ch = chars[pos];
									int keyIndex = next % 5;
									chars[pos] = (char) (ch ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 50 : 79 : 5 : 58 : 85));
									next++;
									if (length != 0) {
										break;
									}
									pos = length;
								}
								pos = next;
								decodeNow = false;
								continue;
							}
							if (length <= pos) {
								decoded[index] = new String(chars).intern();
								if (state == 0) {
									break outer;
								}
								encoded = "";
								state = 0;
								index = 1;
								break;
							}
							decodeNow = true;
						}
					}
					queueStrings = decoded;
				}

				@Override
				public void run() {
					while (taskQueue.isNotEmpty()) {
						Logger.debug(queueStrings[1],queueStrings[0] + taskQueue.size);
						// Each entry replays the arguments recorded by processMessage.
						PendingNotify job = (PendingNotify) taskQueue.poll();
						handleReceivedMessage(job.message, job.isReceive, job.isForce);
					}

				}
			}).start();
		}
	}

	/**
	 * Besides cancelling every notification from this manager, it resets running, so later
	 * messages queue until startQueueThread runs again, and it drops queued entries without
	 * handling them.
	 */
	public void clearAll() {
		this.mNotificationManager.cancelAll();
		running.set(false);
		taskQueue.clear();
	}

	public void cancelNotification(String targetId, String appKey) {
		if (targetId == null || appKey == null)
			return;
		// Uses the same target-plus-app-key hash as showNotification, so it removes exactly that
		// conversation's notification.
		this.mNotificationManager.cancel((targetId + appKey).hashCode());
	}

	public void prepareMessageAsync(final MessageProto push,final int src) {
		ImTask.call(new Callable<Object>() {

			@Override
			public Object call() throws Exception {
				// Always handled as a received message, with the same flow as receiving directly.
				prepareMessage(push, true, src);
				return null;
			}

		});
	}

	public final ImTask<Collection<Message2>> handleMessages(final long conversionType, final List<MessageProto> messages,
														  final Map<Long, UserInfoProto> userInfos, final Collection<Long> conversations,
														  final Collection<Long> newGroupConvs) {
		// When the readiness check fails, it returns an already-completed task with a null result
		// instead of parsing.
		if (!Log2.isReady(strings[49])) {
			Logger.info(strings[4], strings[48]);
			return ImTask.forResult(null);
		}

		return ThreadUtil.parseMessages(conversionType, messages, userInfos, conversations, newGroupConvs).continueWith(new TaskCallback() {
			@Override
			public Object then(ImTask taskAfterDecrypt) throws Exception {

				List<Message2> messages = (List<Message2>) taskAfterDecrypt.getResult();
				if (messages == null)
					return null;

				Object[] array = messages.toArray();

				// Notifications are raised only when the conversations collection is non-empty,
				// and then at most once per batch, on the last message.
				boolean showNotification = !conversations.isEmpty();

				Message2 toNotify = null;
				for (int i = 0 , size = array.length; i < size; i++) {
					Message2 message = (Message2) array[i];

					// Remembers the latest message whose options allow a notification; toNotify
					// can stay null or point at an earlier message.
					if (message.getSendingOptions() == null || message.getSendingOptions().isShowNotification()) {
						toNotify = message;
					}

					// In batches above 20, all but the last 20 skip auto-download. With 25
					// messages, indices 0 to 4 are skipped and 5 to 24 may download.
					boolean isDiscard = size > 20 && (size - 20) > i;
					boolean autoDownload = message.getContent().needAutoDownloadWhenRecv();
					boolean isLastOne = (size - 1) == i;

					// A downloading last message carries the notify flag into its callback, while
					// other downloads pass false, so they are handled without notification.
					// isForce is false in both cases, so no latest-message update or event is
					// posted.
					if (!isDiscard && autoDownload) {
						autoDownload(message, showNotification && isLastOne, false, true);
					} else if (showNotification && isLastOne) {
						// Reached for the last message when it does not download; toNotify is
						// processed instead, and a null one is logged and dropped once handled.
						processMessage(toNotify, true, false);
					}
				}
				// Returns the parsed list itself, so the batch result does not depend on downloads
				// or notification.
				return (Collection<Message2>) taskAfterDecrypt.getResult();
			}

		});
	}

	/**
	 * Returns null when the readiness check fails, and also when parsing yields null, in which
	 * case nothing is handled. Otherwise the message is returned right away, while any download
	 * started here finishes later in the callback. isForce is always true on this path, so the
	 * conversation's latest message is updated and an event is posted.
	 */
	private Message2 prepareMessage(MessageProto push, boolean isReceive,int type) {
		if (!Log2.isReady(strings[3])) {
			Logger.info(strings[4], strings[2]);
			return null;
		}

		ContentProto content = push.getContent();
		Logger.debug(strings[4],strings[6] + content.getBody().toStringUtf8());
		Logger.debug(strings[4],strings[1] + push.getInfo().getMsgId()
				+ strings[5] + push.getInfo().getFromUid()
				+ strings[0] + push.getInfo().getTargetUid());

		Message2 message =(Message2) ThreadUtil.parseMessage(push,type);

		boolean isDownloading = false;
		if (message != null) {
			isDownloading = autoDownload(message, isReceive, true,false);
			if (!isDownloading) {
				processMessage(message, isReceive, true);
			}
		}
		return message;
	}


}
