/*
 * Single-input dialog built in its constructor from dialog_custom_layout; the send button hands
 * the input's current text to the listener set with setOnButtonClickListener.
 */
package com.cymevik.warmvideo.newfunction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.cymevik.warmvideo.R;

import java.io.IOException;

/**
 * A one-line input with a send button; the listener gets the text (the voice room's chat line, or a gift count).
 */
public class CustomDialog extends Dialog {

    public interface OnCustomDialogClickListener {
        void SendMSGClick(String msg) throws IOException;
    }

    private OnCustomDialogClickListener mListener;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_custom_layout);
        // final so the click handler can read it; the text itself is read at click time, not here.
        final EditText inputEt = findViewById(R.id.input_et);
        findViewById(R.id.send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The text is passed as typed: it is not trimmed, not checked for being empty,
                    // and the input is not cleared, so the listener decides what to do with it.
                    mListener.SendMSGClick(inputEt.getText().toString());
                } catch (IOException e) {
                    // An IOException thrown by the listener is only printed, and the dialog stays
                    // as it is.
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOnButtonClickListener(OnCustomDialogClickListener listener) {
        mListener = listener;
    }
}
