/*
 * Builder contract: set a typed value and text, then build a MessageDialog.
 */
package com.solrira.unitedsocial.view.dialog.callbacks;

import com.solrira.unitedsocial.view.dialog.MessageDialog;

public interface DialogBuilder<T> {
    DialogBuilder withValue(T value);
    DialogBuilder withText(String text);
    MessageDialog build();
}
