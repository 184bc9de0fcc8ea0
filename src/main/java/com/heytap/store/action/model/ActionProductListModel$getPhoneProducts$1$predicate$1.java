/*
 * Predicate for phone product blocks that accepts a ProductDetailsBean whose type is 2 or 16,
 * while a null type fails. Callers use the shared INSTANCE, and the Object overload casts its
 * argument and delegates to the typed one.
 */
package com.heytap.store.action.model;

import com.heytap.store.db.entity.bean.ProductDetailsBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionProductListModel$getPhoneProducts$1$predicate$1 extends Lambda implements Function1 {
    ActionProductListModel$getPhoneProducts$1$predicate$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return this.invoke((ProductDetailsBean) o);
    }

    public final boolean invoke(ProductDetailsBean it) {
        Integer type = it.getType();
        return (type != null && type.intValue() == 2) || (type != null && type.intValue() == 16);
    }

    public static final ActionProductListModel$getPhoneProducts$1$predicate$1 INSTANCE = new ActionProductListModel$getPhoneProducts$1$predicate$1();
}
