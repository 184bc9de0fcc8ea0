/*
 * Binds one cloud-config interface method to the objects that serve its calls. parseAnnotations
 * picks an EntityAdapter from the method's generic return type and annotations. It then requests
 * an EntityConverter for the adapter's entity type, so the adapter must exist first. Each invoke
 * wraps the call arguments in an EntitiesProviderImpl and passes the adapter a lambda that builds
 * an observable from the module id, method and arguments.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.ServiceMethod
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.MethodData
import com.heytap.baselib.cloudctrl.bean.MethodParams
import com.heytap.baselib.cloudctrl.interface_.EntityAdapter
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.util.methodError
import java.lang.reflect.Method
import java.lang.reflect.Type

internal class ServiceMethodInvoker<ResultT, ReturnT> private constructor(private val ccfit: CloudConfigCtrl, private val adapter: EntityAdapter<ResultT, ReturnT>, private val params: MethodParams, private val entityConverter: EntityConverter<CoreEntity, ResultT>) : ServiceMethod<ReturnT>() {

    internal override fun invoke(args: Array<Any?>): ReturnT {
        // The observable is built only if the adapter calls the lambda.
        return adapter.adapt(EntitiesProviderImpl(ccfit, params, args, entityConverter), { ccfit.observable(MethodData(params.moduleId, params.method, args)) })
    }

    companion object {

        private fun <ResultT, ReturnT> createCallAdapter(ctrl: CloudConfigCtrl, method: Method): EntityAdapter<ResultT, ReturnT> {
            try {
                // Unchecked cast; a RuntimeException from the lookup is rethrown through
                // methodError with the return type.
                return ctrl.entityAdapter(method.genericReturnType,
                        method.annotations) as EntityAdapter<ResultT, ReturnT>
            } catch (e: RuntimeException) {
                throw methodError(method, e, "Unable to just call adapter for %s",
                        method.genericReturnType)
            }
        }

        private fun <EntityT> createEntityConverter(ctrl: CloudConfigCtrl, method: Method,
                                                    type: Type): EntityConverter<CoreEntity, EntityT> {
            val annotations = method.annotations
            try {
                // A null converter makes !! throw NullPointerException, a RuntimeException, so it
                // is also reported through methodError.
                return ctrl.newEntityConverter(type, annotations)!! as EntityConverter<CoreEntity, EntityT>
            } catch (e: RuntimeException) {
                throw methodError(method, e, "Unable to just converter for %s", type)
            }
        }

        /**
         * Runs once per method; either lookup can fail through methodError before any invoker is
         * built.
         */
        fun <ResultT, ReturnT> parseAnnotations(ccfit: CloudConfigCtrl, method: Method, params: MethodParams): ServiceMethodInvoker<ResultT, ReturnT> {
            val adapter: EntityAdapter<ResultT, ReturnT> = createCallAdapter(ccfit, method)
            val converter: EntityConverter<CoreEntity, ResultT> = createEntityConverter(ccfit, method, adapter.entityType())
            return ServiceMethodInvoker(ccfit, adapter, params, converter)
        }
    }
}
