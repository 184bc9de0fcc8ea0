/*
 * Holds one update-configuration record of five optional values and converts it to and from a
 * tagged binary form through the companion's ADAPTER. ADAPTER's encode and encodedSize walk the
 * fields in tag order 1 to 5 and then the unknown fields, while decode rebuilds an instance from
 * the tags it reads. Instances are never changed in place: copy builds a new one, and redact uses
 * copy to drop the unknown fields. equals, hashCode and toString all work over the same five
 * fields, and hashCode caches its result in the hashCode property.
 */
package com.heytap.baselib.cloudctrl.bean

import com.squareup.wire.f_2
import com.squareup.wire.h_2
import com.squareup.wire.l
import com.squareup.wire.m
import com.squareup.wire.p

/**
 * Every field is nullable and defaults to null; the tag numbers in the annotations must match
 * those used in ADAPTER.
 */
class UpdateConfigItem(
    @p(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 1
    ) val id: Long? = null,
    @p(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 2
    ) val version: Int? = null,
    @p(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    ) val url: String? = null,
    @p(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 4
    ) val pub_key: String? = null,
    @p(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 5
    ) val interval_time: Int? = null,
    unknownFields: j.h_2 = j.h_2.EMPTY
) : f_2<UpdateConfigItem, Nothing>(ADAPTER, unknownFields) {
    /**
     * newBuilder always throws, so copy is the way to derive a changed instance.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    fun copy(
        id: Long? = this.id,
        version: Int? = this.version,
        url: String? = this.url,
        pub_key: String? = this.pub_key,
        interval_time: Int? = this.interval_time,
        unknownFields: j.h_2 = this.unknownFields()
    ): UpdateConfigItem =
        UpdateConfigItem(id, version, url, pub_key, interval_time, unknownFields)

    override fun equals(other: Any?): Boolean =
        if (other === this) {
            true
        } else (other is UpdateConfigItem) && unknownFields() == other.unknownFields()
                && id == other.id
                && version == other.version
                && url == other.url
                && pub_key == other.pub_key
                && interval_time == other.interval_time

    override fun hashCode(): Int {
        // A result of 0 counts as not yet computed, so a record whose fields are all null
        // recomputes on every call.
        var result = hashCode
        if (result == 0) {
            // For id = 1 and the rest null, the result grows 1, 37, 1369, 50653, 1874161.
            result = id?.hashCode() ?: 0
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (pub_key?.hashCode() ?: 0)
            result = result * 37 + (interval_time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null fields are skipped: id = 5 and url = "a" give "UpdateConfigItem{id=5, url=a}", and
        // an all-null record gives "UpdateConfigItem{}".
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        if (version != null) result += """version=$version"""
        if (url != null) result += """url=$url"""
        if (pub_key != null) result += """pub_key=$pub_key"""
        if (interval_time != null) result += """interval_time=$interval_time"""
        return result.joinToString(
            prefix = "UpdateConfigItem{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: h_2<UpdateConfigItem> =
            object : h_2<UpdateConfigItem>(
                com.squareup.wire.b.LENGTH_DELIMITED,
                UpdateConfigItem::class
            ) {
                // This must cover the same tags and unknown fields that encode writes, or the
                // computed size won't match the written bytes.
                override fun encodedSize(value: UpdateConfigItem): Int {
                    var size = value.unknownFields().size()
                    size += h_2.INT64.encodedSizeWithTag(1, value.id)
                    size += h_2.INT32.encodedSizeWithTag(2, value.version)
                    size += h_2.STRING.encodedSizeWithTag(3, value.url)
                    size += h_2.STRING.encodedSizeWithTag(4, value.pub_key)
                    size += h_2.INT32.encodedSizeWithTag(5, value.interval_time)
                    return size
                }

                override fun encode(writer: m, value: UpdateConfigItem) {
                    h_2.INT64.encodeWithTag(writer, 1, value.id)
                    h_2.INT32.encodeWithTag(writer, 2, value.version)
                    h_2.STRING.encodeWithTag(writer, 3, value.url)
                    h_2.STRING.encodeWithTag(writer, 4, value.pub_key)
                    h_2.INT32.encodeWithTag(writer, 5, value.interval_time)
                    writer.a(value.unknownFields())
                }

                override fun decode(reader: l): UpdateConfigItem {
                    // A tag that never appears leaves its field null, and a tag seen twice keeps
                    // the last value.
                    var id: Long? = null
                    var version: Int? = null
                    var url: String? = null
                    var pub_key: String? = null
                    var interval_time: Int? = null
                    // The value from reader.c() is taken before the loop and handed to reader.e
                    // once reader.g() returns -1.
                    val unknownFields = reader.c()
                    while (true) {
                        when (val tag = reader.g()) {
                            -1 -> break
                            1 -> id = h_2.INT64.decode(reader)
                            2 -> version = h_2.INT32.decode(reader)
                            3 -> url = h_2.STRING.decode(reader)
                            4 -> pub_key = h_2.STRING.decode(reader)
                            5 -> interval_time = h_2.INT32.decode(reader)
                            else -> reader.m(tag)
                        }
                    }
                    return UpdateConfigItem(
                        id, version, url, pub_key, interval_time,
                        reader.e(unknownFields)
                    )
                }

                // All five fields are kept; only the unknown fields are replaced with j.h_2.EMPTY.
                override fun redact(value: UpdateConfigItem): UpdateConfigItem =
                    value.copy(
                        unknownFields = j.h_2.EMPTY
                    )
            }

    }
}
