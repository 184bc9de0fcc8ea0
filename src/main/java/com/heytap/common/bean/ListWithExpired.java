/*
 * Pairs a list with a flag marking whether it has expired. Callers set and read both fields
 * directly, and toString reports only the list size and the flag, not the elements.
 */
package com.heytap.common.bean;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ListWithExpired<T> {
   private List<? extends T> list;
   private boolean expired;

   public final boolean getExpired() {
      return this.expired;
   }

   public final List<T> getList() {
      // Unchecked cast exposes the stored wildcard list as List<T>.
      return (List)this.list;
   }

   public final void setExpired(boolean expired) {
      this.expired = expired;
   }

   public final void setList(List<? extends T> list) {
      this.list = list;
   }

   @Override
   public String toString() {
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      Locale locale = Locale.US;
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
      // The size slot starts at 0, so a null list prints as size:0 instead of failing.
      Object[] args = new Object[]{0, this.expired};
      List currentList = this.list;
      if (currentList != null) {
         if (currentList == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         args[0] = currentList.size();
      }

      args = Arrays.copyOf(args, args.length);
      // Locale.US keeps the digits ASCII. For example, three items that have not expired give
      // "size:3, expired:false".
      String result = String.format(locale, "size:%d, expired:%b", args);
      Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(locale, format, *args)");
      return result;
   }
}
