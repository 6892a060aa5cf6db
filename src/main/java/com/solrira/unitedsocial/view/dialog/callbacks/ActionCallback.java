/*
 * Callback with no arguments, run to signal an action.
 */
package com.solrira.unitedsocial.view.dialog.callbacks;

public interface ActionCallback {
    void onAction();
}
