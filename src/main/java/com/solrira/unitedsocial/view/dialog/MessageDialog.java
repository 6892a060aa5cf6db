/*
 * An AlertDialog whose only button runs an optional callback; because the constructor is private,
 * it is built through Builder.
 */
package com.solrira.unitedsocial.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.solrira.unitedsocial.view.dialog.callbacks.ActionCallback;
import com.solrira.unitedsocial.view.dialog.callbacks.DialogBuilder;

/**
 * A plain dialog with a message and an OK button.
 */
public class MessageDialog extends AlertDialog {

    /**
     * callback may be null, as when only withText was used; OK then just closes the dialog, which
     * AlertDialog buttons do by default.
     */
    private MessageDialog(Context context, String text, final ActionCallback callback) {
        super(context);
        setMessage(text);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) callback.onAction();
            }
        });
    }

    /**
     * withValue takes the callback that OK runs.
     */
    public static class Builder implements DialogBuilder<ActionCallback> {

        private final Context context;
        private String text;
        private ActionCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        @Override
        public DialogBuilder withValue(ActionCallback value) {
            callback = value;
            return this;
        }

        @Override
        public DialogBuilder withText(String text) {
            this.text = text;
            return this;
        }

        @Override
        public MessageDialog build() {
            // text stays null if withText was never called.
            return new MessageDialog(context, text, callback);
        }
    }
}
