/*
 * Binds a NewUserInfoFragment to a fixed set of join parameters (four ints and eleven strings) so
 * they can be delivered later. When the permission library calls onAction, they are passed back in
 * constructor order to the fragment's joinRoomAfterPermission, with the callback argument cast to
 * a list of strings. Because the fields never change, repeated callbacks repeat the same call.
 */
package com.cymevik.warmvideo.newfunction.fragment;

import com.yanzhenjie.permission.Action;

import java.util.List;

public final class NewUserInfoFragmentJoinRoomAction implements Action {
  private final NewUserInfoFragment fragment;

  private final int intArg1;

  private final String stringArg1;

  private final int intArg2;

  private final int intArg3;

  private final int intArg4;

  private final String stringArg2;

  private final String stringArg3;

  private final String stringArg4;

  private final String stringArg5;

  private final String stringArg6;

  private final String stringArg7;

  private final String stringArg8;

  private final String stringArg9;

  private final String stringArg10;

  private final String stringArg11;

  /**
   * The constructor assigns every argument verbatim without validation; nulls and empty strings
   * are stored and forwarded as given.
   */
  public NewUserInfoFragmentJoinRoomAction(NewUserInfoFragment fragment, int intArg1, String stringArg1,
      int intArg2, int intArg3, int intArg4, String stringArg2, String stringArg3,
      String stringArg4, String stringArg5, String stringArg6, String stringArg7,
      String stringArg8, String stringArg9, String stringArg10, String stringArg11) {
    this.fragment = fragment;
    this.intArg1 = intArg1;
    this.stringArg1 = stringArg1;
    this.intArg2 = intArg2;
    this.intArg3 = intArg3;
    this.intArg4 = intArg4;
    this.stringArg2 = stringArg2;
    this.stringArg3 = stringArg3;
    this.stringArg4 = stringArg4;
    this.stringArg5 = stringArg5;
    this.stringArg6 = stringArg6;
    this.stringArg7 = stringArg7;
    this.stringArg8 = stringArg8;
    this.stringArg9 = stringArg9;
    this.stringArg10 = stringArg10;
    this.stringArg11 = stringArg11;
  }

  @Override
  public final void onAction(Object obj) {
    // The argument list must keep the constructor's pattern of int, string, three ints and ten
    // strings, with the list appended last; obj is cast only to List, so its element type is not
    // checked here.
    fragment.joinRoomAfterPermission(intArg1, stringArg1, intArg2, intArg3, intArg4, stringArg2, stringArg3, stringArg4, stringArg5, stringArg6, stringArg7, stringArg8, stringArg9, stringArg10, stringArg11, (List<String>) obj);
  }
}
