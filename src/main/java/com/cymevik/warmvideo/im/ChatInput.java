/*
 * Inflates the chat input layout into this LinearLayout and routes its three buttons to the
 * ChatView given by setChatView. The screen reads and sets the text through getText and setText,
 * and raises or drops the keyboard with setInputMode. setChatView has to be called before any
 * button is tapped, because onClick forwards to mChatView without a null check.
 */
package com.cymevik.warmvideo.im;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cymevik.warmvideo.R;

/**
 * The chat screen's input panel: a text box with a send button, and buttons for a gift / red
 * packet and for a video call. Each button hands on to the ChatView.
 */
public class ChatInput extends LinearLayout implements View.OnClickListener {

    /** TEXT: the text box has the focus and the keyboard is up; NONE: neither. */
    public enum InputMode {
        TEXT,
        NONE
    }

    private EditText mEditText;
    private ChatView mChatView;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root puts the layout's children directly inside this view.
        LayoutInflater.from(context).inflate(R.layout.chat_input, this);
        mEditText = findViewById(R.id.input_et);
        findViewById(R.id.send_tv).setOnClickListener(this);
        findViewById(R.id.red_iv).setOnClickListener(this);
        findViewById(R.id.video_iv).setOnClickListener(this);
    }

    /**
     * The screen that receives the button presses.
     */
    public void setChatView(ChatView chatView) {
        mChatView = chatView;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setInputMode(InputMode mode) {
        // The keyboard belongs to the system InputMethodManager, not to the text box.
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == InputMode.TEXT) {
            // Focus comes first so showSoftInput has a focused view to type into; SHOW_IMPLICIT
            // asks for the keyboard without forcing it.
            mEditText.requestFocus();
            manager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            mEditText.clearFocus();
            // Hiding needs the text box's window token, so it only takes effect while the view is
            // attached.
            manager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_tv) {
            mChatView.sendText();
        } else if (id == R.id.red_iv) {
            mChatView.sendRed();
        } else {
            // Any click that is neither send nor red, which among the three listened buttons is
            // only the video one, starts a video call.
            mChatView.sendVideo();
        }
    }
}
