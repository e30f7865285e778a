/* Stand-in for the com.yhao floatwindow library (not served by any registry): one floating window,
 * added to the WindowManager as an overlay at the given position. Plain: the filter, desktop,
 * move type and move style settings are taken and not acted on; the window stays where it is put. */
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {

    private static IFloatWindow sWindow;

    private FloatWindow() {
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static IFloatWindow get() {
        return sWindow;
    }

    public static void destroy() {
        if (sWindow != null) {
            sWindow.hide();
            sWindow = null;
        }
    }

    public static class B {

        private final Context mContext;
        private View mView;
        private int mX;
        private int mY;

        private B(Context context) {
            mContext = context;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setX(int x) {
            mX = x;
            return this;
        }

        /** y is ratio times the screen's width (screenType 0) or height (screenType 1). */
        public B setY(int screenType, float ratio) {
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            mY = (int) ((screenType == 0 ? dm.widthPixels : dm.heightPixels) * ratio);
            return this;
        }

        public B setDesktopShow(boolean show) {
            return this;
        }

        public B setMoveType(int moveType) {
            return this;
        }

        public B setFilter(boolean show, Class<?>... activities) {
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        public void build() {
            // An earlier window is removed and replaced here, whereas the library refuses a second
            // window under the same tag with an exception.
            destroy();
            sWindow = new Window(mContext, mView, mX, mY);
            sWindow.show();
        }
    }

    private static class Window implements IFloatWindow {

        private final WindowManager mWindowManager;
        private final View mView;
        private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        private boolean mShowing;

        Window(Context context, View view, int x, int y) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            mView = view;
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            mParams.format = PixelFormat.RGBA_8888;
            mParams.gravity = Gravity.START | Gravity.TOP;
            mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.x = x;
            mParams.y = y;
        }

        @Override
        public void show() {
            if (!mShowing) {
                // No overlay permission is asked for here, so this addView needs it already
                // granted, while the library requests it before adding the view.
                mWindowManager.addView(mView, mParams);
                mShowing = true;
            }
        }

        @Override
        public void hide() {
            if (mShowing) {
                mWindowManager.removeView(mView);
                mShowing = false;
            }
        }

        @Override
        public boolean isShowing() {
            return mShowing;
        }

        @Override
        public View getView() {
            return mView;
        }
    }
}
