/*
 * Wraps an OkHttp Dns so that lookups go through HeyCenter when one is supplied, and through the
 * wrapped resolver alone otherwise. The port, URL and retry flag are set by attachBeforeLookup,
 * read by lookup and reset by detachAfterLookup, so a shared instance needs those calls in that
 * order. Connect outcomes go back to the HttpDns component.
 */
package com.heytap.okhttp.extension

import com.heytap.common.bean.DnsType
import com.heytap.common.iinterface.HttpDns
import com.heytap.common.util.default
import com.heytap.httpdns.ConnectResult
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.okhttp.extension.util.RequestExtFunc
import java.net.InetAddress
import okhttp3.Dns
import okhttp3.Request
import okhttp3.Route
import okhttp3.httpdns.IpInfo

class DnsStub(
  val heyCenter: HeyCenter?,
  val dns: Dns
) : Dns {

  companion object {
    const val TAG = "DnsStub"

    @JvmStatic
    fun newInstance(dns: Dns, center: HeyCenter?): Dns {
      // Unwraps an existing stub so stubs never nest; its inner resolver is reused with the new
      // center.
      return if (dns is DnsStub) {
        DnsStub(center, dns.dns)
      } else {
        DnsStub(center, dns)
      }
    }
  }

  private var socketPort: Int = 80
  private var dnsType: Int = 0
  private var retryRequest: Boolean = false
  private var url: String = ""
  /**
   * 在[lookup]之前绑定会话
   */
  fun attachBeforeLookup(port: Int, req: Request? = null) {
    this.socketPort = port
    this.dnsType = DnsType.TYPE_LOCAL.value()
    if (req != null) {
      this.url = req.url.toString()
      this.retryRequest = with(RequestExtFunc) { req.getRetryStatus() }
    }
  }

  /**
   * 请求[lookup]之后释放
   */
  fun detachAfterLookup() {
    this.dnsType = DnsType.TYPE_LOCAL.value()
    this.socketPort = 80
    this.retryRequest = false
    this.url = ""
  }

  fun dnsLookupType(): Int = dnsType

  override fun lookup(hostname: String): List<InetAddress> {
    if (heyCenter == null) {
      return dns.lookup(hostname)
    }
    val lookup = heyCenter.lookup(
      hostname,
      socketPort,
      retryRequest,
      url
    ) {
      // Fallback resolver handed to HeyCenter: each address from the wrapped Dns is tagged as the
      // local type.
      val addresses = dns.lookup(it)
      return@lookup addresses.map { address ->
        IpInfo(
          hostname,
          DnsType.TYPE_LOCAL.value(),
          inetAddress = address
        )
      }
    }
    // A null or empty result yields an empty list rather than an exception, and dnsType is left
    // unchanged.
    if (lookup == null || lookup.isEmpty()) {
      heyCenter.logger.e(TAG, "hey dns lookup is empty")
      return arrayListOf()
    }
    // Only the first entry's type is recorded, for dnsLookupType to read.
    this.dnsType = lookup.firstOrNull()?.dnsType ?: DnsType.TYPE_LOCAL.value()
    return lookup.mapNotNull { it.inetAddress }.toList()
  }

  /**
   * 反馈连接结果
   * @param route 连接路由
   * @param result 连接结果
   */
  fun reportConnectResult(route: Route, result: ConnectResult) {
    val url: String = route.address.url.toString()
    // Empty when the socket address is unresolved.
    val host: String = route.socketAddress.address?.hostAddress ?: ""
    val port = route.d
    // Reporting is skipped when there is no center or no HttpDns component.
    val hey = heyCenter ?: return
    val httpDns = hey.getComponent(HttpDns::class.java) ?: return
    httpDns.reportConnectResult(
      url,
      host,
      port,
      result.tlsSucc,
      result.socketSucc,
      default(result.msg)
    )
  }
}
