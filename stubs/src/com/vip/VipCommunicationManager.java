// Stand-in: the VIP SDK's pass-through holder (com.vip, maker SDK not in the tree): the dispatcher the
// host app sets for its VIP pages' messages; null until one is set.
package com.vip;

import com.heytap.vip.cons.IVipCommunicationDispatcher;

public class VipCommunicationManager {
    public static VipCommunicationManager instance;
    public static IVipCommunicationDispatcher dispatcher;
}
