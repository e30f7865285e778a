/* Stand-in for the com.yhao floatwindow library (not served by any registry): the built window. */
package com.yhao.floatwindow;

import android.view.View;

public interface IFloatWindow {

    void show();

    void hide();

    boolean isShowing();

    View getView();
}
