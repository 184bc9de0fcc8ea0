/*
 * Holds one product-detail item as an integer type tag plus untyped, nullable data.
 */
package com.heytap.store.bean

data class ProductDetailDataBean(val type: Int,val data: Any?)
