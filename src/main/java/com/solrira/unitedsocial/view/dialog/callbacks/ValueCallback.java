/*
 * Callback that receives a single result value of type T.
 */
package com.solrira.unitedsocial.view.dialog.callbacks;

public interface ValueCallback<T> {
    void onResult(T value);
}
