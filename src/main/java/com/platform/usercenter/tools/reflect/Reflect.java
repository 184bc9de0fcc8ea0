/*
 * Wraps a class, and optionally an instance of it, in an immutable Reflect; field returns a new
 * wrapper around the value it reads, create returns one around a new instance, and set returns the
 * same wrapper for chaining. Field lookups walk from the wrapped type up through its superclasses,
 * and every failure becomes an IllegalStateException. Instance fields need an instance, so
 * on(Class) must be followed by create before set or field touches a non-static field.
 */
package com.platform.usercenter.tools.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A small fluent wrapper over reflection: {@code Reflect.on(type).create().set(name, value)}.
 */
public class Reflect {
    /**
     * The type searched for fields, which is not always the instance's runtime class: see field.
     */
    private final Class<?> type;
    /**
     * Null when wrapping a class alone; static fields are then still reachable.
     */
    private final Object object;

    private Reflect(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static Reflect on(Class<?> type) {
        return new Reflect(type, null);
    }

    public static Reflect on(Object object) {
        return new Reflect(object.getClass(), object);
    }

    /**
     * The value of the named field, declared here or in a superclass, even a private one.
     */
    public Reflect field(String name) {
        // The nearest declaration wins, so a field that shadows one in a superclass is read from
        // the subclass.
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                Field field = t.getDeclaredField(name);
                field.setAccessible(true);
                // A static field is read with a null receiver, and an instance field with the
                // wrapped object; reflection throws NullPointerException for an instance field
                // when there is none.
                Object value = field.get(Modifier.isStatic(field.getModifiers()) ? null : object);
                // A null value is wrapped with the field's declared type, so a chained field call
                // still searches a type.
                return new Reflect(value == null ? field.getType() : value.getClass(), value);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot read " + name, e);
            }
        }
        // Reached only after the whole hierarchy up to Object has been searched.
        throw new IllegalStateException("no field " + name + " in " + type.getName());
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        // The cast is unchecked, so a wrong type fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) object;
    }

    /**
     * A new instance made by the type's no-argument constructor, even a private one.
     */
    public Reflect create() {
        try {
            // Only this exact type's no-argument constructor is used; a missing one, or one that
            // throws, becomes an IllegalStateException.
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return new Reflect(type, constructor.newInstance());
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    /**
     * Sets the named field, declared here or in a superclass, even a private or static one.
     */
    public Reflect set(String name, Object value) {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                Field field = t.getDeclaredField(name);
                field.setAccessible(true);
                // The same static/instance receiver rule as in field.
                field.set(Modifier.isStatic(field.getModifiers()) ? null : object, value);
                return this;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot set " + name, e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + type.getName());
    }
}
