/*
 * The screen implementing this is passed to ChatInput.setChatView so its buttons can reach it.
 */
package com.cymevik.warmvideo.im;

/**
 * What the chat input panel (ChatInput) asks of its screen: its send, red-packet and video-call
 * buttons call sendText, sendRed and sendVideo. sending and showToast are part of the screen's side
 * but ChatInput does not call them.
 */
public interface ChatView {

    void sendText();

    void sendRed();

    void sendVideo();

    void sending();

    void showToast(String text);
}
