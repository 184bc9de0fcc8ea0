/*
 * Adapts entity query results to the return type a caller declared, either directly or wrapped in
 * an Observable. The factory looks at the declared return type: an Observable<X> gives an async
 * adapter whose entity type is the raw class of X, and any other type gives a sync adapter keyed
 * on its raw class. At adapt time, the sync path queries the data source at once, while the async
 * path defers the query into the Observable produced by the supplied action. toResult keeps the
 * whole list when the entity type is List, and otherwise keeps only its first element.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.interface_.EntityAdapter
import com.heytap.baselib.cloudctrl.observable.Observable
import com.heytap.baselib.cloudctrl.observable.Scheduler
import com.heytap.baselib.cloudctrl.util.getParameterUpperBound
import com.heytap.baselib.cloudctrl.util.getRawType

import java.lang.annotation.Annotation
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class EntitiesAdapterImpl<T, R> private constructor(
    private val returnType: Type, private val entityType: Type,
    private val isAsync: Boolean
) : EntityAdapter<T, R> {

    companion object {

        /**
         * Example: a return type of Observable<List<Foo>> yields entity type List with isAsync
         * true, while a plain Foo return yields entity type Foo with isAsync false.
         */
        val FACTORY = object : EntityAdapter.Factory {
            override operator fun get(
                returnType: Type, annotations: Array<Annotation>,
                retrofit: CloudConfigCtrl
            ): EntityAdapter<*, *> {
                val rawType = getRawType(returnType)
                if (rawType == Observable::class.java) {
                    // A raw Observable has no type argument to read an entity type from, so it is
                    // rejected here.
                    if (returnType !is ParameterizedType) {
                        throw IllegalStateException(
                            "Observable"
                                    + " return type must be parameterized"
                                    + " as " + "Observable" + "<Foo> or " + "Observable" + "<? extends Foo>"
                        )
                    }
                    val observableType: Type =
                        getParameterUpperBound(
                            0,
                            returnType
                        )
                    val rawObservableType = getRawType(observableType)
                    return EntitiesAdapterImpl<Any, Any>(
                        returnType,
                        rawObservableType,
                        true
                    )
                }
                return EntitiesAdapterImpl<Any, Any>(
                    returnType,
                    rawType,
                    false
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun asR(e: Any?): R? {
        return if (e != null) e as R else null
    }

    private fun toResult(s: IDataSource<T>): Any? {
        val list = s.queryEntities()
        var data: Any? = list
        // For a single-entity return type, only the first queried entity is kept, and a null or
        // empty list gives null.
        if (entityType != List::class.java) {
            data = if (list == null || list.isEmpty()) null else list[0]
        }
        return data
    }

    override fun entityType(): Type {
        // Trace for Observable<List<Foo>>: listType is List<Foo>, actType is Foo, and the result
        // is Foo. For a plain List<Foo> return, listType is already Foo.
        return if (entityType == List::class.java) {
            val listType: Type =
                getParameterUpperBound(
                    0,
                    returnType as ParameterizedType
                )
            val actType = if (isAsync) {
                getParameterUpperBound(
                    0,
                    listType as ParameterizedType
                )
            } else listType
            getRawType(actType)
        } else entityType
    }

    override fun adapt(source: IDataSource<T>, action: () -> Observable<*>): R? {
        // The async branch runs no query now; it returns the action's Observable with toResult
        // inside map on the io scheduler, so the entities are read once per emission.
        val data: Any? = if (isAsync) action.invoke()
            .observeOn(Scheduler.io())
            .map { toResult(source) }
        else toResult(source)
        return asR(data)
    }

}
