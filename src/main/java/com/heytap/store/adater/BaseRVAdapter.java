/*
 * Extends BaseQuickAdapter so that each holder is built as the holder class named in the adapter's
 * generic type arguments. createBaseViewHolder routes to createHolder, which walks from the
 * runtime class up through its superclasses. At each class, findHolderClass looks for a
 * BaseRViewHolder subtype among the generic superclass's arguments, and instantiateHolder builds
 * it through reflection. When no class is found or construction fails, a plain BaseRViewHolder
 * wraps the view.
 */
package com.heytap.store.adater;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseRVAdapter<T, K extends BaseRViewHolder<T>> extends BaseQuickAdapter {
    public BaseRVAdapter(@Nullable List list) {
        super(list);
    }

    public BaseRVAdapter(int i, @Nullable List list) {
        super(i, list);
    }

    public BaseRVAdapter(int i) {
        super(i);
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        return createHolder(view);
    }

    public K createHolder(View view) {
        BaseRViewHolder instantiateHolder;
        Class<?> cls = getClass();
        Class holderClass = null;
        // For FooAdapter extends BaseRVAdapter<Bean, FooHolder>, the first pass finds FooHolder. A
        // subclass written as extends FooAdapter without arguments has a non-parameterized
        // superclass, so its pass finds nothing and the next pass checks FooAdapter.
        while (holderClass == null && cls != null) {
            holderClass = findHolderClass(cls);
            cls = cls.getSuperclass();
        }
        if (holderClass == null) {
            instantiateHolder = new BaseRViewHolder<>(view);
        } else {
            instantiateHolder = instantiateHolder(holderClass, view);
        }
        // A reflection failure comes back as null and ends in the same plain holder as a missing
        // class.
        if (instantiateHolder == null) {
            return (K) new BaseRViewHolder<>(view);
        }
        return (K) instantiateHolder;
    }

    /**
     * Uses the same lookup and fallback as the single-argument version.
     */
    public K createHolder(View view, Class<BaseRViewHolder> cls) {
        BaseRViewHolder instantiateHolder;
        Class<?> cls2 = getClass();
        Class holderClass = null;
        while (holderClass == null && cls2 != null) {
            holderClass = findHolderClass(cls2);
            cls2 = cls2.getSuperclass();
        }
        if (holderClass == null) {
            instantiateHolder = new BaseRViewHolder<>(view);
        } else {
            instantiateHolder = instantiateHolder(holderClass, view);
        }
        if (instantiateHolder == null) {
            return (K) new BaseRViewHolder<>(view);
        }
        return (K) instantiateHolder;
    }

    private K instantiateHolder(Class cls, View view) {
        try {
            // An inner, non-static holder class needs the enclosing adapter as its first
            // constructor argument. The lookup uses the class that declares the holder, so this
            // adapter may be that class or any subclass of it.
            if (cls.isMemberClass() && !Modifier.isStatic(cls.getModifiers())) {
                Constructor declaredConstructor = cls.getDeclaredConstructor(cls.getDeclaringClass(), View.class);
                // Lets private and package-private holder constructors be used.
                declaredConstructor.setAccessible(true);
                return (K) declaredConstructor.newInstance(this, view);
            }
            // Top-level and static nested holders need a constructor that takes just the View.
            Constructor declaredConstructor2 = cls.getDeclaredConstructor(View.class);
            declaredConstructor2.setAccessible(true);
            return (K) declaredConstructor2.newInstance(view);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return null;
        } catch (InstantiationException e3) {
            e3.printStackTrace();
            return null;
        } catch (InvocationTargetException e4) {
            e4.printStackTrace();
            return null;
        }
    }

    private Class findHolderClass(Class cls) {
        Type genericSuperclass = cls.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            // Arguments are checked in declaration order. A type variable such as an unresolved T
            // is neither a Class nor a ParameterizedType, so it is skipped.
            for (Type type : ((ParameterizedType) genericSuperclass).getActualTypeArguments()) {
                if ((type instanceof Class) && BaseRViewHolder.class.isAssignableFrom((Class) type)) {
                    return (Class) type;
                }
                // A holder declared with its own type arguments, such as FooHolder<Bean>, is
                // matched by its raw class.
                if ((type instanceof ParameterizedType) && ((ParameterizedType) type).getRawType() != null && (((ParameterizedType) type).getRawType() instanceof Class) && BaseRViewHolder.class.isAssignableFrom((Class) ((ParameterizedType) type).getRawType())) {
                    return (Class) ((ParameterizedType) type).getRawType();
                }
            }
        }
        return null;
    }
}
