/*
 * Turns raw CoreEntity rows into typed values and maps named query keys to column indexes. For a
 * scalar target type, convert parses only the data1 column. For any other type, it creates an
 * instance by reflection and fills each FieldIndex-annotated field from the numbered data column,
 * parsed to the field's type. convertQuery applies the same annotations in reverse, turning
 * field-name keys into index keys so queries can address columns. The DEFAULT factory creates one
 * converter per requested type.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.anotation.FieldIndex
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.interface_.QueryConverter

import java.lang.annotation.Annotation
import java.lang.reflect.Type

class EntityConverterImpl<T>(
    val type: Type,
    val annotations: Array<Annotation>,
    val retrofit: CloudConfigCtrl
) : EntityConverter<CoreEntity, T>, QueryConverter<Map<String, String>, Map<String, String>> {

    /**
     * Parses one column string into the field's type. Unparseable text gives null, which leaves
     * the field unset. Int::class.java and the others are primitive classes, so boxed field types
     * such as java.lang.Integer fall to else.
     */
    private fun convertToBase(value: String?, fieldType: Type): Any? {
        val any = when (fieldType) {
            String::class.java -> value
            Short::class.java -> value?.toShortOrNull()
            Int::class.java -> value?.toIntOrNull()
            Long::class.java -> value?.toLongOrNull()
            Float::class.java -> value?.toFloatOrNull()
            Double::class.java -> value?.toDoubleOrNull()
            // parseBoolean never yields null: null, or anything other than "true" ignoring case,
            // gives false, so boolean fields are always written.
            Boolean::class.java -> java.lang.Boolean.parseBoolean(value)
            else -> null
        }
        return any
    }

    @Suppress("UNCHECKED_CAST")
    private fun convertToObj(entity: CoreEntity): T? {
        return try {
            // Needs type to be a Class with an accessible no-arg constructor. Otherwise the
            // exception is rethrown below as IllegalArgumentException.
            val clazz = (type as Class<*>).newInstance()
            clazz?.run {
                // Only fields declared directly on the class are filled, each from the dataN
                // column whose number equals its FieldIndex index. Indexes outside 1 to 19 are
                // skipped.
                javaClass.declaredFields.forEach { field ->
                    field.getAnnotation(FieldIndex::class.java)?.run {
                        val value = when (index) {
                            1 -> convertToBase(entity.data1, field.type)
                            2 -> convertToBase(entity.data2, field.type)
                            3 -> convertToBase(entity.data3, field.type)
                            4 -> convertToBase(entity.data4, field.type)
                            5 -> convertToBase(entity.data5, field.type)
                            6 -> convertToBase(entity.data6, field.type)
                            7 -> convertToBase(entity.data7, field.type)
                            8 -> convertToBase(entity.data8, field.type)
                            9 -> convertToBase(entity.data9, field.type)
                            10 -> convertToBase(entity.data10, field.type)
                            11 -> convertToBase(entity.data11, field.type)
                            12 -> convertToBase(entity.data12, field.type)
                            13 -> convertToBase(entity.data13, field.type)
                            14 -> convertToBase(entity.data14, field.type)
                            15 -> convertToBase(entity.data15, field.type)
                            16 -> convertToBase(entity.data16, field.type)
                            17 -> convertToBase(entity.data17, field.type)
                            18 -> convertToBase(entity.data18, field.type)
                            19 -> convertToBase(entity.data19, field.type)
                            else -> null
                        }
                        // Null values are not written, so the field keeps whatever the constructor
                        // set.
                        value?.apply {
                            field.isAccessible = true
                            field.set(clazz, this)
                        }
                    }
                }
            }
            clazz as T?
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: CoreEntity): T? {
        // Scalar targets read only data1, and any other type is built by reflection from all the
        // columns.
        return when (type) {
            String::class.java -> value.data1
            Short::class.java -> value.data1?.toShortOrNull()
            Int::class.java -> value.data1?.toIntOrNull()
            Long::class.java -> value.data1?.toLongOrNull()
            Float::class.java -> value.data1?.toFloatOrNull()
            Double::class.java -> value.data1?.toDoubleOrNull()
            Boolean::class.java -> java.lang.Boolean.parseBoolean(value.data1)
            else -> convertToObj(value)
        } as T?
    }

    override fun convertQuery(value: Map<String, String>): Map<String, String> {
        return try {
            // Object.isAssignableFrom is true for every non-primitive class, so keys are rewritten
            // for entity classes. String and primitive targets get the same map back unchanged. A
            // non-Class type throws here and is rethrown as IllegalArgumentException.
            if (Any::class.java.isAssignableFrom(type as Class<*>) && type != String::class.java) {
                val map = mutableMapOf<String, String>()
                // Example: a field name annotated with index 3 and the query {name=a} gives {3=a}.
                // Query keys that match no declared field, or a field without FieldIndex, are
                // dropped.
                type.declaredFields.filter { field ->
                    value.keys.indexOf(field.name) >= 0
                }.forEach { field ->
                    field.getAnnotation(FieldIndex::class.java)?.run {
                        val key = index.toString()
                        map[key] = value[field.name].toString()
                    }
                }
                map
            } else value
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException(e)
        }
    }

    companion object {
        /**
         * Hands out a new converter for each requested type. The annotations and controller are
         * kept as properties but are not read by this class's own methods.
         */
        val DEFAULT = object : EntityConverter.Factory {

            override fun <T> entityConverter(
                type: Type, annotations: Array<Annotation>,
                retrofit: CloudConfigCtrl
            ): EntityConverter<CoreEntity, T> {
                return EntityConverterImpl<T>(
                    type,
                    annotations, retrofit
                )
            }
        }
    }
}
