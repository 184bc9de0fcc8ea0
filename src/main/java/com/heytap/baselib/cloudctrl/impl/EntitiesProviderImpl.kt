/*
 * Serves entity lists for one module. Each queryEntities call builds fresh query parameters by
 * applying the method's parameter handlers to the call arguments. It then lets a query-converting
 * entity converter rewrite the query map and asks the module's provider for raw entities. Each
 * entity is converted, and the method falls back to the parameter default when nothing converted.
 * Any exception along the way gives null.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.EntityQueryParams
import com.heytap.baselib.cloudctrl.bean.MethodParams
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.interface_.EntityProvider
import com.heytap.baselib.cloudctrl.interface_.QueryConverter

class EntitiesProviderImpl<T>(
    ccfit: CloudConfigCtrl, private val methodParams: MethodParams, private val args: Array<Any?>,
    private val entityConverter: EntityConverter<CoreEntity, T>
) : IDataSource<T> {

    /**
     * Created once per instance from the method's module id, so every query on this source goes to
     * the same provider.
     */
    @Suppress("UNCHECKED_CAST")
    private val entityProvider =
        ccfit.newEntityProvider(methodParams.moduleId, 0) as EntityProvider<CoreEntity>

    /**
     * Rewrites the query map in place, and only when the entity converter also converts queries. A
     * null or empty map is left untouched.
     */
    private fun convertQueryParams(params: EntityQueryParams) {
        val queryMap = params.queryMap
        if (queryMap == null || queryMap.isEmpty()) return
        val qcvt = entityConverter
        if (qcvt is QueryConverter<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val convertQuery = (qcvt as QueryConverter<Map<String, String>, Map<String, String>>)
                .convertQuery(queryMap) as Map<String, String>
            // A copy is taken before clearing because the converter may hand back the very map it
            // was given, and the clear would then empty it.
            val converted = convertQuery.toMap()
            queryMap.clear()
            queryMap.putAll(converted)
        }
    }

    override fun queryEntities(): List<T>? {
        return try {
            val params = EntityQueryParams()
            // arguments are consumed only by non-null handlers
            var index = 0
            methodParams.parameterHandlers?.forEach { paramApplyHandler ->
                if (paramApplyHandler != null) {
                    paramApplyHandler.apply(params, args[index])
                    index++
                }
            }
            convertQueryParams(params)
            // Null entities from the provider are dropped. A converter returning null makes the !!
            // throw, which the catch below turns into a null result for the whole query.
            val te =
                entityProvider.queryEntities(params).filterNotNull().map {
                    entityConverter.convert(it)!!
                }
            val dv = params.defaultValue
            // The default is used only when nothing converted: a List default is returned as it
            // is, and any other value is wrapped as a one-element list.
            if (te.isEmpty() && dv != null) {
                @Suppress("UNCHECKED_CAST")
                (if (dv is List<*>) dv else listOf(dv)) as List<T>
            } else te
        } catch (e: Exception) {
            // Any failure, including conversion errors, yields null rather than a partial list.
            null
        }
    }
}
