/*
 * Collects the title, button texts and listeners through setters and applies them only in
 * onCreate, so the setters must be called before the dialog is first shown. The yes button passes
 * the trimmed input to its listener. Neither button dismisses the dialog; that is left to the
 * listeners.
 */
package com.cymevik.warmvideo.newfunction.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.cymevik.warmvideo.R;

/**
 * Asks for one line of text (a room password) with a title, a yes and a no button.
 */
public class EditDialog extends Dialog {

    private String mTitle;
    private String mYesText;
    private String mNoText;
    private onYesOnclickListener mYesListener;
    private onNoOnclickListener mNoListener;

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_layout);
        EditText editText = findViewById(R.id.edit_et);
        ((TextView) findViewById(R.id.title_tv)).setText(mTitle);
        TextView yesTv = findViewById(R.id.yes_tv);
        yesTv.setText(mYesText);
        // Trimmed at click time, so leading and trailing spaces never reach the listener; an entry
        // of only spaces arrives as an empty string.
        yesTv.setOnClickListener(v -> mYesListener.onYesClick(editText.getText().toString().trim()));
        TextView noTv = findViewById(R.id.no_tv);
        noTv.setText(mNoText);
        noTv.setOnClickListener(v -> mNoListener.onNoClick());
    }

    /**
     * Called with a String argument, Java picks this overload over Dialog's
     * setTitle(CharSequence); it only stores the text for title_tv and leaves the window title
     * alone.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        mYesText = text;
        mYesListener = listener;
    }

    public void setNoOnclickListener(String text, onNoOnclickListener listener) {
        mNoText = text;
        mNoListener = listener;
    }

    public interface onYesOnclickListener {
        void onYesClick(String edtName);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
