/*
 * Read-only accessors for three texts (title, subtitle and info), each supplied by the
 * implementer.
 */
package com.lormevan.consumer.bookingconfirmation.model.common;

public interface ITitleSubtitleViewer {
    String getInfoText();

    String getSubtitleText();

    String getTitleText();
}
