/*
 * Groups integer codes for the purchase flow's main and secondary buttons as compile-time
 * constants in two nested holder classes. Several main-button codes share the value 0, so those
 * codes cannot be told apart by value alone.
 */
package com.heytap.store.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * description:购买流程相关变量,枚举类型
 */
public final class PurchaseProcess {

    //主按钮
    public static final class MainButton {
        /** BUY_NOW = 0 */
        public static final int BUY_NOW = 0;

        /** FULL_PRE_SALE = 0 */
        public static final int FULL_PRE_SALE = 0;

        /** 快速参加 = 0 */
        public static final int QUICK_PARTICIPATION = 0;

        /** 开团购买 = 0 */
        public static final int START_GROUP_BUYING = 0;


        /** 立即抢购 = 9 */
        public static final int SNAP_IT_UP_NOW = 9;

        /** 支付定金预约 = 13*/
        public static final int DEPOSIT_PRE_SALE = 13;

        /** 全额支持 = 16 */
        public static final int FULL_SUPPORT = 16;

        /**
         * This companion only provides a holder instance. The DefaultConstructorMarker constructor exists just to reach
         * the private constructor.
         */
        public static final Companion Companion = new Companion(null);

        /**
         * Its private constructor is reached through the marker-taking constructor, which the
         * static field calls with null.
         */
        public static final class Companion {
            private Companion() {

            }

            /**
             * The marker argument is ignored and only forwards to the private constructor.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

  //辅按钮
    public static final class ViceButton {
        /** 加入购物车 = 0 */
        public static final int ADD_TO_SHOPPING_CART = 0;

        /** ORIGINAL_PRICE_PURCHASE = 2 */
        public static final int ORIGINAL_PRICE_PURCHASE = 2;

        /** CROWD_FUND = 15 */
        public static final int CROWD_FUND = 15;

        /**
         * The only instance, created when ViceButton is initialized.
         */
        public static final Companion Companion = new Companion(null);

        /**
         * Same pattern as MainButton.Companion, with no members of its own.
         */
        public static final class Companion {
            private Companion() {

            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
