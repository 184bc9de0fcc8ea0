/*
 * A single callback, onDismiss, that takes no arguments and returns nothing.
 */
package com.heytap.store.product.listener;

public abstract interface IDialogDismissListener {
  public abstract void onDismiss();
}
