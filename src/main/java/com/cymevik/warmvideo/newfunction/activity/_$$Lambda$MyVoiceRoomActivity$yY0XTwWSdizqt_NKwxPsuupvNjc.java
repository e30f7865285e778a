/*
 * Holds a MyVoiceRoomActivity plus four ints and eleven Strings, all given to the constructor.
 * When the permission library calls onAction, it passes them back in their original order to the
 * activity's _lambda$startJoinRoom$0$MyVoiceRoomActivity. The incoming value, cast to List, goes
 * last. Nothing else is stored or done.
 */
package com.cymevik.warmvideo.newfunction.activity;

import com.yanzhenjie.permission.Action;

import java.util.List;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$MyVoiceRoomActivity$yY0XTwWSdizqt_NKwxPsuupvNjc implements Action {
    /**
     * The fields are declared in text order of their suffix (f$1, f$10 … f$15, f$2 …), but
     * onAction reads them by number, so this order has no effect.
     */
    private final /* synthetic */ MyVoiceRoomActivity f$0;
    private final /* synthetic */ int f$1;
    private final /* synthetic */ String f$10;
    private final /* synthetic */ String f$11;
    private final /* synthetic */ String f$12;
    private final /* synthetic */ String f$13;
    private final /* synthetic */ String f$14;
    private final /* synthetic */ String f$15;
    private final /* synthetic */ String f$2;
    private final /* synthetic */ int f$3;
    private final /* synthetic */ int f$4;
    private final /* synthetic */ int f$5;
    private final /* synthetic */ String f$6;
    private final /* synthetic */ String f$7;
    private final /* synthetic */ String f$8;
    private final /* synthetic */ String f$9;

    /**
     * Each argument goes into the field of matching position: the activity into f$0, then i, str,
     * i2, i3, i4 and str2 to str11 into f$1 to f$15.
     */
    public /* synthetic */ _$$Lambda$MyVoiceRoomActivity$yY0XTwWSdizqt_NKwxPsuupvNjc(MyVoiceRoomActivity myVoiceRoomActivity, int i, String str, int i2, int i3, int i4, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.f$0 = myVoiceRoomActivity;
        this.f$1 = i;
        this.f$2 = str;
        this.f$3 = i2;
        this.f$4 = i3;
        this.f$5 = i4;
        this.f$6 = str2;
        this.f$7 = str3;
        this.f$8 = str4;
        this.f$9 = str5;
        this.f$10 = str6;
        this.f$11 = str7;
        this.f$12 = str8;
        this.f$13 = str9;
        this.f$14 = str10;
        this.f$15 = str11;
    }

    @Override
    public final void onAction(Object obj) {
        // The cast accepts a List or null; any other runtime type throws ClassCastException before
        // the activity method runs.
        this.f$0._lambda$startJoinRoom$0$MyVoiceRoomActivity(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, (List) obj);
    }
}
