/*
 * Carries details about one response: its TimeStat timing and the socket address it connected to.
 * copy builds a new instance whose own TimeStat is filled from this one through TimeStat.copy,
 * while the socket reference is shared between both instances.
 */
package com.heytap.common.bean;

import h.e0.d.n;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ResponseAttachInfo {
   private TimeStat timeStat = new TimeStat();
   private InetSocketAddress socket;

   public final ResponseAttachInfo copy() {
      ResponseAttachInfo info = new ResponseAttachInfo();
      // The fresh instance's TimeStat is filled in place, so the two instances do not share one
      // TimeStat object.
      info.timeStat.copy(this.timeStat);
      info.socket = this.socket;
      return info;
   }

   public final void copyTimeStat(TimeStat stat) {
      this.timeStat.copy(stat);
   }

   /**
    * Returns the numeric IP text of the socket, or null when no socket is set or its address is
    * unresolved.
    */
   public final String getConnectIpAddress() {
      InetSocketAddress socket = this.socket;
      if (socket != null) {
         InetAddress address = socket.getAddress();
         if (address != null) {
            return address.getHostAddress();
         }
      }

      return null;
   }

   public final InetSocketAddress getSocket() {
      return this.socket;
   }

   public final TimeStat getTimeStat() {
      return this.timeStat;
   }

   public final void setSocket(InetSocketAddress socket) {
      this.socket = socket;
   }

   public final void setTimeStat(TimeStat timeStat) {
      n.g(timeStat, "<set-?>");
      this.timeStat = timeStat;
   }

   /**
    * Returns the same field as getSocket.
    */
   public final InetSocketAddress socketAddress() {
      return this.socket;
   }
}
