/*
 * Lookup key whose equality and hash include the mutable dnUnit and carrier.
 */
package com.heytap.httpdns.dnsList

import java.util.HashMap

data class DnsIndex(
    val host: String,
    val port: Int? = null,
    val tags: HashMap<String, String>? = null,
    var dnUnit: String? = null,
    var carrier: String? = null //运营商
)
